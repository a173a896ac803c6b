/*
 * Shows the detail screen for one fast-food place picked from a list. The caller's intent extras
 * carry a circuit id, a list position and a name, and the position selects an entry in three
 * string-array resources, a drawable and a hard-coded map marker. onCreate builds three tabs
 * (description, contacts, map), fills the views and registers a map callback; any failure there
 * shows a toast and closes the activity. The embedded MapView gets the activity lifecycle calls
 * forwarded to it. A TextToSpeech engine is created in onCreate, readied in onInit and released in
 * onDestroy, and it lets the menu read the description aloud next to a share action.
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

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import davidcitop.cayambe_turistico.R;

import java.util.Locale;

public class Cayambe_fast_food3 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    MapView mapView;
    private TextView titleView, contentView, locationView;
    private ImageView image;
    /**
     * Starts at 0 and no method of this class assigns it, so each loadStatus check in onCreate
     * takes the branch that loads the resource arrays.
     */
    int loadStatus = 0;
    /**
     * titles, locations and contents are parallel arrays read with the same position; they are
     * filled only on the circuit id 0 branch of onCreate and stay null otherwise.
     */
    String titles[];
    String locations[];
    String contents[];
    /**
     * Large images indexed by list position. The five entries line up with the five fast-food
     * names in Cayambe_gastro, so a position of 5 or more throws at the image lookup and ends in
     * the failure toast.
     */
    private int images[] = {R.drawable.cayambe_cfc,R.drawable.tamia2,R.drawable.pizza_cat,R.drawable.cayambe_completos,R.drawable.trebol};

    private GoogleMap googleMap;
    TabHost tabHost;
    RatingBar ratingBar;
    private TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try, including the extras lookup and all array indexing. A
        // missing extras bundle, a null action bar or an out-of-range position ends in the failure
        // toast instead of a crash, and the screen closes.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.completo3_mejoradomenu);
            mapView = findViewById(R.id.mapView);

            // MapView only works when the host forwards its lifecycle calls, starting with
            // onCreate and the saved state; the onPause, onResume, onLowMemory,
            // onSaveInstanceState and onDestroy overrides below forward the rest.
            mapView.onCreate(savedInstanceState) ;

            mapView.onResume();
            //setear Rating
