/*
 * Lists churches as rows of picture, title and description and opens a detail screen for the one
 * tapped. onCreate loads parallel title and description arrays from resources, hands them with a
 * fixed drawable array to the inner IgleAdapter, and attaches that adapter to the ListView. A tap
 * sends the circuit code, the row position and the row's title to Cayambe3_iglesias under the same
 * extra keys that Cayambe_gastro3 reads. Row order therefore has to match the detail screen's own
 * arrays at each position.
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

/**
 * opcion final para listar todos los subcircuitos con nombre y foto y para poder elegir cual es el deseado.*/
public class Cayambe_igle1 extends AppCompatActivity {

    /**
     * Twenty-two drawables indexed by row position; the resource arrays must not have more entries
     * than this, or getView throws for the extra rows.
     */
    int [] images={R.drawable.olmedo_iglesia_peque,R.drawable.ayora_iglesia_peque,R.drawable.ayora_santaclara_peque,R.drawable.ayora_santarosa_peque,
            R.drawable.capilla_paquiestancia_peque,R.drawable.iglesia_matriz_peque,R.drawable.salesiano_peque,R.drawable.divino_nino_peque, R.drawable.virgen_peque,
            R.drawable.iglesia_juanmonta_peque,R.drawable.medalla_milagrosa_juanmonta_peque,R.drawable.iglesia_emmanuel_juanmonta_peque,
            R.drawable.cangahua_iglesia_peque, R.drawable.cangahua_iglesia1_peque, R.drawable.cangahua_iglesiagrande_peque, R.drawable.cangahua_santuario_peque,
            R.drawable.cangahua_capiguachala_peque, R.drawable.oton_iglesia_peque,R.drawable.oton_santapingulmi_peque,R.drawable.oton_pasandopeaje_peque,
            R.drawable.cusubamba_iglesia2_peque, R.drawable.ascazubi_igle_peque2};
    String [] titles;
    String [] contents;
    /**
     * Its initial value is 0, the only circuit for which the arrays and the adapter are built.
     */
    int circuitId;
    IgleAdapter adapter;

    //para la vista inicial
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    try{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cayambe1);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.parro_iglecayambe));
        actionBar.setSubtitle(getResources().getString(R.string.mensaje_principal));

        ListView listView=(ListView)findViewById(R.id.listView2);
        // With any other circuitId the adapter stays null, and the list is left empty.
        if(circuitId==0) {
            this.contents = getResources().getStringArray(R.array.cayambe_igle);//arreglo de contenido
            this.titles = getResources().getStringArray(R.array.cayambe_igle_titulo); // arreglo de titulo
            // The adapter reads these arrays directly, so row count comes from titles and each row
            // also needs an entry in images and contents.
            adapter = new IgleAdapter(this, titles, images, contents); // adaptar


        }

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position doubles as the index into the detail screen's arrays,
                // so both screens must keep their entries in the same order.
                Intent intent = new Intent(getApplicationContext(), Cayambe3_iglesias.class);
                intent.putExtra("idcircuito", circuitId);//enviar el codigo del circuito
                intent.putExtra("position", position);// y la posición
                // Sent as the subtitle for the detail screen.
                intent.putExtra("nombreSubCircuito", titles[position]);
                startActivity(intent);
            }

        });

    }catch(Exception e){
        // Unlike the detail screens the list is not closed, so the user stays on a possibly empty
        // page.
        Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
    }
    }

    /**
     * An inner class that keeps the arrays it was given and builds one row for each title.
     */
    public class IgleAdapter extends BaseAdapter {
        // Declare variables
        Context context;
        LayoutInflater inflater;
        String[] titles,contents;
        int[] images;

        public IgleAdapter(Context context, String[] titles, int[] images, String[] contents) {
            this.context = context;
            this.titles = titles;
            this.images = images;
            this.contents=contents;

        }

        @Override
        public int getCount() {
            // Row count comes from titles alone, so contents and images must each be at least this
            // long.
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // No item objects are kept; the click listener uses only the position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Declare Variables
            TextView txttitle;
            TextView txtcontents;
            ImageView imgimg;

            //enlazar a la lista
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call rather than filling the view passed in; false
            // leaves attaching the row to the ListView.
            View itemView = inflater.inflate(R.layout.conte_cayambe, parent, false);

            // relacionar al id con los atributos cargados de la pagina
            txttitle = (TextView) itemView.findViewById(R.id.tv_titulo);
            imgimg = (ImageView) itemView.findViewById(R.id.tv_imagen);
            txtcontents =(TextView)itemView.findViewById(R.id.tv_contenido);

            // The same position indexes all three arrays, so row 0 shows titles[0], images[0] and
            // contents[0].
            txttitle.setText(titles[position]);
            imgimg.setImageResource(images[position]);
            txtcontents.setText(contents[position]);
            return itemView;
        }
    }

}
