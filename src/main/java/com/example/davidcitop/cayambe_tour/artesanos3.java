/*
 * Shows a catalogue screen for one business chosen by intent extras. The screen has a TabHost with
 * three icon-only tabs, a grid of images with captions, a text line and a map with a single
 * marker. onCreate reads "idcircuito" to choose one of five category string arrays. It then reads
 * "position" (category 0) or "position2" (categories 1 to 4) to choose the grid arrays, the
 * marker, and the array entry shown as text. The grid and text are set during onCreate, while the
 * marker and camera are applied later in an OnMapReadyCallback. The other methods forward the
 * activity lifecycle to the MapView.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import davidcitop.cayambe_turistico.R;

/**
 * Activity holding the view references and the fixed caption and drawable arrays as fields.
 * onCreate sets the views, the grid adapter and categoryTitles once per creation, and afterwards
 * only the map callbacks write googleMap.
 */
public class artesanos3 extends AppCompatActivity {
    /**
     * The Maps API expects a MapView placed directly in an activity to receive the activity
     * lifecycle calls. onCreate starts it, and each override at the end of the class forwards one
     * lifecycle step to it.
     */
    MapView mapView;
    /**
     * Stays null until an onMapReady callback stores the map; only those callbacks read or write
     * it.
     */
    private GoogleMap googleMap;
    /**
     * Gets at most one adapter per creation, because only one category block and one case inside
     * it can run.
     */
    GridView gridView;
    /**
     * Shows the entry of categoryTitles at the same index that picked the grid. Text and grid
     * describe the same business only as long as the string array and the cases list entries in
     * the same order.
     */
    private TextView detailText;
    TabHost tabHost;
    /**
     * Loaded from the string-array resource of the chosen category. It is indexed by position in
     * category 0 and by position2 in categories 1 to 4.
     */
    String[] categoryTitles;
    /**
     * Caption arrays are paired with drawable arrays: every pair passed to ImageTextAdapter1 has
     * as many captions as ids, listed in matching order. imageText1 fills the grid for category 0,
     * position 0.
     */
    String[] imageText1 = {"Consola de Juego", "Mesa de vidrio ovalada", "Mueble esquinero", "Puerta Grande", "Puerta pequeña", "Velador 2 puertas"};
    /**
     * Six drawable ids, one per caption in imageText1 and in the same order; a new product needs
     * an entry in both arrays at the same index.
     */
    int[] imageIds1 = {
            R.drawable.consolaespejo_peque,
            R.drawable.mesa_vidrio_peque,
            R.drawable.mueble_esquinero_peque,
            R.drawable.puerta_grande_peque,
            R.drawable.puerta_pequena_peque,
            R.drawable.velador2puertas_peque
    };
    /**
     * Category 0, position 1; six captions for the six ids in imageIds2.
     */
    String[] imageText2 = {"Caja de madera de mesa", "Porta llaveros de madera con tarhetero", "Portaretratos de madera", "Quemadores de incienso de madera", "Servilletero de madera", "Cuadros pintados"};
    int[] imageIds2 = {
            R.drawable.caja_madera_peque,
            R.drawable.porta_llavero_peque,
            R.drawable.porta_retrato_peque,
            R.drawable.quemadores_peque,
            R.drawable.cervilletero_peque,
            R.drawable.cuadro_pintado_peque
    };

    /**
     * Category 0, position 2; four captions for the four ids in imageIds3.
     */
    String[] imageText3 = {"Cuadros Naif", "Herradura reciclada", "Personajes de las fiestas de Cayambe", "Artesanías en Madera"};
    int[] imageIds3 = {
            R.drawable.cuadrosneif_peque,
            R.drawable.herradura_peque,
            R.drawable.diabluma_peque,
            R.drawable.madera_peque,

    };
    /**
     * The numbers after imageText do not follow the case order. imageText5 serves category 1 with
     * position2 0, while imageText4 serves category 0 with position 3.
     */
    String[] imageText5 = {"Adornos para cocina", "Sacos tejidos", "Bufandas tejidas", "Muñecos tejidos"};
    int[] imageIds5 = {
            R.drawable.manuarte_tela,
            R.drawable.manuarte_saco,
            R.drawable.manuarte_bufanda,
            R.drawable.manuarte_mune,

    };
    /**
     * Category 1, position2 1; six captions for the six ids in imageIds6.
     */
    String[] imageText6 = {"Chompas", "Disfraces", "Ropa deportiva" , "Ropa para damas y caballeros","Ropa para niños","Uniformes"};
    int[] imageIds6 = {
            R.drawable.chompas_peque,
            R.drawable.disfraces_peque,
            R.drawable.deportivos_peque,
            R.drawable.ropa_nino_peque,
            R.drawable.ropa_nino2_peque,
            R.drawable.uniforme_peque
    };