ratingBar=findViewById(R.id.ratings);
// The rating is a fixed 4.5 for every position, not read from the extras or resources.
ratingBar.setRating(4.5F);


            // Passing the activity as the listener makes onInit below run once the engine has
            // started, and that is where the speech language is chosen.
            tts = new TextToSpeech(this, this);
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The keys idcircuito, position and nombreSubCircuito match what Cayambe_gastro's
            // fast-food list puts in the intent. Bundle.getInt returns 0 for a missing key, so an
            // intent without a position shows the first entry.
            Bundle extras = getIntent().getExtras();
            int circuitId = extras.getInt("idcircuito");

            int position = extras.getInt("position");

            String subCircuitName = extras.getString("nombreSubCircuito");
            Resources res = getResources();
            tabHost = (TabHost) findViewById(R.id.tabHost2);
            // setup must run before addTab when the TabHost is found by id inside an ordinary
            // activity.
            tabHost.setup();
            // Crearenlas tresediquetasdelatres.
            TabHost.TabSpec spec1 = tabHost.newTabSpec("tab1");
            TabHost.TabSpec spec2 = tabHost.newTabSpec("tab2");
            TabHost.TabSpec spec3 = tabHost.newTabSpec("tab3");
            // //Nombredelaetiquetarecibe
            spec1.setIndicator("", res.getDrawable(R.drawable.descripcion));
            spec1.setContent(R.id.descripcion);
            spec2.setIndicator("", res.getDrawable(R.drawable.contactos));
            spec2.setContent(R.id.contactos);
            spec3.setIndicator("", res.getDrawable(R.drawable.maps));
            spec3.setContent(R.id.ubicacion);
            // Tabs are added in this order, so the description tab is the one shown when the
            // screen opens.
            tabHost.addTab(spec1);
            tabHost.addTab(spec2);
            tabHost.addTab(spec3);

            actionBar.setTitle("Fast Food");
            actionBar.setSubtitle(subCircuitName);
            titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
            contentView = (TextView) findViewById(R.id.contenido_completo_prueba);
            locationView = (TextView) findViewById(R.id.contenido_completo_prueba2);
            image = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);
            // Only circuit id 0 has data. Any other id shows the toast and leaves titles, contents
            // and locations null, so titles[position] below throws a NullPointerException; the
            // catch then shows the second toast and finishes the activity.
            if (circuitId != 0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            } else {
                titles = getResources().getStringArray(R.array.cayambe_fast_food_titulo);
                // The image is set before any map callback is registered, so an out-of-range
                // position fails here and no marker is ever added.
                image.setImageResource(images[position]);
                if (loadStatus != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    contents = getResources().getStringArray(R.array.cayambe_fast_food_completo);
                }
                if (loadStatus != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    locations = getResources().getStringArray(R.array.cayambe_fast_food_ubicate);
                }
                if (loadStatus == 0) {

                    // Each case registers a callback that runs later, once the map is ready. It
                    // drops a titled marker at fixed coordinates and moves the camera there at
                    // zoom 16, which is close enough to show the surrounding streets.
                    switch (position) {

                        case 0:

                            mapView.getMapAsync(new OnMapReadyCallback() {

                                @Override
                                public void onMapReady(GoogleMap map) {

                                    googleMap=map;
                                    LatLng pos = new LatLng(0.048908,-78.145879);
                                    map.addMarker(new MarkerOptions().position(pos).title("KFC") );
                                    CameraPosition cameraPosition=new CameraPosition.Builder().target(pos).zoom(16).build();
                                    CameraUpdate cameraUpdate= CameraUpdateFactory.newCameraPosition(cameraPosition);
                                    map.moveCamera(cameraUpdate);
                                }
                            });

                            break;
                        case 1:
                            // Position 1 registers two callbacks on the same map. Two markers with
                            // the same title appear at two nearby points, and each callback moves
                            // the camera to its own point.
                            mapView.getMapAsync(new OnMapReadyCallback() {

                                @Override
                                public void onMapReady(GoogleMap map) {

                                    googleMap=map;
                                    LatLng pos = new LatLng(0.0447902,-78.14061284);
                                    map.addMarker(new MarkerOptions().position(pos).title("Tamia Pizzería") );
                                    CameraPosition cameraPosition=new CameraPosition.Builder().target(pos).zoom(16).build();
                                    CameraUpdate cameraUpdate= CameraUpdateFactory.newCameraPosition(cameraPosition);
                                    map.moveCamera(cameraUpdate);
                                }
                            });

                            mapView.getMapAsync(new OnMapReadyCallback() {

                                @Override
                                public void onMapReady(GoogleMap map) {

                                    googleMap=map;
                                    LatLng pos = new LatLng(0.04413038,-78.14150869);
                                    map.addMarker(new MarkerOptions().position(pos).title("Tamia Pizzería") );
                                    CameraPosition cameraPosition=new CameraPosition.Builder().target(pos).zoom(16).build();
                                    CameraUpdate cameraUpdate= CameraUpdateFactory.newCameraPosition(cameraPosition);
                                    map.moveCamera(cameraUpdate);
                                }
                            });
                            break;
                        case 2:
                            mapView.getMapAsync(new OnMapReadyCallback() {

                                @Override
                                public void onMapReady(GoogleMap map) {

                                    googleMap=map;
                                    LatLng pos = new LatLng(0.03734975,-78.14202636);
                                    map.addMarker(new MarkerOptions().position(pos).title("Pizza Cat") );
                                    CameraPosition cameraPosition=new CameraPosition.Builder().target(pos).zoom(16).build();
                                    CameraUpdate cameraUpdate= CameraUpdateFactory.newCameraPosition(cameraPosition);
                                    map.moveCamera(cameraUpdate);
                                }
                            });
                            break;
                        case 3:
                            mapView.getMapAsync(new OnMapReadyCallback() {

                                @Override
                                public void onMapReady(GoogleMap map) {

                                    googleMap=map;
                                    LatLng pos = new LatLng(0.04381387,-78.1453925);
                                    map.addMarker(new MarkerOptions().position(pos).title("Los Completos de la Esquina") );
                                    CameraPosition cameraPosition=new CameraPosition.Builder().target(pos).zoom(16).build();
                                    CameraUpdate cameraUpdate= CameraUpdateFactory.newCameraPosition(cameraPosition);
                                    map.moveCamera(cameraUpdate);
                                }
                            });
                            break;
                        case 4:
                            mapView.getMapAsync(new OnMapReadyCallback() {

                                @Override
                                public void onMapReady(GoogleMap map) {

                                    googleMap=map;
                                    LatLng pos = new LatLng(0.04011511,-78.14354181);
                                    map.addMarker(new MarkerOptions().position(pos).title("Pizzería el Trébol") );
                                    CameraPosition cameraPosition=new CameraPosition.Builder().target(pos).zoom(16).build();
                                    CameraUpdate cameraUpdate= CameraUpdateFactory.newCameraPosition(cameraPosition);
                                    map.moveCamera(cameraUpdate);
                                }
                            });
                            break;



                        default:
                            break;

                    }
                }
            }
            // These lines run as soon as the callbacks are registered, not after they fire, so the
            // text is filled before the map is ready. contents and locations are read with the
            // same position and need at least as many entries as titles.
            titleView.setText(titles[position]);
            contentView.setText(contents[position]);
            locationView.setText(locations[position]);

        } catch (Exception exception) {
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            // Closing the screen here sends the user back to the list instead of leaving
            // half-filled tabs.
            finish();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    // Lee el texto en voz alta
    private void speak(String message) {
        // QUEUE_FLUSH drops anything still being spoken or queued, so choosing the action again
        // restarts the reading from the beginning.
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onDestroy() {
        //Cerrar el Text to Speech cuando hayamos terminado
        if (tts != null) {
            // The null check covers an onCreate that threw before the engine was created. stop
            // ends the current speech, and shutdown then releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
        mapView.onDestroy() ;
    }
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The engine uses the device's default locale. A missing-data or unsupported result is
            // only logged, and the read-aloud action stays in the menu.
            int result = tts.setLanguage(Locale.getDefault());
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory() ;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Compartir el contenido o leerlo en voz alta
        int id = item.getItemId();
        // compartir sends "title: content" as plain text through a chooser, and the search item
        // reads the description aloud; any other id, including the up button enabled in onCreate,
        // goes to the superclass.
        switch (id) {
            case R.id.compartir:
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, titleView.getText().toString()+": "+contentView.getText().toString());
                startActivity(Intent.createChooser(i, "Compartir en"));
                return true;
            case R.id.search:
                speak(contentView.getText().toString());
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the map pauses together with the activity.
        mapView.onPause() ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map was already resumed in onCreate, and this call resumes it again after every
        // return to the screen.
        mapView.onResume();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its own state in the same bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState) ;
    }
}
