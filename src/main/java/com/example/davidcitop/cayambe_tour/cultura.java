/*
 * Shows the culture circuit as a list of titled images and opens the one the user picks. onCreate
 * loads the title array, pairs each title by index with circuitImages in TitleImageAdapter, and
 * binds the adapter to the list. A tap sends the row position and title to cultura_completo, which
 * switches on that position to show museums, festivals or communities. Any exception during setup
 * shows a toast instead.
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

public class cultura extends AppCompatActivity {
    TitleImageAdapter adapter;
    String[] subCircuitNames;
    /**
     * Must line up by index with the cultura_titulo array, because getView reads images[position]
     * for each title; fewer images than titles would throw.
     */
    int circuitImages[] = {
            R.drawable.museo,
            R.drawable.fiestas,
            R.drawable.quit };
    /**
     * Not assigned in this class, so it keeps its default of 0 and is sent as "idcircuito".
     */
    int circuitId;
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button and closes this screen.
        onBackPressed();
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cayambe2);
            //Titulo y subtitulo
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.culturatitulo));
            actionBar.setSubtitle(getResources().getString(R.string.mensaje_principal));
            ListView listView = (ListView) findViewById(R.id.listView3);

            // With circuitId at 0, this branch builds the adapter from the culture titles.
            if (circuitId == 0) {
                subCircuitNames = this.getResources().getStringArray(
                        R.array.cultura_titulo);
                adapter = new TitleImageAdapter(this, subCircuitNames, circuitImages);
            }

            //Crea un Adaptador que muestre el título de los sub Circuitos y las imágenes correspondientes mediante los vectores definidos previamente.
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int position, long arg3) {
                    Intent intent = new Intent(getApplicationContext(), cultura_completo.class);
                    intent.putExtra("idcircuito",
                            circuitId);
                    // cultura_completo uses this value to choose its list: 0 for museums, 1 for
                    // festivals and 2 for communities, matching the order of circuitImages.
                    intent.putExtra("position", position);
                    intent.putExtra("nombreSubCircuito",
                            subCircuitNames[position]);
                    startActivity(intent);

                }

            });
        }catch (Exception ex){
            Toast.makeText(getApplicationContext(),"Los Datos no se cargaron, Vuelva a Intentarlo",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Pairs each title with the image at the same index; getCount follows titles, so images needs
     * at least as many entries.
     */
    public class TitleImageAdapter extends BaseAdapter {
        LayoutInflater inflater;
        String[] titles;
        int[] images;
        Context context;

        public TitleImageAdapter(Context context, String[] titles, int[] images) {
            this.context = context;
            this.titles = titles;
            this.images = images;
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
            // A new row is inflated on every call, and convertView is not reused.
            inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.lista_personal, parent,
                    false);
            TextView txtTitle = (TextView) rowView.findViewById(R.id.text11);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.img11);

            txtTitle.setText(titles[position]);
            imageView.setImageResource(images[position]);
            // Runs on the enclosing activity and turns off its title-bar progress indicator each
            // time a row is built.
            setProgressBarIndeterminateVisibility(false);
            return rowView;
        }
    }
}
