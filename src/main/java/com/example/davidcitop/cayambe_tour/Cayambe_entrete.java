package com.example.davidcitop.cayambe_tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import davidcitop.cayambe_turistico.R;

/**
 * List of entertainment venues. Tapping a row opens Cayambe3_entretenimiento with the same extra
 * keys that Cayambe_cafe3 reads.
 */
public class Cayambe_entrete extends AppCompatActivity {

    //here is an array of the venue names
    String[] venueNames = new String[]{
            "ACQUA Discotek",
            "Memory's",
            "Bar el NOA NOA",
            "New Epoca Bar Karaoke",
            "La Quinta Disco Bar Karaoke",

    };

    /**
     * venueNames, venueImages and descriptions are parallel by index: row i shows entry i of each,
     * so all three need at least five entries.
     */
    String[] descriptions;

    //here is an array of images for each place
    int[] venueImages = new int[]{
            R.drawable.acqua_peque,
            R.drawable.memory_peque,
            R.drawable.noanoa_peque,
            R.drawable.barepoca_peque,
            R.drawable.laquinta_peque,
            // these are the images groups we uploaded in DRAWABLE.

    };

    VenueAdapter adapter;
    int circuitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cayambe_entrete);

            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(getResources().getString(R.string.parro_cayambe));
            actionBar.setSubtitle(getResources().getString(R.string.parro_entretecayambe));

            ListView listView = (ListView) findViewById(R.id.listView_entrete);

            // circuitId is not read from the intent in this class. Only 0 builds an adapter;
            // otherwise adapter stays null.
            if (circuitId == 0){
                descriptions = getResources().getStringArray(R.array.cayambe_entrete);
                adapter = new VenueAdapter(this,venueNames ,venueImages, descriptions);
            }

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    Intent intent = new Intent(getApplicationContext(),Cayambe3_entretenimiento.class);
                    // Passes the row index unchanged, so the detail screen must order its data
                    // like venueNames.
                    intent.putExtra("idcircuito", circuitId);
                    intent.putExtra("position",position);
                    intent.putExtra("nombreSubCircuito", venueNames[position]);
                    startActivity(intent);

                }
            });

        }catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public class VenueAdapter extends BaseAdapter {

        Context context;
        String[] titles;
        int [] images;
        String[] descriptions;
        LayoutInflater inflater;

        public VenueAdapter(Context context, String[] venueNames, int[] venueImages, String[] descriptions)
        {
            this.context = context; //This is the local context
            this.titles = venueNames; //This is the local titles
            this.images = venueImages; //This is the local IMAGES
            this.descriptions = descriptions; //These are the descriptions

        }

        @Override
        public int getCount() {
            // Row count comes from the names alone, so a shorter image or description array makes
            // getView throw.
            return this.titles.length; //this code makes sure the array number of rows are equal to the array number of title
        }

        @Override
        public Object getItem(int i) {
            // Neither getItem nor getItemId is used by this screen; the click listener relies on
            // position only.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int rowPosition, View view, ViewGroup parent)
        {

            // A new row is inflated on every call, and the recycled view passed in is ignored.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false because the ListView adds the row itself, and attaching
            // directly to an AdapterView throws.
            view = inflater.inflate(R.layout.conte_cayambe, parent, false);
            TextView titleText = (TextView) view.findViewById(R.id.tv_titulo);
            ImageView titleImage = (ImageView) view.findViewById(R.id.tv_imagen);
            TextView descriptionText = (TextView) view.findViewById(R.id.tv_contenido);

            titleText.setText(titles[rowPosition]); //this will populate the current row position on the layout
            titleImage.setImageResource(images[rowPosition]);
            descriptionText.setText(descriptions[rowPosition]);

            return view; //this returns the edited (valued) list item
        }
    }

}