    /**
     * Category 2, position2 0, the only case of that category that loads a grid; six captions for
     * six ids.
     */
    String[] imageText7 = {"Cinturones para damas caballeros y niños", "Bota de dama taco bajo", "Bota de dama taco alto", "Bota calada para caballero", "Bota española para caballero", "Botin de dama plataforma "};
    int[] imageIds7 = {
            R.drawable.manufacturas_peque,
            R.drawable.bota_dama_peque,
            R.drawable.bota_dama2_peque,
            R.drawable.bota_hombre_peque,
            R.drawable.bota_hombre2_peque,
            R.drawable.bota_mujer3_peque,
    };

    /**
     * Category 3, position2 0; six captions for the six ids in imageIds8.
     */
    String[] imageText8 = {"Quesos", "Yogur de 2 litros", "Yogur de 4 litros", "Yogur de 200 ml con cereal", "Yogur de funda de 100ml", "Yogur caso sencillo"};
    int[] imageIds8 = {
            R.drawable.quesos_peque,
            R.drawable.yogur1_peque,
            R.drawable.lacteos2_peque,
            R.drawable.yogur2_peque,
            R.drawable.yogur3_peque,
            R.drawable.yogur4_peque,

    };

    /**
     * Category 3, position2 1; six captions for the six ids in imageIds9.
     */
    String[] imageText9 = {"Quesos 450g", "Queso 500g", "Yogur de 1 litro", "Yogur de 2 litros", "Yogur de 4 litros", "Yogur de funda"};
    int[] imageIds9 = {
            R.drawable.queso_yaznan_peque,
            R.drawable.queso_yaznan1,
            R.drawable.yogur_yaznan1_peque,
            R.drawable.yogur_yaznan2_peque,
            R.drawable.yogur_yaznan3_peque,
            R.drawable.yogur_yaznan4_peque
    };
    /**
     * Category 4 uses imageText12 to imageText20 for position2 0 to 8 in order, so for this
     * category the array number is position2 plus 12. Example: position2 = 3 gives 3 + 12 = 15 and
     * loads imageText15 with imageIds15.
     */
    String[] imageText12 = {"Bizcochos", "Mojicones", "Quesos de hoja", "Zambo de dulce"};
    int[] imageIds12 = {
            R.drawable.biscfry1_peque,
            R.drawable.biscfry2_peque,
            R.drawable.biscfry3_peque,
            R.drawable.biscfry4_peque
    };
    /**
     * Category 4, position2 1; five captions for the five ids in imageIds13.
     */
    String[] imageText13 = {"Ají de cuy", "Caldo de gallina", "Cuarto de cuy", "Cuy entero", "Medio cuy"};
    int[] imageIds13 = {
            R.drawable.cuy1_peque,
            R.drawable.cuy2_peque,
            R.drawable.cuy3_peque,
            R.drawable.cuy4_peque,
            R.drawable.cuy5_peque



    };
    /**
     * Category 4, position2 2; four captions for four ids.
     */
    String[] imageText14 = {"Ceviche de camarón", "Ceviche mixto", "Ceviche de calamar", "Corvina de ceviche"};
    int[] imageIds14 = {
            R.drawable.corvina1_peque,
            R.drawable.corvina2_peque,
            R.drawable.corvina3_peque,
            R.drawable.corvina4_peque,



    };
    /**
     * Category 4, position2 3; five captions for five ids.
     */
    String[] imageText15 = {"Colada de uchujachu con cuy", "Mellocos con habas", "Papas con cuero", "Papas con cuy", "Platos de fritada"};
    int[] imageIds15 = {
            R.drawable.fritadas1_peque,
            R.drawable.fritadas2_peque,
            R.drawable.fritadas3_peque,
            R.drawable.fritadas4_peque,
            R.drawable.fritadas5_peque



    };
    /**
     * Category 4, position2 4; six captions for six ids.
     */
    String[] imageText16 = {"Helados con sabor haba", "Helados de guarango", "Helados de sabor de linaza" , "Helados de sabor de quinoa", "Helados de sabor mora","Helados de sabor ovo"};
    int[] imageIds16 = {
            R.drawable.helados1_peque,
            R.drawable.helados2_peque,
            R.drawable.helados3_peque,
            R.drawable.helados4_peque,
            R.drawable.helados5_peque,
            R.drawable.helados6_peque


    };
    /**
     * Category 4, position2 5; three captions for three ids.
     */
    String[] imageText17 = {"Hornado con tortillas", "Morcillas con tortillas", "Mote con chicharron"};
    int[] imageIds17 = {
            R.drawable.hornados1_peque,
            R.drawable.hornados2_peque,
            R.drawable.hornados3_peque




    };
    /**
     * Category 4, position2 6; four captions for four ids.
     */
    String[] imageText18 = {"Parrilladas", "Camarones al ajillo", "Ceviches", "Selección de vinos"};
    int[] imageIds18 = {
            R.drawable.barriles1_peque,
            R.drawable.barriles2_peque,
            R.drawable.barriles3_peque,
            R.drawable.barriles4_peque




    };

