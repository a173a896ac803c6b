/*
 * Shows the detail screen for one restaurant picked by its list position: an image, a title, a
 * long description and a location text spread over three icon tabs, plus a map with a marker.
 * onCreate reads idcircuito, position and nombreSubCircuito from the launching intent, loads three
 * string arrays from resources, and indexes them and the imageIds table with that same position.
 * It also registers a map callback that places the marker for that position. Each activity
 * lifecycle call is forwarded to the MapView. A TextToSpeech engine created in onCreate reports
 * readiness through onInit, and the menu either reads the description aloud or shares it.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RatingBar;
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

import java.util.Locale;

//ESTA ES LA ACTIVIDAD QUE MUESTRA LA DESCRIPCION FORMAL DEL LUGAR SELECCIONADO
public class Cayambe_restaurante3 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * These views are filled in onCreate and read again later by onOptionsItemSelected, which
     * takes their current text for speaking and sharing.
     */
    private TextView titleView ;
    private TextView contentView ;
    private TextView locationView;
    private ImageView image;
    /**
     * The rating bar is set to the fixed value 3.5 in onCreate for every place, whatever position
     * was chosen.
     */
    RatingBar ratingBar;


    /**
     * These arrays are loaded from resources only when idcircuito is 0. All three are indexed by
     * the same position as imageIds and the map switch, so the resource arrays must list places in
     * the same order as those.
     */
    String [] titles;
    String [] descriptions;
    String [] locations;
    /**
     * This gate is checked before each array load and before the map setup. It starts at 0 and no
     * code in this class assigns it, so the loads and the map switch run whenever idcircuito is 0.
     */
    int notLoaded=0;


    /**
     * The TabHost holds three tabs (description, contacts and map) and is built in onCreate after
     * setup().
     */
    TabHost tabHost;


    MapView mapView;
    /**
     * Holds the GoogleMap last handed to a map-ready callback. It stays null until that callback
     * runs.
     */
    private GoogleMap map;

    /**
     * Created in onCreate with this activity as its init listener, and stopped and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;


    /**
     * QUEUE_FLUSH drops any utterance that is still queued or playing, so each new request
     * replaces the previous one instead of waiting behind it.
     */
    private void speak(String speakthis){
        tts.speak(speakthis,TextToSpeech.QUEUE_FLUSH,null);
    }
    /**
     * Holds one drawable per place, indexed by position. Its 22 entries match switch cases 0 to
     * 21, so for example position 3 shows chifa_fenix3. A position of 22 or more throws
     * ArrayIndexOutOfBoundsException here, which ends in the catch.
     */
    private int[] imageIds = {
            R.drawable.la_vacaloca3, R.drawable.casafer3, R.drawable.fritadas3, R.drawable.chifa_fenix3, R.drawable.chifa_fuwua3,
            R.drawable.chifa_gardent3, R.drawable.lbistro3, R.drawable.menestras_avelino3, R.drawable.el_rosal3, R.drawable.chimborazo3, R.drawable.cueva_pollo3
                , R.drawable.cocina_francisco3, R.drawable.cevicheviejo, R.drawable.el_dorado3, R.drawable.bucanero,  R.drawable.puertoescondido,R.drawable.parrilladas3,
            R.drawable.puenteroto2,R.drawable.bedoya2,R.drawable.cangahua_guarangozero,R.drawable.cangahua_hemisferios, R.drawable.cangahua_nelsonrivas
    };
    /**
     * The screen is built in a fixed order: layout, map view, rating, speech engine, action bar,
     * extras, tabs, text views, then data and map marker. The views must exist before the data
     * step writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try. A missing extras bundle, a position past the end of an
        // array, or any other exception ends in the toast at the bottom, and the screen closes.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.completo3_mejoradomenu);

            mapView = (MapView)findViewById(R.id.mapView);
            // The MapView must receive onCreate with the saved state before getMapAsync is called
            // further down. Otherwise it has no map to hand to the callbacks.
            mapView.onCreate(savedInstanceState);
            // This is called here in addition to the call in the activity's own onResume, which
            // the framework runs after onCreate returns.
            mapView.onResume();
            ratingBar = (RatingBar) findViewById(R.id.ratings);

            ratingBar.setRating(3.5f);

            // The activity passes itself as the listener, so the engine reports readiness through
            // onInit.
            tts=new TextToSpeech(this,this);

            ActionBar actionBar = getSupportActionBar();

            // Shows the up arrow. Its click reaches onOptionsItemSelected and falls to the default
            // branch, which passes it to the superclass.
            actionBar.setDisplayHomeAsUpEnabled(true);

            Bundle bundle = getIntent().getExtras();
            // getExtras returns null when the intent carries no extras; the getInt call then
            // throws and the catch closes the screen. A key that is absent from the bundle reads
            // as 0, so a bundle with no keys selects idcircuito 0 and position 0.
            int idcircuito = bundle.getInt("idcircuito");
            final int position = bundle.getInt("position");
            // The name may be absent, which gives null and leaves the subtitle empty.
            String name = bundle.getString("nombreSubCircuito");
            Resources res = getResources();
            tabHost = (TabHost)findViewById(R.id.tabHost2);
            // setup() must be called before addTab, because this TabHost is looked up from a
            // layout rather than hosted by a TabActivity.
            tabHost.setup();

            //Crear los Tabs

            TabHost.TabSpec spec = tabHost.newTabSpec("tab1");
            TabHost.TabSpec spec2 = tabHost.newTabSpec("tab2");
            TabHost.TabSpec spec3 = tabHost.newTabSpec("tab3");

            //Configurar cada pestaña

            spec.setIndicator("", res.getDrawable(R.drawable.descripcion));
            // Each tab's content is an existing view in the layout, found by its id. The
            // indicators carry only an icon, with an empty label.
            spec.setContent(R.id.descripcion);

            spec2.setIndicator("",res.getDrawable(R.drawable.contactos));
            spec2.setContent(R.id.contactos);

            spec3.setIndicator("",res.getDrawable(R.drawable.maps));
            spec3.setContent(R.id.ubicacion);
            //Adicionar los Tabs a Tabhost
            tabHost.addTab(spec);
            // Tabs appear in the order they are added, and the first one added, the description,
            // is the tab selected when the screen opens.
            tabHost.addTab(spec2);
            tabHost.addTab(spec3);

            // The title is the same fixed string for every place, while the subtitle comes from
            // the nombreSubCircuito extra.
            actionBar.setTitle(getResources().getString(R.string.parro_restacayambe));
            actionBar.setSubtitle(name);



            titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
            contentView = (TextView) findViewById(R.id.contenido_completo_prueba);
            locationView = (TextView) findViewById(R.id.contenido_completo_prueba2);
            // These lookups must come after setContentView. They return the views that the data
            // step below writes into.
            image = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);

            // Only idcircuito 0 has data. Any other value shows this toast and leaves titles,
            // descriptions and locations null, so indexing them after the if-else throws. The
            // catch then shows its own toast and closes the screen, so idcircuito 2, for example,
            // produces both toasts in turn.
            if (idcircuito != 0 ){
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }
            else {
                titles = getResources().getStringArray(R.array.cayambe_restaurant_titulo);
                // position comes straight from the extras with no range check, so an out-of-range
                // value throws here before any text is set.
                image.setImageResource(imageIds[(int) position]);
                if (notLoaded != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    // Holds the long descriptions, which are shown in the first tab, read aloud by
                    // the search menu item and included in the shared text.
                    descriptions = getResources().getStringArray(R.array.cayambe_restaurant_completo);


                }
                if (notLoaded != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    // Holds the location texts, which are shown in the contacts tab.
                    locations = getResources().getStringArray(R.array.cayambe_restaurant_ubicate);

                }
                if (notLoaded == 0) {

                   // Each case registers a callback that stores the map, adds one titled marker at
                   // fixed coordinates, and centres the camera there at zoom 16. The case numbers
                   // follow the same order as imageIds and the string arrays. A position with no
                   // case gets no marker and no camera move.
                   switch (position){
                       case 0:
                           // The callback runs only once the map is ready, which can be after
                           // onCreate has returned. Until then, map is null.
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.041693, -78.143692);
                                   map.addMarker(new MarkerOptions().position(latLng).title("La Vaca Loca"));
                                   // The camera position is built from a target and a zoom only,
                                   // so tilt and bearing keep the builder's defaults of 0.
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 1:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.055094, -78.143320);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Casa de Fernando"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 2:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.04238962, -78.14522355);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Fritadas Rosita Sucursal 1"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           // Case 2 registers a second callback. Both markers stay on the map, and
                           // the camera ends centred on whichever callback runs last.
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.047802, -78.146508);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Fritadas Rosita Sucursal 2"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 3:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.047684, -78.144394);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Chifa Fenix"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 4:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.035767, -78.148155);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Chifa FU WHA"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 5:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.035587, -78.148765);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Chifa Gardent"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 6:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.042735, -78.141979);
                                   // The marker title is a fixed literal here, separate from the
                                   // title shown in the text tab, which comes from the string
                                   // array.
                                   map.addMarker(new MarkerOptions().position(latLng).title("Le' Bistro Chiken & Grill"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 7:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.037955, -78.143327);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Las Menestras del Avelito"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 8:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.041989, -78.146165);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Restaurante el Rosal"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 9:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.038892, -78.143075);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Restaurante El Chimborazo Rey"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 10:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.042094, -78.143796);
                                   map.addMarker(new MarkerOptions().position(latLng).title("La Cueva del Pollo"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 11:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.034782, -78.134915);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Cocina de Francisco"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 12:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   // These marker coordinates, like those of every case, are
                                   // written in code and are not read from resources.
                                   final LatLng latLng = new LatLng(0.041252, -78.144510);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Los ceviches del viejo"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 13:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.039527, -78.144539);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Marisquería el Dorado"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 14:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.038433, -78.145660);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Bucanero Marisquería"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 15:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.037700, -78.145134);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Marisquería Restaurante El puerto escondido"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 16:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.050178, -78.145322);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Restaurante la Super Parrillada"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 17:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.043309, -78.144207);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Marisquería el Puente Roto"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 18:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(0.044020, -78.141975);
                                   map.addMarker(new MarkerOptions().position(latLng).title("El Pollazo de Ramiro Paredes"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 19:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   // The negative latitude puts this point just south of the
                                   // equator, unlike the cases above, which are all north of it.
                                   final LatLng latLng = new LatLng(-0.001394748, -78.1769406);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Restaurante Guarango Zero"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 20:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   final LatLng latLng = new LatLng(-0.001121163368, -78.1764820218);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Balcon 2 Hemisferios"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                       case 21:
                           mapView.getMapAsync(new OnMapReadyCallback() {
                               @Override
                               public void onMapReady(GoogleMap googleMap) {
                                   map = googleMap;
                                   // This is the last case, 21, matching the last entry of
                                   // imageIds. A new place needs a new case here as well as a new
                                   // entry in each array.
                                   final LatLng latLng = new LatLng(0.0055199861441, -78.1754440069);
                                   map.addMarker(new MarkerOptions().position(latLng).title("Restaurante Hector Mena"));
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                               }
                           });
                           break;
                  }
                }

            }
            // These lines run after both branches of the idcircuito check. When the arrays were
            // not loaded, or position falls outside one of them, the exception raised here ends in
            // the catch.
            titleView.setText(titles[(int) position]);
            contentView.setText(descriptions[(int) position]);
            locationView.setText(locations[(int) position]);
        }
        catch (Exception e){
            // The exception is reported with this toast, and the half-built screen closes.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            finish();

        }

    }

    /**
     * The same menu resource supplies the items handled in onOptionsItemSelected, namely search
     * and compartir.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu show.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate threw before the engine was created. stop
        // silences any speech, and shutdown then releases the engine.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
        // Forwards the destroy call so the MapView can free its resources along with the activity.
        mapView.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status== TextToSpeech.SUCCESS){
            // Asks the engine for the device's default locale. A result of missing data or an
            // unsupported language is only logged, and speak is still allowed to be called.
            int result=tts.setLanguage(Locale.getDefault());
            if (result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS","This Language is not supported");
            }
        }else {
            // Any status other than SUCCESS is only logged, and tts is kept, not cleared.
            Log.e("TTS","Initilization Failed!");
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded because a MapView needs every lifecycle and memory call from its host.
        mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.search:

                // The item with id search reads the description text aloud through speak rather
                // than running a search.
                speak(contentView.getText().toString());
                return true;

            case R.id.compartir:

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the title, a colon and a space, then the description. For
                // example, a title "A" and a description "B" give "A: B".
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, titleView.getText().toString()+ ": " + contentView.getText().toString());
                // The chooser lets the user pick the receiving app each time, titled "Compartir
                // en".
                startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
                return true;

            default:
                // The default branch covers the up arrow and any other item, passing each to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The MapView is paused after the activity.
        mapView.onPause();

    }
    @Override
    public void onResume() {
        super.onResume();
        // The MapView is resumed after the activity.
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later passes back
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }


}
