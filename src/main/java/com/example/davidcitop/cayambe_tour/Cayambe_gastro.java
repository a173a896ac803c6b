/*
 * Lists places to stay and places to eat in four tabs (lodging, cafés, restaurants, fast food).
 * Each tab is a ListView backed by an ItemAdapter that pairs a hard-coded name array, a drawable
 * array and a string-array resource of short descriptions by index. Tapping a row starts the
 * matching detail activity with the circuit id, the row position and the name as extras.
 * Cayambe_fast_food3 uses that position to pick its own entries, so the list order here has to
 * match the order of its arrays. A setup error in onCreate ends in a toast and leaves the activity
 * open.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import davidcitop.cayambe_turistico.R;

public class Cayambe_gastro extends AppCompatActivity {
TabHost tabHost;
    /**
     * Each adapter is built only on the circuit id 0 branch of onCreate and stays null otherwise.
     */
    ItemAdapter hosteriasAdapter, cafeAdapter, restaurantAdapter, fastFoodAdapter;
    String[] gastroDetails, cafeDetails, restaurantDetails, fastFoodDetails;
/**
 * No method of this class assigns circuitId, so it holds 0. That is the value that makes onCreate
 * build the adapters and the value Cayambe_fast_food3 needs in order to load its data.
 */
int circuitId;

    /**
     * Each name array runs in step with the image array of the same group and with the matching
     * description resource: 16 lodging, 12 café, 22 restaurant and 5 fast-food entries. Adding a
     * name means adding an image at the same index.
     */
    String[] hotelNames = {"Molino San Juan Hacienda", "Hostería las Cabañas de Napoles ", "Hostería Jatun Huasi",
            "Hotel Victoria", "Hostería Mitad del Mundo", "Hotel y Restautante La Gran Colombia",
            "Hostal Miraflores", "Plaza Hotel María Isolina", "El Refugio hotel el Turismo", "Hotel Cielo Azul",
            "Hotel Crystal", "Hostal Cayambe", "Express Hotel",
            "Hacienda Guachalá ", "Hotel Herencias", "Hotel Lindo Guachalá"};
    String[] cafeNames = new String[]{"Café de la Vaca", "Cafetería Restaurante Delicatessen Katy",
            "Bizcochos San Pedro", "Café Pantera", "Bizcochos Especiales Katherine", "Restaurante Cafetería Gran Bizcocho",
            "Café Cayambe", "Paradero Cassu Cafetería", "Cafetería Belén", "Café el Jinete", "San Luis", "Cafetería Aroma"
    };
    String[] restaurantNames = {"La Vaca Loca", "Casa de Fernando", "Fritadas Rosita", "Chifa Fenix", "Chifa FU WHA",
            "Chifa Gardent", "Le' Bistro Chicken & Grill", "Las Menestras del Avelito", "Restaurante el Rosal", "Restaurante El Chimborazo Rey",
            "La Cueva del Pollo", "Cocina de Francisco", "Los Ceviches del viejo", "Marisquería El Dorado", "Bucanero Marisquería",
            "Marisquería Restaurante El puerto escondido", "Restaurante La Super Parrillada", "Marisquería el Puente Roto", "El Pollazo de Jorge Paredes", "Restaurante Guarango Zero",
            "Balcon 2 Hemisferios", "Restaurante de Luis Mendoza"};
    /**
     * The order must match Cayambe_fast_food3, where position 2 gets the third large image, the
     * third text entries and the third map marker.
     */
    String[] fastFoodNames = {"KFC", "Tamia Pizzería", "Pizza Cat", "Los Completos de la Esquina", "Pizzería El Trébol"};
    int[] cafeImages = {R.drawable.cafe_vaca_peque, R.drawable.delicatessen_peque, R.drawable.bizcochos_sanpedro_peque,
            R.drawable.pantera_peque, R.drawable.bizcochos_katherine_peque, R.drawable.gran_bizcocho_peque,
            R.drawable.cafe_cayambe_peque, R.drawable.paradero_cassu_peque,
            R.drawable.cafeteria_belen_peque, R.drawable.jinete_peque, R.drawable.san_luis_peque,
            R.drawable.aroma_peque};
    int[] hotelImages = {R.drawable.molinosan_peque, R.drawable.cabanas_napoles_peque, R.drawable.hosteria_jatun_huasi_peque,
            R.drawable.hotelvictoria_peque, R.drawable.hosteria_mitad_peque, R.drawable.grancolombia_peque, R.drawable.hostal_miraflores_peque,
            R.drawable.hotel_isolina, R.drawable.hotel_refugio_peque, R.drawable.hotel_cielo_azul_peque, R.drawable.hotel_cristal_peque,
            R.drawable.hostal_cayambe_peque,
            R.drawable.hotel_expreso_peque, R.drawable.cangahua_guachala_peque, R.drawable.cangahua_hotelherencia_peque,
            R.drawable.cangahua_lindo_peque};
    int[] restaurantImages = {R.drawable.lavacaloca_peque, R.drawable.casafer_peque, R.drawable.fritadas_peque,
            R.drawable.fenix_peque, R.drawable.chifafuwa_peque, R.drawable.chifa_garden_peque, R.drawable.lbristo_peque,
            R.drawable.menestras_avelino, R.drawable.rosal_peque, R.drawable.resta_chimborazo_peque,
            R.drawable.cuevapollo_peque, R.drawable.cocina_francisco_peque,R.drawable.cevicheviejo_peque,
            R.drawable.dorado_peque,R.drawable.bucanero_peque, R.drawable.puerto_peque, R.drawable.parrillada_peque,
            R.drawable.puenteroto_peque, R.drawable.bedoya,R.drawable.cangahua_guarango_peque, R.drawable.cangahua_hemisferios_peque,
            R.drawable.cangahua_nelson_peque};
    int[] fastFoodImages = {R.drawable.cfc_peque, R.drawable.tamia, R.drawable.pizza_cat_peque,
            R.drawable.completos_peque, R.drawable.trebol_peque};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cayambe_menuali);
            Resources res = getResources();
            tabHost = (TabHost) findViewById(R.id.tabHost);
            // setup must run before the four addTab calls because the TabHost comes from the
            // layout.
            tabHost.setup();
            // Crearenlas tresediquetasdelatres.
            TabHost.TabSpec spec1 = tabHost.newTabSpec("tab1");
            TabHost.TabSpec spec2 = tabHost.newTabSpec("tab2");
            TabHost.TabSpec spec3 = tabHost.newTabSpec("tab3");
            TabHost.TabSpec spec4 = tabHost.newTabSpec("tab4");
            // //Nombredelaetiquetarecibe
            spec1.setIndicator("", res.getDrawable(R.drawable.stellarium));
            spec1.setContent(R.id.hosterias);
            spec2.setIndicator("", res.getDrawable(R.drawable.caffeine));
            spec2.setContent(R.id.Cafeterías);
            spec3.setIndicator("", res.getDrawable(R.drawable.city));
            spec3.setContent(R.id.restaurantes);
            spec4.setIndicator("", res.getDrawable(R.drawable.drumstick));
            spec4.setContent(R.id.Fast_Food);
            tabHost.addTab(spec1);
            tabHost.addTab(spec2);
            tabHost.addTab(spec3);
            tabHost.addTab(spec4);
            // If the theme gives no action bar, this is null and setTitle below throws. The catch
            // then shows the toast, and the adapters and click listeners are never attached, so
            // every list stays empty.
            ActionBar actionBar = getSupportActionBar();
            final ListView listView4 = (ListView) findViewById(R.id.listView4);
            final ListView listView5 = (ListView) findViewById(R.id.listView5);
            final ListView listView6 = (ListView) findViewById(R.id.listView6);
            ListView listView7 = (ListView) findViewById(R.id.listView7);
            actionBar.setTitle(getResources().getString(R.string.parro_cayambe));
            actionBar.setSubtitle(getResources().getString(R.string.parro_alimentacioncayambe));


            // All four branches test the same field; with circuitId at 0 every group loads its
            // description array and gets an adapter.
            if (circuitId != 0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            } else {
                gastroDetails = getResources().getStringArray(R.array.cayambe_gastro);
                hosteriasAdapter = new ItemAdapter(this, hotelNames, hotelImages, gastroDetails);
            }
            if (circuitId != 0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            } else {
                cafeDetails = getResources().getStringArray(R.array.cayambe_cafe);
                cafeAdapter = new ItemAdapter(this, cafeNames, cafeImages,cafeDetails);
            }
            if (circuitId != 0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            } else {
                restaurantDetails = getResources().getStringArray(R.array.cayambe_restaurant);
                restaurantAdapter = new ItemAdapter(this, restaurantNames, restaurantImages,restaurantDetails);
            }
            if (circuitId != 0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            } else {
                fastFoodDetails = getResources().getStringArray(R.array.cayambe_fast_food);
                fastFoodAdapter = new ItemAdapter(this, fastFoodNames, fastFoodImages,fastFoodDetails);
            }


            // An adapter left null by a non-zero circuit id gives its list no rows, so no click
            // can reach the listeners.
            listView4.setAdapter(hosteriasAdapter);
            listView5.setAdapter(cafeAdapter);
            listView6.setAdapter(restaurantAdapter);
            listView7.setAdapter(fastFoodAdapter);
            // The position passed to the listener is used directly as the index into the name
            // array; this works because the lists have no header rows and show the arrays in
            // order.
            listView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent secondnull = new Intent(getApplicationContext(), Cayambe_gastro3.class);
                    secondnull.putExtra("idcircuito", circuitId);
                    secondnull.putExtra("position", position);
                    secondnull.putExtra("nombreSubCircuito", hotelNames[position]);
                    startActivity(secondnull);
                }
            });
            listView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent secondcafe= new Intent(getApplicationContext(), Cayambe_cafe3.class);
                    secondcafe.putExtra("idcircuito", circuitId);
                    secondcafe.putExtra("position", position);
                    secondcafe.putExtra("nombreSubCircuito", cafeNames[position]);
                    startActivity(secondcafe);
                }
            });
            listView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent secondrestaurante = new Intent(getApplicationContext(), Cayambe_restaurante3.class);
                    secondrestaurante.putExtra("idcircuito", circuitId);
                    secondrestaurante.putExtra("position", position);
                    secondrestaurante.putExtra("nombreSubCircuito", restaurantNames[position]);
                    startActivity(secondrestaurante);
                }
            });
            // The keys idcircuito, position and nombreSubCircuito are the ones Cayambe_fast_food3
            // reads in its onCreate.
            listView7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent secondfastfode = new Intent(getApplicationContext(), Cayambe_fast_food3.class);
                    secondfastfode.putExtra("idcircuito",circuitId);
                    secondfastfode.putExtra("position", position);
                    secondfastfode.putExtra("nombreSubCircuito",fastFoodNames[position]);
                    startActivity(secondfastfode);
                }
            });
        }catch(Exception exception){
            // Unlike the detail screen, this catch does not finish the activity, so the tabs built
            // before the failure stay on screen.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Maps position i of three parallel arrays onto one list row showing a title, a thumbnail and
     * a short description.
     */
    public class ItemAdapter extends BaseAdapter{
        Context context;
        String[] names,details;
        int[] images;

        LayoutInflater inflater;

        /**
         * Keeps references to the caller's arrays. getCount uses names, so the image and
         * description arrays need at least as many entries as names.
         */
        public ItemAdapter(Context applicationContext, String[] hotel_name, int[] hotel_image, String[] circuit_content){
            context = applicationContext;
            names = hotel_name;
            images = hotel_image;
            details = circuit_content;

        }

        @Override
        public int getCount() {
            // The row count comes from the name array alone; for example, the café tab shows 12
            // rows.
            return names.length;
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId return placeholders; the click listeners use the row position
            // instead.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a fresh row, and the recycled view passed in is replaced. With
            // attachToRoot false, the ListView adds the row itself and still applies the parent's
            // layout parameters.
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.conte_cayambe,viewGroup,false);
            TextView title = (TextView)view.findViewById(R.id.tv_titulo);
            ImageView thumb = (ImageView)view.findViewById(R.id.tv_imagen);
            TextView description = (TextView)view.findViewById(R.id.tv_contenido);

            title.setText(names[i]);
            thumb.setImageResource(images[i]);

            // A description array shorter than the name array throws here while the list draws,
            // which is outside the try in onCreate.
            description.setText(details[i]);

            return view;
        }
    }
}