    /**
     * Category 4, position2 7; six captions for six ids.
     */
    String[] imageText19 = {"Bizcochos", "Bizcochos con mermelada de dulce","Empanadas de zambo con dulce", "Mojines", "Quesadillas", "Tortillas de tiesto con dulce"};
    int[] imageIds19 = {
            R.drawable.ales1_peque,
            R.drawable.ales2_peque,
            R.drawable.ales3_peque,
            R.drawable.ales4_peque,
            R.drawable.ales5_peque,
            R.drawable.ales6_peque

    };

    /**
     * Category 4, position2 8, the highest case of that category; six captions for six ids.
     */
    String[] imageText20 = {"Arepas de dulce", "Bizcochos", "Bocados", "Mojicones de dulce", "Pan integral de quinoa","Pan integral de soya"};
    int[] imageIds20 = {
            R.drawable.panaderia1_peque,
            R.drawable.panaderia2_peque,
            R.drawable.panaderia3_peque,
            R.drawable.yogur_yaznan4_peque,
            R.drawable.panaderia5_peque,
            R.drawable.panaderia6_peque

    };
    /**
     * Category 0, position 3. It is declared before its captions in imageText4, and the order of
     * declaration does not matter here because every field initializer runs before onCreate reads
     * the fields.
     */
    int[] imageIds4 = {
            R.drawable.melyfigura_peque,
            R.drawable.melyeso_peque,
            R.drawable.mely_natural

    };
    String[] imageText4 = {"Figura en Cerámica", "Artesanías en Yeso", "Artesanía al Natural"};

    /**
     * imageIds10 and imageText10 serve category 1 with position2 2; three ids for three captions.
     */
    int[] imageIds10 = {

            R.drawable.araceli1,
            R.drawable.araceli2,
            R.drawable.araceli3


    };

    String[] imageText10 = {"Ternos para dama, caballeros y niños", "Camisas para caballeros y niños", "Blusas para damas "};
    /**
     * Category 1, position2 3; two ids for the two captions in imageText11.
     */
    int[] imageIds11 = {

            R.drawable.guadalupe1,
            R.drawable.guadalupe2

    };
    String[] imageText11 = {"Ropa para damas, caballeros y niños", "Porta Bebé"};
    /**
     * Category 1, position2 4; five ids for the five captions in imageText21.
     */
    int[] imageIds21 = {

            R.drawable.camila1,
            R.drawable.camila2,
            R.drawable.camila3,
            R.drawable.camila4,
            R.drawable.camila5


    };
    String[] imageText21 = {"Zapato tejidos de niño, varios modelos", "Gorras tejidas de lana varios modelos", "Vestido de muñecas varios modelos", "Variedad De Lanas de Varios Colores", "Sacos de hombre y mujer varios modelos" };


