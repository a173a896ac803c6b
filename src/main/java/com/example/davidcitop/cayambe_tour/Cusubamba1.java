/*
 * Lists eight parishes in a ListView. Each row shows a name, an image, a founding date, an
 * altitude, a population and a text from the cusubamba string array. onCreate passes the five
 * inline arrays and the resource array to ParroquiaAdapter, which reads all of them at the same
 * row index. They must therefore stay in the same order and be at least as long as parroquiaNames,
 * whose length sets the row count.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import davidcitop.cayambe_turistico.R;

//ESTE ES EL MENU QUE LISTA TODAS LAS PARROQUIAS  EN ESTA CASO NOS MOSTRARA LAS DE CAYAMBE
public class Cusubamba1 extends AppCompatActivity {

    /**
     * This array's length, 8, sets the number of rows through getCount.
     */
    String [] parroquiaNames = {"Parroquia Olmedo", "Parroquia Ayora", "Parroquia Cayambe", "Parroquia Juan Montalvo","Parroquia Cangahua", "Parroquia Otón", "Parroquia Cusubamba", "Parroquia Ascázubi"};

    String [] altitudes = {"2.800 m.s.n.m.", "2.860 m.s.n.m.", "2.830 m.s.n.m.", "2.810 m.s.n.m", "3.180 m.s.n.m.", "2.628 m.s.n.m.","2.000 m.s.n.m.", "3.500 m.s.n.m."};

    String [] foundingDates = {
            "26 de Septiembre del 1911",
            "12 de Mayo de 1927",
            "23 de Julio de 1883",
            "12 de mayo de 1927",
            "29 de octubre de 1.790",
            "3 de junio de 1.851",
            "6 de Diciembre de 1944",
            "21 de septiembre de 1913"
    };

    String [] populations = {"6.772 hab", "10,000 Hab", "50.829 hab", "12.000 hab", "16.231 hab", "2.776 hab", "4.147 hab", "5.050 hab"};

    /**
     * This array is loaded from resources in onCreate and passed to the adapter as the per-row
     * description.
     */
    String [] sectionNames;

    int[] imageIds = {R.drawable.olmedo_parque, R.drawable.ayora_parquecentral, R.drawable.parque_central, R.drawable.juan_montalvo_parque,
                      R.drawable.cangahua_parque, R.drawable.oton_parques, R.drawable.cusubamba_parque, R.drawable.ascazubi};

    ParroquiaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // Unlike the detail screen, this catch does not call finish, so after a failure the
       // activity stays open with only the toast.
       try {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.cayambe2);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.parro_azca));

        ListView simpleListView = (ListView)findViewById(R.id.listView3);

        // If the array resource is missing, getStringArray throws and the catch shows the toast
        // before any adapter is set.
        sectionNames=getResources().getStringArray(R.array.cusubamba);


        //Giving our ListView a custom adapter


            adapter = new ParroquiaAdapter(Cusubamba1.this, parroquiaNames, imageIds, foundingDates, altitudes, populations, sectionNames);
            // The list asks the adapter for rows only after this call, so getView runs outside
            // this try.
            simpleListView.setAdapter(adapter);

       }
       catch (Exception e){
           Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();

       }
    }
    /**
     * This adapter is inner and non-static, so it holds its own copies of the array references
     * passed to it.
     */
    public class ParroquiaAdapter extends BaseAdapter {

        Context context;
        String [] parroquiaNames;
        int [] imageIds;
        String [] foundingDates;
        String [] altitudes;
        String [] populations;
        LayoutInflater inflater;
        String [] descriptions;

        public ParroquiaAdapter(Context cayambe2, String[] parroquiaNames, int[] imageIds, String[] foundingDates, String[] altitudes, String[] populations, String[] descriptions) {

            this.context = cayambe2;
            this.parroquiaNames = parroquiaNames;
            this.foundingDates = foundingDates;
            this.altitudes = altitudes;
            this.populations = populations;
            this.imageIds = imageIds;
            this.descriptions = descriptions;
        }

        @Override
        public int getCount() {
            // The other arrays must have at least this many entries, or getView throws for the
            // rows past their end.
            return parroquiaNames.length;
        }

        @Override
        public Object getItem(int i) {
            // Rows are never looked up by item or id: getItem returns null, and getItemId returns
            // 0 for every row.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A new row is inflated on every call and the recycled view argument is overwritten,
            // so no row view is reused.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.menuservicios, viewGroup, false);

            TextView tvParroquiaName = (TextView) view.findViewById(R.id.tv_titulo);
            ImageView tvParroquiaImage = (ImageView) view.findViewById(R.id.tv_imagen);
            TextView txtfundacion = (TextView) view.findViewById(R.id.txtfundacion);
            TextView txtaltura = (TextView) view.findViewById(R.id.txtaltura);
            TextView txtpoblacion = (TextView) view.findViewById(R.id.txtpoblacion);
            TextView txtcontenido = (TextView) view.findViewById(R.id.txtcontenido);

            // All six arrays are read at the same position. For example, position 2 shows
            // Parroquia Cayambe, parque_central, 23 de Julio de 1883, 2.830 m.s.n.m., 50.829 hab
            // and the third cusubamba entry.
            tvParroquiaName.setText(parroquiaNames[position]);
            tvParroquiaImage.setImageResource(imageIds[position]);
            txtcontenido.setText(descriptions[position]);
            txtfundacion.setText(foundingDates[position]);
            txtaltura.setText(altitudes[position]);
            txtpoblacion.setText(populations[position]);


            return view;
        }
    }

}
