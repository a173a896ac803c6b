/*
 * Lists the parks of one category, each row with a photo, a title and a short text, and opens
 * Cayambe3_Lugrecre for the row tapped. categoryId is never assigned, so it stays 0, which selects
 * the park arrays. The tapped row's position, that id and its title travel as intent extras under
 * the same keys that Cayambe3_iglesias reads.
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

public class Cayambe_Lugrecre extends AppCompatActivity {

    /**
     * Stays null unless categoryId is 0; passing null to setAdapter leaves the list empty.
     */
    ParkListAdapter adapter;
    String[] titles, descriptions ;
    int categoryId;
    /**
     * 16 photos in row order; getView indexes this by position, so it needs at least as many
     * entries as titles has.
     */
    int[] images = {
            R.drawable.olmedo_parque_pesque, R.drawable.parque_ayora_peque, R.drawable.ayora_parque_pelotanacional_peque,
            R.drawable.ayora_parque_bolivar_peque, R.drawable.parque_central_peque, R.drawable.parque_ruben_peque,
            R.drawable.parque_rio_blanco_peque, R.drawable.parque_nasacota_peque, R.drawable.parque_madre_peque,
            R.drawable.parque_arbolito_peque, R.drawable.juan_montalvo_parque_peque, R.drawable.parque_yaznan_peque,
            R.drawable.cangahua_parque1_peque, R.drawable.oton_parques_peque,R.drawable.cusubamba_parque_peque,R.drawable.ascazubi_peque
    } ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cayambe1);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.parro_parcayambe));
        actionBar.setSubtitle(getResources().getString(R.string.mensaje_principal));


        ListView listView = (ListView) findViewById(R.id.listView2);

        if (categoryId == 0) {
            descriptions = getResources().getStringArray(R.array.cayambe_parques);
            titles = getResources().getStringArray(R.array.cayambe_parques_titulos);
            adapter = new ParkListAdapter(this, titles, images, descriptions);
        }

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) { Intent intent = new Intent(getApplicationContext(), Cayambe3_Lugrecre.class);
                intent.putExtra("idcircuito", categoryId);
                intent.putExtra("position", position);
                // titles[position] is sent as nombreSubCircuito, so the title array must have an
                // entry for every row.
                intent.putExtra("nombreSubCircuito",titles[position]);
                startActivity(intent);
            }
        });

        }
        catch(Exception ex){
            // This catch shows the toast but does not call finish, so the activity stays open with
            // whatever was set up before the failure.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adapter over three parallel arrays, all indexed by list position.
     */
    public class ParkListAdapter extends BaseAdapter {
        Context context;
        String[] titles;
        String[] descriptions;
        int[] images;
        LayoutInflater inflater;

        public ParkListAdapter(Context context, String[] titles, int[] images, String[] descriptions){
            this.context = context;
            this.titles = titles;
            this.images = images;
            this.descriptions = descriptions;
        }

        @Override
        public int getCount() {
            // The count comes from titles alone; images and descriptions must be at least that
            // long, or getView throws for the later rows.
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
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.conte_cayambe, parent, false);
            TextView titleView = (TextView) view.findViewById(R.id.tv_titulo);
            ImageView image = (ImageView) view.findViewById(R.id.tv_imagen) ;
            TextView contentView = (TextView) view.findViewById(R.id.tv_contenido) ;
            titleView.setText(titles[position]);
            image.setImageResource(images[position]);
            contentView.setText(descriptions[position]) ;

            return view;
        }
    }

}
