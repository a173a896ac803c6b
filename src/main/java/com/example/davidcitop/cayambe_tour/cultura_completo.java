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

public class cultura_completo extends AppCompatActivity {//Actividad encargada de mostrar al usuario el sub circuito de cultura seleccionado junto con sus respectivos lugares turisticos
    SubCircuitAdapter adapter;
    String[] titles;
    String[] parishes;//Se encarga de mostrar la parroquia donde se encuentra el lugar
    /**
     * Each image array has two entries. The matching title array must have no more than two
     * entries, and the parish array at least as many as the titles, or getView throws on the extra
     * row.
     */
    int museumImages[] = {//Vector de imagenes de museos
            R.drawable.museo,
            R.drawable.lachimba};
    int festivalImages[] = {//Vector de imagenes de fiestas
            R.drawable.fiestas,
            R.drawable.octavas1};
    int communityImages[] = {//Vector de imagenes de comunidades
            R.drawable.bola,
            R.drawable.quit };
    /**
     * Stays 0 for museums because case 0 never assigns it. Cases 1 and 2 set it before their
     * listeners can fire.
     */
    int category;//Identifica la categoria

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only exceptions thrown while onCreate runs reach this catch. Index errors in getView
        // happen during later layout and are not handled here.
        try{
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cayambe1);
            ActionBar actionBar = getSupportActionBar();
            getResources();
            // getExtras() returns null when the intent carries no extras; the switch below then
            // throws and the catch shows the toast.
            Bundle extras = getIntent().getExtras();
            ListView listView = (ListView) findViewById(R.id.listView2);
            actionBar.setTitle(getResources().getString(R.string.culturatitulo));
            actionBar.setSubtitle(getResources().getString(R.string.mensaje_principal));
            // A missing "position" key reads as 0 and shows museums. Values outside 0 to 2 match
            // no case and leave the list without an adapter.
            switch (extras.getInt("position")) { //Switch según la posicion de cada sub circuito
                case 0:
                    titles = this.getResources().getStringArray(R.array.museos_titulo);//Acceder al vector de títulos de museos
                    parishes = this.getResources().getStringArray(R.array.museos_parro);//Acceder al vector de parroquias
                    adapter = new SubCircuitAdapter(this, titles, museumImages, parishes);//Se crea un nuevo subcircuitadapter y se le pasa los vectores museums
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) { //Metodo que detecta cuando una persona pulsa el sub circuito
                            Intent intent = new Intent(getApplicationContext(), cultura_completo3.class);
                            intent.putExtra("idcircuito", category);
                            // Museum clicks send the row index under "position", while festival
                            // and community clicks send it under "position2".
                            intent.putExtra("position", position);
                            // titles is read at click time and holds the array loaded by the case
                            // that ran.
                            intent.putExtra("nombreSubCircuito", titles[position]);
                            startActivity(intent);
                        }
                    });
                    break;
                case 1:
                    category = 1;
                    titles = this.getResources().getStringArray(R.array.fiestas_titulo);
                    parishes = this.getResources().getStringArray(R.array.fiesta_parro);
                    adapter = new SubCircuitAdapter(this, titles, festivalImages, parishes);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), cultura_completo3.class);
                            intent.putExtra("idcircuito", category);
                            intent.putExtra("position2", position);
                            intent.putExtra("nombreSubCircuito", titles[position]);
                            startActivity(intent);

                        }
                    });
                    break;
                case 2:
                    category = 2;
                    titles = this.getResources().getStringArray(R.array.comunidad_titulo);
                    parishes = this.getResources().getStringArray(R.array.comunidad_parro);
                    adapter = new SubCircuitAdapter(this, titles, communityImages, parishes);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), cultura_completo3.class);
                            intent.putExtra("idcircuito", category);
                            intent.putExtra("position2", position);
                            intent.putExtra("nombreSubCircuito", titles[position]);
                            startActivity(intent);

                        }
                    });
                    break;
            }
        }catch (Exception ex){
            Toast.makeText(getApplicationContext(),"Los Datos no se cargaron, Vuelva a Intentarlo",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getItem and getItemId return fixed values, so click handlers index titles by position
     * instead of asking the adapter.
     */
    public class SubCircuitAdapter extends BaseAdapter {//Adaptador que muestra el título, la imagen y la parroquia de cada lugar
        LayoutInflater inflater;
        String[] titles;
        int[] images;
        Context context;
        String[] parishes;

        public SubCircuitAdapter(Context context, String[] titles, int[] images, String[] parishes) {//Constructor para inicializar valores
            this.context = context;
            this.titles = titles;
            this.images = images;
            this.parishes = parishes;
        }
        @Override
        public int getCount() { //Ccontar el numero de títulos en los subcircuitos
            return titles.length;
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup vg) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); //Obtener el servicio de inflate (inflate construye los layout a partir de los XML que definimos)
            View rowView = inflater.inflate(R.layout.activity_cultura,vg,false); //enlazar la vista
            TextView txtTitle = (TextView) rowView.findViewById(R.id.text11);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.img11);
            TextView txtParro = (TextView) rowView.findViewById(R.id.text111);
            txtTitle.setText(titles[position]);
            imageView.setImageResource(images[position]);
            txtParro.setText(parishes[position]);
            return rowView; //Retornar las vistas para que se vean los títulos e imagenes
        }
    }

}
