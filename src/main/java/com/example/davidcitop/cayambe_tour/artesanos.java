/*
 * Lists five craft and food categories, each with an image and a description, and opens artesanos2
 * for the tapped one. onCreate fills a CraftListAdapter from parallel arrays. The click listener
 * passes the circuit id, the position and the category name to the next activity as intent extras.
 * All of onCreate runs inside one try block, so any exception there shows a retry toast instead of
 * ending the app.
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

public class artesanos extends AppCompatActivity {

    // Sub-circuit Names
    String[] categoryNames = {
            "Artesanías en Madera",
            "Vestimenta",
            "Artesanías en Cuero",
            "Productos Lácteos",
            "Alimentación"
    };

    //sub-circuit images
    int[] categoryImages = {
            R.drawable.artesano1,
            R.drawable.artesano2,
            R.drawable.artesano3,
            R.drawable.artesano4,
            R.drawable.artesano5

    };


    /**
     * Descriptions loaded from the artesanos_cayambe resource, matched to categoryNames by index.
     */
    String[] artesanosNames ;


    CraftListAdapter adapter;

    //Circuit ID passed on to the detail activity

    int circuitId;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate and setContentView are wrapped too, so a failure at any step, including a
        // missing view, lands in the catch below.
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.artesanos);

            //Action bar
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(getResources().getString(R.string.artesanostitulo));
            actionBar.setSubtitle(getResources().getString(R.string.catergoria_artesanos));


            ListView lview_artesanos = (ListView) findViewById(R.id.listarte);

            // circuitId is read before anything in onCreate assigns it, so it holds its default 0
            // and this branch builds the adapter. With any other value, adapter stays null and
            // setAdapter receives null.
            if (circuitId == 0) {
                artesanosNames = getResources().getStringArray(R.array.artesanos_cayambe);
                adapter = new CraftListAdapter(this, categoryNames, categoryImages, artesanosNames);
            }

            lview_artesanos.setAdapter(adapter);

            // Listview events arrays
            lview_artesanos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    //Id intent to get all sub-circuits


                    Intent intent = new Intent(getApplicationContext(), artesanos2.class);
                    // The extras use the keys idcircuito, position and nombreSubCircuito. For the
                    // third row, i is 2 and the name is "Artesanías en Cuero".
                    intent.putExtra("idcircuito", circuitId);
                    intent.putExtra("position", i);
                    intent.putExtra("nombreSubCircuito", categoryNames[i]);
                    startActivity(intent);

                }
            });

        } catch (Exception e) {

            // The toast asks the user to try again, and the screen keeps whatever was set up
            // before the failure.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads three parallel arrays at the list position to fill each row; it keeps the arrays it is
     * given.
     */
    public class CraftListAdapter extends BaseAdapter {

        // Declare Variables
        Context context;
        String[] titles;
        String[] descriptions;
        int[] images;
        LayoutInflater inflater;

        public CraftListAdapter(Context context, String[] titles, int[] images,
                               String[] descriptions) {
            this.context = context;
            this.titles = titles;
            this.images = images;
            this.descriptions = descriptions;
        }

        @Override
        public int getCount() {
            // The row count is the five category names, so descriptions need at least five
            // entries.
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // No item objects or ids are provided; the click listener works from the position
            // alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Declare Variables
            TextView txtTitle;
            TextView txtDesc;
            ImageView imgImg;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each call inflates a fresh conte_cayambe row without reusing convertView.
            View itemView = inflater.inflate(R.layout.conte_cayambe, parent,
                    false);

            // Locate the TextViews in conte_cayambe.xml
            txtTitle = (TextView) itemView.findViewById(R.id.tv_titulo);
            txtDesc = (TextView) itemView.findViewById(R.id.tv_contenido);

            // Locate the ImageView in conte_cayambe.xml
            imgImg = (ImageView) itemView.findViewById(R.id.tv_imagen);

            // Capture position and set to the views
            txtTitle.setText(titles[position]);
            // For position 0 this shows artesano1 with "Artesanías en Madera" and the first
            // resource description.
            imgImg.setImageResource(images[position]);
            txtDesc.setText(descriptions[position]);

            return itemView;
        }
    }
}
