/*
 * Lists one category of local artisan and food businesses, chosen by the integer "position" extra
 * of the launching intent. onCreate fills five pairs of parallel name and image arrays and loads
 * the matching subtitle string array from resources. It hands all three to the inner
 * CircuitItemAdapter, which builds one row per name. Tapping a row starts artesanos3 with the
 * circuitId field, the tapped row index and that row's name. Any exception during setup is caught
 * and reported with a short toast instead of the list.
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

public class artesanos2 extends AppCompatActivity {
    /**
     * Each name array pairs by index with the image array of the same category: mueble has 4 and
     * 4, sale 5 and 5, manufactura 1 and 1, lacteos 2 and 2, tienda 9 and 9. A new business needs
     * an entry in both arrays at the same slot.
     */
    String[] muebleNames;
    String[] saleNames;
    String[] manufacturaNames;
    String[]  lacteosNames;
    String[]  tiendaNames;
    /**
     * Loaded from a different resource string array for each category. The adapter indexes it by
     * row, so that resource array must have at least as many entries as the category's names.
     */
    String[] subtitles;

    int[] muebleImages;
    int[] saleImages;
    int[] manufacturaImages;
    int[] lacteosImages;
    int[] tiendaImages;

    CircuitItemAdapter adapter = null;
    /**
     * The click listeners read this field when a row is tapped, not when they are created. Cases 1
     * to 4 set it to their own case number first, while case 0 leaves it at the int default of 0.
     */
    int circuitId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything from super.onCreate to the list setup sits in one try block. A null action
        // bar, a missing extras bundle or a missing view therefore ends in the toast below, and
        // whatever was set up before the failure stays on screen.
        try{
            super.onCreate(savedInstanceState);
            setContentView(R.layout.artesanos);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(getResources().getString(R.string.artesanostitulo));
            actionBar.setSubtitle(getResources().getString(R.string.catergoria_artesanos));

            muebleNames = new String[] {
                    "Arteco Muebles",
                    "Rincón del Arte",
                    "Artesanías Latitud 0",
                    "Melyspash",
            };

            saleNames = new String[]{
                    "Manuarte Cecy",
                    "Texart",
                    "Sastería modas Aracely",
                    "Confecciones Guadalupe",
                    "Novedades Camila"
            };

            manufacturaNames = new String[]{
                    "Manufacturas Jácome"
            };

            lacteosNames = new String[]{
                    "Empresa de quesos y yogures El Tambo",
                    "Lacteos Yaznan"
            };

            tiendaNames = new String[]{
                    "Bizcochos Biscfry",
                    "Antojitos de cuy",
                    "Las corvinas de Manuelita",
                    "Fritadas del Sol",
                    "Helados esencia andina",
                    "Hornados Fabiolita",
                    "Los barriles restaurant",
                    "Masitas tradición ales",
                    "Panaderia dulce María"
            };

            muebleImages = new int[] {
                    R.drawable.arteco_mueble_peque,
                    R.drawable.rincon_arte_peque,
                    R.drawable.latitud_peque,
                    R.drawable.mely_peque
            };

            saleImages = new int[] {
                    R.drawable.manuarte_peque,
                    R.drawable.texart_peque,
                    R.drawable.araceli_peque,
                    R.drawable.guadalupe_peque,
                    R.drawable.camila_peque
            };

            manufacturaImages = new int[] {

                    R.drawable.manufacturas_peque
            };
            lacteosImages = new int[] {

                    R.drawable.lacteos1_peque,
                    R.drawable.lacteos_yaznan_peque
            };
            tiendaImages = new int[] {
                    R.drawable.bizcochos_bis_peque,
                    R.drawable.cuy_peque,
                    R.drawable.corvinas_peque,
                    R.drawable.fritadas_sol_peque,
                    R.drawable.helados_peque,
                    R.drawable.hornados_peque,
                    R.drawable.barriles_peque,
                    R.drawable.masitas_peque,
                    R.drawable.panaderia_peque
            };


            getResources();
            // getExtras returns null when the intent carries no extras, so the next line then
            // throws and control jumps to the catch.
            Bundle extras = getIntent().getExtras();
            int idcircuito = extras.getInt("idcircuito");
            int posicion = extras.getInt("position");
            posicion = extras.getInt("position");

            ListView list = (ListView) findViewById(R.id.listarte);
            // Only positions 0 to 4 are handled. Any other value leaves the list with no adapter
            // and no click listener, so it shows empty.
            switch (posicion) {
                case 0:
                    subtitles = getResources().getStringArray(R.array.artesanos_cayambe2);
                    // Titles, images and subtitles are passed in that order; the adapter takes
                    // names as titles and the subtitle array as row contents.
                    adapter = new CircuitItemAdapter(this, muebleNames, muebleImages, subtitles);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), artesanos3.class);
                            intent.putExtra("idcircuito", circuitId);
                            // Case 0 sends the tapped index under the key "position", while cases
                            // 1 to 4 send it under "position2", so artesanos3 receives the index
                            // under a key that depends on the category.
                            intent.putExtra("position", position);
                            // A row index equals an array index because the adapter builds exactly
                            // one row per entry of this same array. For example, tapping the third
                            // row sends "Artesanías Latitud 0".
                            intent.putExtra("nombreSubCircuito", muebleNames[position]);
                            startActivity(intent);
                        }
                    });
                    break;

                case 1:
                    // Set before the listener is attached, so every tap in this category sends 1
                    // as idcircuito.
                    circuitId = 1;
                    subtitles = this.getResources().getStringArray(R.array.artesanos_cayambe3);
                    adapter = new CircuitItemAdapter(this, saleNames, saleImages, subtitles);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), artesanos3.class);
                            intent.putExtra("idcircuito", circuitId);
                            intent.putExtra("position2", position);
                            // The listener reads saleNames when the tap happens; onCreate assigns
                            // that array before the switch, so it holds the five sale names shown
                            // in the list.
                            intent.putExtra("nombreSubCircuito", saleNames[position]);
                            startActivity(intent);
                        }
                    });
                    break;

                case 2:
                    circuitId = 2;
                    subtitles = this.getResources().getStringArray(R.array.artesanos_cayambe4);
                    adapter = new CircuitItemAdapter(this, manufacturaNames, manufacturaImages, subtitles);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), artesanos3.class);
                            intent.putExtra("idcircuito", circuitId);
                            intent.putExtra("position2", position);
                            intent.putExtra("nombreSubCircuito", manufacturaNames[position]);
                            startActivity(intent);
                        }
                    });
                    break;

                case 3:
                    circuitId = 3;
                    subtitles = this.getResources().getStringArray(R.array.artesanos_cayambe5);
                    adapter = new CircuitItemAdapter(this, lacteosNames, lacteosImages, subtitles);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), artesanos3.class);
                            intent.putExtra("idcircuito", circuitId);
                            intent.putExtra("position2", position);
                            intent.putExtra("nombreSubCircuito", lacteosNames[position]);
                            startActivity(intent);
                        }
                    });
                    break;

                case 4:
                    circuitId = 4;
                    subtitles = this.getResources().getStringArray(R.array.artesanos_cayambe6);
                    adapter = new CircuitItemAdapter(this, tiendaNames, tiendaImages, subtitles);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), artesanos3.class);
                            intent.putExtra("idcircuito", circuitId);
                            intent.putExtra("position2", position);
                            intent.putExtra("nombreSubCircuito", tiendaNames[position]);
                            startActivity(intent);
                        }
                    });
                    break;
            }

        }
        catch(Exception ex){
            // Shown for any failure in the setup above; the activity is not closed, so the user
            // stays on a screen that may be partly built.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A non-static inner adapter that fills one row per title. Images and contents are read at the
     * same position, so each needs at least titles.length entries, or getView throws
     * ArrayIndexOutOfBoundsException for the first row beyond its length.
     */
    public class CircuitItemAdapter extends BaseAdapter {
        Context context;
        int[] images;
        String[] titles;
        String[] contents;
        LayoutInflater inflater;
        public CircuitItemAdapter(Context context, String[] titles, int[] images, String[] contents) {
            this.context = context;
            this.titles = titles;
            this.images = images;
            this.contents = contents;
        }
        @Override
        public int getCount() {
            return titles.length;
        }
        @Override
        public Object getItem(int position) {
            // Rows carry no item object and no stable id; the click listeners in onCreate work
            // only from the position they receive.
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and never uses convertView, so rows scrolled off screen
            // are not reused. Passing parent with attachToRoot false gives the row layout
            // parameters from the list without adding it to the list here.
            inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View vista = inflater.inflate(R.layout.conte_cayambe, parent, false);
            TextView atxtTitulo = (TextView) vista.findViewById(R.id.tv_titulo);
            ImageView atxtImagen = (ImageView) vista.findViewById(R.id.tv_imagen);
            TextView atxtcontenido = (TextView) vista.findViewById(R.id.tv_contenido);

            // For example, in the lacteos category, position 1 shows "Lacteos Yaznan", the
            // lacteos_yaznan_peque drawable and the second string of artesanos_cayambe5.
            atxtTitulo.setText(titles[position]);
            atxtImagen.setImageResource(images[position]);
            atxtcontenido.setText(contents[position]);
            return vista;
        }
    }
}