    /**
     * Tested at the start of each category block. As an int field it starts at 0, and 0 is the
     * value under which the category array, grid and marker are loaded.
     */
    int loadFailed;

    /**
     * Runs the whole set-up in one pass: layout, MapView start, intent extras, tabs, views, then
     * the category block. The order matters because each switch uses views looked up above it, and
     * the final setText uses the array loaded inside the block.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise find no views and
        // return null.
        setContentView(R.layout.artesanos1_layout);

        mapView = (MapView) findViewById(R.id.mapView);
        // Gives the MapView the saved state to restore from. It has to be the first MapView call,
        // before onResume and getMapAsync.
        mapView.onCreate(savedInstanceState);
        // Starts the map at once instead of waiting for the activity's onResume, which calls
        // mapView.onResume again afterwards.
        mapView.onResume();
        // Used only for the three tab icons; the category arrays below are fetched through
        // getResources() at each use.
        final Resources resources = getResources();
        Intent i = getIntent();
        // getExtras returns null when the Intent carries no extras, so the launching code must add
        // at least one. getInt then returns 0 for any key that is missing.
        Bundle valores = i.getExtras();
        // Chooses the category block. A missing key reads as 0 and selects category 0. A value
        // outside 0 to 4 matches no block, which leaves the tabs with no grid, no marker and no
        // text.
        int id_artesanos = valores.getInt("idcircuito");
        // Read only by category 0; categories 1 to 4 read position2 instead, so the caller has to
        // set the key that matches the category. Example: "idcircuito" = 4 and "position2" = 6
        // load imageText18 with imageIds18, register the case 6 marker and show entry 6 of
        // Artesanos_alimentos.
        int position = valores.getInt("position");
        int position2 = valores.getInt("position2");

        tabHost = (TabHost) findViewById(R.id.tabHost2);
        // setup() must run before addTab when the TabHost is taken from a layout rather than
        // supplied by a TabActivity.
        tabHost.setup();

        //Tab 1
        TabHost.TabSpec spec = tabHost.newTabSpec("tab1");
        //Tab 2
        TabHost.TabSpec spec2 = tabHost.newTabSpec("tab2");
        //Tab3
        TabHost.TabSpec spec3 = tabHost.newTabSpec("tab3");

        // Each tab has an empty label and only an icon. setContent names a view by id that must
        // already sit inside the TabHost's content frame in the layout.
        spec.setIndicator("",resources.getDrawable(R.drawable.descripcion));
        spec.setContent(R.id.descripcion);
        spec2.setIndicator("", resources.getDrawable(R.drawable.contactos));
        spec2.setContent(R.id.contactos);
        spec3.setIndicator("", resources.getDrawable(R.drawable.maps));
        spec3.setContent(R.id.ubicacion);

        // Tabs appear in the order added, and the first one added is the tab shown when the screen
        // opens.
        tabHost.addTab(spec);
        tabHost.addTab(spec2);
        tabHost.addTab(spec3);

        // Looked up once here; the setText at the end of whichever category block runs writes to
        // it.
        detailText = (TextView) findViewById(R.id.contenido_completo_prueba2);
        gridView = (GridView) findViewById(R.id.grid_view_image_text);

        // The five category blocks are separate if statements, yet id_artesanos can equal only one
        // of 0 to 4, so at most one block runs.
        if (id_artesanos == 0) {
            // The same guard opens each block: the category array, grid and marker are loaded only
            // when loadFailed is 0.
            if(loadFailed!=0){
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }
            else {
                categoryTitles = getResources().getStringArray(R.array.Artesanos_muebles);
                // A value of position with no case leaves the grid without an adapter and the map
                // without a marker, while the detail text below is still read from categoryTitles.
                switch (position) {
                    case 0:

                        // The adapter gets this activity plus a caption array and an id array of
                        // equal length. setAdapter shows it in the grid right away, before the map
                        // is ready.
                        ImageTextAdapter1 imageText1Adapter = new ImageTextAdapter1(this, imageText1, imageIds1);
                        gridView.setAdapter(imageText1Adapter);
                        // getMapAsync returns at once and calls onMapReady later on the main
                        // thread, once the map is ready. The marker and camera are therefore
                        // applied after the grid and text are already set.
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                // Stores the map in the field. From here on the parameter and the
                                // field are the same object, and the lines below use both.
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.046629, -78.138253);
                                // Only the case that ran registered a callback, so the map gets a
                                // single marker per creation.
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Arteco Muebles"));

                                // Map type 1 is the normal road map of the Maps API.
                                artesanos3.this.googleMap.setMapType(1);
                                // moveCamera jumps without animation to the marker's own LatLng,
                                // so the marker starts centred in the view.
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));

                            }
                        });
                        // Without this break, execution would run on into case 1, replacing the
                        // adapter and registering a second callback that adds a second marker.
                        break;
                    case 1:
                        // Category 0, position 1 takes the same steps as case 0, using imageText2,
                        // imageIds2 and its own location.
                        ImageTextAdapter1 imageText2Adapter = new ImageTextAdapter1(this, imageText2, imageIds2);
                        gridView.setAdapter(imageText2Adapter);

                        // Each case builds its own anonymous callback, and the callbacks differ
                        // only in the LatLng and the marker title.
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.030332, -78.143140);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Rincón del Arte"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));

                            }
                        });
                        break;
                    case 2:
                        // Category 0, position 2 builds its grid from imageText3 and imageIds3.
                        ImageTextAdapter1 imageText3Adapter = new ImageTextAdapter1(this, imageText3, imageIds3);
                        gridView.setAdapter(imageText3Adapter);

                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.037673, -78.143280);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Artesanías Latitud 0"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));

                            }
                        });
                        break;
                    case 3:
                        // Category 0, position 3 uses the arrays numbered 4, because the field
                        // numbering does not match the case numbers.
                        ImageTextAdapter1 imageText4Adapter = new ImageTextAdapter1(this, imageText4, imageIds4);
                        gridView.setAdapter(imageText4Adapter);

                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación epsecifica
                                LatLng latLng = new LatLng(0.039938, -78.147885);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Melyspash"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));

                            }
                        });

                        // Last case of category 0; a position of 4 or more matches nothing and
                        // goes straight to the setText below.
                        break;
                }
            }
            // position must be within the bounds of the Artesanos_muebles array, or this throws
            // ArrayIndexOutOfBoundsException; the array needs at least 4 entries to cover case 3.
            // Example: "position" = 3 puts imageText4 in the grid and categoryTitles[3] in the
            // text.
            detailText.setText(categoryTitles[position]);
        }
        if (id_artesanos == 1){
            if(loadFailed!=0){
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }
            else {
                // Category 1 reads Artesanos_ropa, and its cases 2 to 4 use the arrays numbered
                // 10, 11 and 21.
                categoryTitles = getResources().getStringArray(R.array.Artesanos_ropa);
                // This switch uses position2 with Artesanos_ropa. Values 0 to 4 each select one grid and
                // one marker.
                switch (position2) {
                    case 0:

                        // position2 0 uses imageText5 with imageIds5, four entries each.
                        ImageTextAdapter1 imageText5Adapter = new ImageTextAdapter1(this, imageText5, imageIds5);
                        gridView.setAdapter(imageText5Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.037440, -78.142534);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Manuarte Cecy"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });

                        break;

                    case 1:

                        // position2 1 uses imageText6 with imageIds6, six entries each.
                        ImageTextAdapter1 imageText6Adapter = new ImageTextAdapter1(this, imageText6, imageIds6);
                        gridView.setAdapter(imageText6Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.033489, -78.144632);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Texart"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });
                        break;
                    case 2:
                        // position2 2 takes the arrays numbered 10, not 7; imageText7 belongs to
                        // category 2.
                        ImageTextAdapter1 imageText10Adapter = new ImageTextAdapter1(this, imageText10, imageIds10);
                        gridView.setAdapter(imageText10Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.037363, -78.142538);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Sastrería Modas Aracely "));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });
                        break;
                    case 3:
                        // position2 3 shows two captions and two drawables, the smallest grid in
                        // this activity.
                        ImageTextAdapter1 imageText11Adapter = new ImageTextAdapter1(this, imageText11, imageIds11);
                        gridView.setAdapter(imageText11Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.037363, -78.142538);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Confecciones Guadalupe"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });
                        break;
                    case 4:
                        // position2 4 uses imageText21 with imageIds21, five entries each.
                        ImageTextAdapter1 imageText21Adapter = new ImageTextAdapter1(this, imageText21, imageIds21);
                        gridView.setAdapter(imageText21Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.042655, -78.144213);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Novedades Camila"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });
                        break;
                }
            }
            // position2 indexes Artesanos_ropa here, so that array needs at least 5 entries to cover case
            // 4.
            detailText.setText(categoryTitles[position2]);
        }

        if (id_artesanos == 2) {
            if(loadFailed!=0){
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }
            else {
                // Category 2 reads Artesanos_zapatos.
                categoryTitles = getResources().getStringArray(R.array.Artesanos_zapatos);
                // Only position2 0 loads a grid and a marker here. Values 1, 2 and 3 leave the
                // grid without an adapter and the map without a marker, and only the text below is
                // set.
                switch (position2) {
                    case 0:
                        // Six captions from imageText7 paired with the six ids in imageIds7.
                        ImageTextAdapter1 imageText7Adapter = new ImageTextAdapter1(this, imageText7, imageIds7);
                        gridView.setAdapter(imageText7Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.037504, -78.142547);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Manufacturas Jácome"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });
                    // Case 0 has no break of its own, so after registering its callback control
                    // continues here and stops at this break. Any code added to this case would
                    // also run for position2 0.
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
            // Artesanos_zapatos needs at least 4 entries so that position2 = 3 still finds a title.
            detailText.setText(categoryTitles[position2]);
        }
        if (id_artesanos == 3) {
            if(loadFailed!=0){
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }
            else {
                // Category 3 reads Artesanos_lacteos.
                categoryTitles = getResources().getStringArray(R.array.Artesanos_lacteos);
                // position2 0 and 1 each load a grid and a marker; the other values only reach the
                // setText below.
                switch (position2) {
                    case 0:
                        // Six captions from imageText8 paired with the six ids in imageIds8.
                        ImageTextAdapter1 imageText8Adapter = new ImageTextAdapter1(this, imageText8, imageIds8);
                        gridView.setAdapter(imageText8Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.036436, -78.141602);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("El tambo"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });
                        break;
                    case 1:
                        // imageText9 with imageIds9, six entries each.
                        ImageTextAdapter1 imageText9Adapter = new ImageTextAdapter1(this, imageText9, imageIds9);
                        gridView.setAdapter(imageText9Adapter);
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                artesanos3.this.googleMap = googleMap;

                                //para ubicar una ubicación especifica
                                LatLng latLng = new LatLng(0.028587, -78.150466);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Lácteos Yaznan"));

                                artesanos3.this.googleMap.setMapType(1);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)//establecer las coordenadas de la camara
                                        .zoom(16)                // Fijar zoom
                                        .build()                                                               // Creacion de una camara
                                ));
                            }
                        });
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
            // Artesanos_lacteos needs at least 4 entries so that position2 = 3 still finds a title, even
            // though cases 2 and 3 load no grid.
            detailText.setText(categoryTitles[position2]);
        }
        if (id_artesanos == 4) {
            if(loadFailed!=0){
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }
            else {
                // Category 4 reads Artesanos_alimentos and has the most cases, 0 to 8.
                categoryTitles = getResources().getStringArray(R.array.Artesanos_alimentos);
                // Unlike the other categories, each case here wraps its steps in a try/catch.
                switch (position2) {
                    case 0:
                        // The try covers building the adapter, setAdapter and registering the
                        // callback. onMapReady runs after the try has ended, so an exception
                        // inside that callback is not caught here.
                        try
                        {
                            ImageTextAdapter1 imageText12Adapter = new ImageTextAdapter1(this, imageText12, imageIds12);
                            gridView.setAdapter(imageText12Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.040203, -78.140961);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Bizcochos Biscfy"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        }catch(Exception e){
                            // Shows a short toast and discards the exception. The grid may then
                            // lack an adapter, while the setText after the switch still runs.
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:

                        // position2 1 uses imageText13 with imageIds13, five entries each, with
                        // the same try/catch scope as case 0.
                        try {
                            ImageTextAdapter1 imageText13Adapter = new ImageTextAdapter1(this, imageText13, imageIds13);
                            gridView.setAdapter(imageText13Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.028464, -78.150544);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Antojitos de Cuy"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:

                        try {
                            // position2 2 uses imageText14 with imageIds14, four entries each.
                            ImageTextAdapter1 imageText14Adapter = new ImageTextAdapter1(this, imageText14, imageIds14);
                            gridView.setAdapter(imageText14Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.037210, -78.144487);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Las corvinas de Manuelita"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:

                        try {
                            // position2 3 uses imageText15 with imageIds15, five entries each.
                            ImageTextAdapter1 imageText15Adapter = new ImageTextAdapter1(this, imageText15, imageIds15);
                            gridView.setAdapter(imageText15Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.036134, -78.144855);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Fritadas del Sol"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 4:

                        try {
                            // position2 4 uses imageText16 with imageIds16, six entries each.
                            ImageTextAdapter1 imageText16Adapter = new ImageTextAdapter1(this, imageText16, imageIds16);
                            gridView.setAdapter(imageText16Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.040302, -78.144694);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Helados esencia andina"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 5:

                        try {
                            // position2 5 uses imageText17 with imageIds17, three entries each.
                            ImageTextAdapter1 imageText17Adapter = new ImageTextAdapter1(this, imageText17, imageIds17);
                            gridView.setAdapter(imageText17Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.040302, -78.144694);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Hornados fabiolita"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 6:

                        try {
                            // position2 6 uses imageText18 with imageIds18, four entries each.
                            ImageTextAdapter1 imageText18Adapter = new ImageTextAdapter1(this, imageText18, imageIds18);
                            gridView.setAdapter(imageText18Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.033253, -78.148710);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Los barriles restaurant"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 7:

                        try {
                            // position2 7 uses imageText19 with imageIds19, six entries each.
                            ImageTextAdapter1 imageText19Adapter = new ImageTextAdapter1(this, imageText19, imageIds19);
                            gridView.setAdapter(imageText19Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.038020, -78.146556);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Masitas tradicionales ales"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 8:
                        try {
                            // position2 8 uses imageText20 with imageIds20, six entries each; it
                            // is the last case, so position2 9 or more loads nothing.
                            ImageTextAdapter1 imageText20Adapter = new ImageTextAdapter1(this, imageText20, imageIds20);
                            gridView.setAdapter(imageText20Adapter);
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    artesanos3.this.googleMap = googleMap;

                                    //para ubicar una ubicación especifica
                                    LatLng latLng = new LatLng(0.045225, -78.142178);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Panaderia dulce María"));

                                    artesanos3.this.googleMap.setMapType(1);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)//establecer las coordenadas de la camara
                                            .zoom(16)                // Fijar zoom
                                            .build()                                                               // Creacion de una camara
                                    ));
                                }
                            });
                        } catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                        }
                        break;

                }
            }
            // Artesanos_alimentos needs at least 9 entries so that position2 = 8 still finds a
            // title. This line sits outside the try blocks, so an index error here is not caught
            // by them.
            detailText.setText(categoryTitles[position2]);
        }
    }
    /**
     * Forwards the end of the activity so the MapView can release what it holds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Passes the system's low-memory signal on to the MapView so it can free memory.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Pauses map rendering together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Resumes the map each time the activity returns to the foreground; onCreate has already
     * called mapView.onResume once for the first start.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Saves the MapView's state into the same Bundle that onCreate hands to mapView.onCreate when
     * the activity is created again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
