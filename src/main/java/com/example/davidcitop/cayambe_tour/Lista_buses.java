/*
 * Lists six bus companies, each with a logo, a title and a description, and opens a per-company
 * activity when a row is tapped. onCreate loads the descriptions from a string array resource,
 * builds a BusListAdapter over three parallel arrays and wires the click listener. That listener
 * maps the tapped position straight to an activity class. The adapter reads the same index from
 * each array, so the array order must match the switch in onItemClick.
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

import davidcitop.cayambe_turistico.R;

public class Lista_buses extends AppCompatActivity {
    BusListAdapter adapter;
    // Titles
   String[] mTitle = {"Compañia de Transporte Ciayora","Compañia de Transporte Cangahua", "Compañia de Transporte Flor del Valle",
            "Compañia de Transporte Mushucñan","Compañia de Transporte 24 de Junio","Compañia de Transporte Imbaburapac"};

    // Descriptions
   String[] mDescription;

    // Images
   int[] images = {
            R.drawable.ciayora_peque,

            R.drawable.cangahua_peque,
            R.drawable.flordelvalle_peque,
            R.drawable.mushuc_peque,
            R.drawable.olmedo_peque,
            R.drawable.imbabura_peque

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cayambe1);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Compañias de Buses Cayambe");

        // ListView
        ListView mListView = (ListView) findViewById(R.id.listView2);

        // Load descriptions from the string array resource
        mDescription = getResources().getStringArray(R.array.cayambe_buses);

        // getCount uses titles.length, so the cayambe_buses array needs at least six entries or
        // getView fails with an index out of bounds on the last rows.
        adapter = new BusListAdapter(this, mTitle, images, mDescription);


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=null;

                // Position follows list order, so position 2 opens bus_flordelvalle for "Flor del
                // Valle". Any other position returns before startActivity, which would otherwise
                // receive null.
                switch (position) {
                    case 0:
                        intent= new Intent(getApplicationContext(), Buses_local.class);

                        break;
                    case 1:
                       intent = new Intent(getApplicationContext(), Buses_cangahua.class);

                        break;
                    case 2:
                        intent= new Intent(getApplicationContext(),bus_flordelvalle.class);
                        break;
                    case 3:
                        intent= new Intent(getApplicationContext(),bus_mushuc.class);
                        break;
                    case 4:
                        intent= new Intent(getApplicationContext(),bus_olmedo.class);
                        break;
                    case 5:
                        intent= new Intent(getApplicationContext(),bus_imb.class);
                        break;
                    default:
                        return;
                }
                startActivity(intent);
            }
        });
        mListView.setAdapter(adapter);
    }

    /**
     * Adapter over three parallel arrays indexed by list position; it keeps references to the
     * arrays it is given.
     */
    public class BusListAdapter extends BaseAdapter{

        // Declare Variables
        Context context;
        String[] titles;
        String[] descriptions;
        int[] images;
        LayoutInflater inflater;

        public BusListAdapter(Context context, String[] titles, int[] images,
                              String[] descriptions) {
            this.context = context;
            this.titles = titles;
            this.images = images;
            this.descriptions = descriptions;
        }

        @Override
        public int getCount() {
            // The row count comes from titles alone, so images and descriptions must be at least
            // as long.
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // No item objects or stable ids are exposed; the click listener uses only the
            // position.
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
            // A new row view is inflated on every call, and convertView is not reused, so each row
            // costs a fresh inflation.
            View itemView = inflater.inflate(R.layout.conte_cayambe, parent,
                    false);

            // Locate the TextViews in conte_cayambe.xml
            txtTitle = (TextView) itemView.findViewById(R.id.tv_titulo);
            txtDesc = (TextView) itemView.findViewById(R.id.tv_contenido);

            // Locate the ImageView in conte_cayambe.xml
            imgImg = (ImageView) itemView.findViewById(R.id.tv_imagen);

            // Capture position and set to the views
            txtTitle.setText(titles[position]);
            // The same position indexes all three arrays, so position 4 shows olmedo_peque next to
            // "24 de Junio".
            imgImg.setImageResource(images[position]);
            txtDesc.setText(descriptions[position]);

            return itemView;
        }
    }


}
