/*
 * Lists one group of places, chosen by the "position" extra, with an image, a title and a subtitle
 * per row, and opens Cayambe3 for the tapped row. The image arrays are fixed fields, while titles
 * and subtitles come from resource string arrays loaded for each case. The inner
 * BalnearioItemAdapter matches all three by row index. A tap sends circuitId, the row index and
 * that row's title, and setup failures such as a launch without extras end in a toast.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import davidcitop.cayambe_turistico.R;

public class balnearios extends AppCompatActivity {
    String[] titles;
    String[] parroquias;
    /**
     * This array holds 2 images, naturalezaImages 16 and comunitarioImages 6. The row count comes
     * from the title resource array of each case, so each image array must be at least as long as
     * its titles array, or the first row beyond it throws when drawn.
     */
    int[] tingoImages = {R.drawable.tingo,
            R.drawable.balneario2,

    };
    int[] naturalezaImages = {R.drawable.sanmarcos,
            R.drawable.cascada,
            R.drawable.chalpar,
            R.drawable.fatima,
            R.drawable.bua,
            R.drawable.ugush,
            R.drawable.punti,
            R.drawable.neva,
            R.drawable.puente,
            R.drawable.quitoloma,
            R.drawable.puca,
            R.drawable.castillo,
            R.drawable.venados,
            R.drawable.pesca,
            R.drawable.mirador,
            R.drawable.tunel
    };
    int[] comunitarioImages = {R.drawable.paquiestancia,
            R.drawable.cariacu,
            R.drawable.lachimba,
            R.drawable.sayaro,
            R.drawable.chumillos,
            R.drawable.bola
    };
    /**
     * The click listeners read this field at tap time. Cases 1 and 2 set it before attaching their
     * listener, and case 0 leaves it at the int default of 0.
     */
    int circuitId;
    BalnearioItemAdapter adapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cayambe1);
            ActionBar actionBar = getSupportActionBar();

            getResources();
            Bundle extras = getIntent().getExtras();
            // Throws when the intent has no extras, because getExtras then returns null; the catch
            // below turns that into the toast.
            int posicion = extras.getInt("position");

            ListView list = (ListView) findViewById(R.id.listView2);
            actionBar.setTitle(getResources().getString(R.string.parro_subcayambe));
            actionBar.setSubtitle(getResources().getString(R.string.mensaje_principal));
            // Only positions 0, 1 and 2 fill the list; any other value leaves it empty, with no
            // click listener.
            switch (posicion)
            {
                case 0:
                    titles = this.getResources().getStringArray(R.array.balneario_titulo);
                    parroquias = this.getResources().getStringArray(R.array.balneario_parro);

                    adapter=new BalnearioItemAdapter(this, titles, tingoImages, parroquias);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), Cayambe3.class);
                            intent.putExtra("idcircuito", circuitId);
                            // Case 0 sends the tapped index under "position", while cases 1 and 2
                            // use "position2".
                            intent.putExtra("position", position);
                            // Reads the titles field when the tap happens; it holds the array this
                            // case loaded, because onCreate assigns it only once per run.
                            intent.putExtra("nombreSubCircuito", titles[position]);
                            startActivity(intent);
                        }
                    });
                    break;

                case 1:
                    circuitId = 1;
                    titles = this.getResources().getStringArray(R.array.naturaleza_titulo);
                    parroquias = this.getResources().getStringArray(R.array.naturaleza_parro);
                    adapter=new BalnearioItemAdapter(this, titles, naturalezaImages, parroquias);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), Cayambe3.class);
                            intent.putExtra("idcircuito", circuitId);
                            intent.putExtra("position2", position);
                            intent.putExtra("nombreSubCircuito", titles[position]);
                            startActivity(intent);
                        }
                    });
                    break;

                case 2:
                    circuitId = 2;
                    titles = this.getResources().getStringArray(R.array.comunitario_titulo);
                    parroquias = this.getResources().getStringArray(R.array.comunitario_parro);

                    adapter=new BalnearioItemAdapter(this, titles, comunitarioImages, parroquias);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), Cayambe3.class);
                            intent.putExtra("idcircuito", circuitId);
                            intent.putExtra("position2", position);
                            intent.putExtra("nombreSubCircuito", titles[position]);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
        catch (Exception ex)
        {
            // Reached by any exception in the setup, including a missing action bar or missing
            // extras; the activity stays open without a filled list.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one row per title, reading the image and the subtitle at the same position. images
     * and subtitles therefore need at least titles.length entries.
     */
    public class BalnearioItemAdapter extends BaseAdapter {
        Context context;
        int[] images;
        String[] titles;
        String[] subtitles;
        LayoutInflater inflater;
        public BalnearioItemAdapter(Context context, String[] titles, int[] images, String[] subtitles) {
            this.context = context;
            this.titles = titles;
            this.images = images;
            this.subtitles = subtitles;
        }
        @Override
        public int getCount() {
            return titles.length;
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused. With
            // attachToRoot false, the list adds the returned view itself.
            inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View vista = inflater.inflate(R.layout.activity_balnearios, parent, false);
            TextView atxtTitulo = (TextView) vista.findViewById(R.id.text11);
            ImageView atxtImagen = (ImageView) vista.findViewById(R.id.img11);
            TextView atxtSubtitulo = (TextView) vista.findViewById(R.id.text111);
            // For example, in case 2, position 5 shows the sixth comunitario_titulo string, the
            // bola drawable and the sixth comunitario_parro string.
            atxtTitulo.setText(titles[position]);
            atxtImagen.setImageResource(images[position]);
            atxtSubtitulo.setText(subtitles[position]);
            return vista;
        }
    }
}
