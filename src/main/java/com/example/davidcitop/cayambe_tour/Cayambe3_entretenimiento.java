/*
 * Shows the detail page for one nightlife venue picked from a list. The Intent extras choose entry
 * p, and onCreate fills the title, description and location from string arrays and sets the
 * matching picture. Once the map is ready, a callback marks the venue and centres the camera on
 * it. The images array, the three resource arrays and the five switch cases must share one order.
 * Each activity lifecycle event is forwarded to the embedded MapView, and the options menu reads
 * the description aloud or shares it.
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

public class Cayambe3_entretenimiento extends AppCompatActivity implements TextToSpeech.OnInitListener{
    /**
     * Receives every lifecycle event forwarded below, since a MapView does not follow the activity
     * on its own.
     */
    MapView mapView;

    RatingBar ratingBar;

    private TextToSpeech tts;

    /**
     * Five pictures indexed by p in the same order as switch cases 0 to 4; a p of 5 or more throws
     * when the picture is set.
     */
    private int[] images = new int[]{
            R.drawable.acqua_completo,
            R.drawable.memory3,
            R.drawable.noanoa,
            R.drawable.barepoca3,
            R.drawable.la_quinta2,
    };

    /**
     * Filled only when idcircuito is 0, each from its own string-array resource, and read at index
     * p.
     */
    String[] titles;
    String[] descriptions;
    String[] locations;

    TabHost tabHost;
    /**
     * Starts at 0 as an int field; only while it is 0 are descriptions, locations and the marker
     * loaded.
     */
    int notLoaded;
    private GoogleMap map;
    private ImageView image;
    private TextView titleView;
    private TextView contentView;
    private TextView locationView;


    //tts Test
    private void speak(String str){
        // QUEUE_FLUSH cuts off any current speech, so each request starts fresh.
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Order matters: the layout is inflated before any findViewById, and the MapView gets onCreate
     * before getMapAsync. The text views are filled only after the marker request is queued, and
     * that request does not wait for the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure inside, such as missing extras or an out-of-range position, is logged and
        // reported by a toast, and the screen closes.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.completo3_mejoradomenu);

            mapView = (MapView) findViewById(R.id.mapView);
            mapView.onCreate(savedInstanceState);
            mapView.onResume();


            ratingBar = (RatingBar) findViewById(R.id.ratings);
            // Fixed rating of 3, the same for every venue.
            ratingBar.setRating((float) 3);

            // onInit on this activity is called asynchronously when the engine is ready.
            tts = new TextToSpeech(this, this);

            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Missing "idcircuito" or "position" keys read as 0; a missing extras Bundle throws
            // into the catch.
            Bundle bundle = getIntent().getExtras();
            int position = bundle.getInt("idcircuito");
            int p = bundle.getInt("position");
            String subCircuitName = bundle.getString("nombreSubCircuito");

            Resources res = getResources();
            tabHost = (TabHost) findViewById(R.id.tabHost2);
            tabHost.setup();

            TabHost.TabSpec spec1, spec2, spec3;
            spec1 = tabHost.newTabSpec("tab1");
            spec2 = tabHost.newTabSpec("tab2");
            spec3 = tabHost.newTabSpec("tab3");

            spec1.setIndicator("", res.getDrawable(R.drawable.descripcion));
            spec1.setContent(R.id.descripcion);

            spec2.setIndicator("", res.getDrawable(R.drawable.contactos));
            spec2.setContent(R.id.contactos);

            spec3.setIndicator("", res.getDrawable(R.drawable.maps));
            spec3.setContent(R.id.ubicacion);

            tabHost.addTab(spec1);
            tabHost.addTab(spec2);
            tabHost.addTab(spec3);

            // The title comes from a string resource; the subtitle is whatever "nombreSubCircuito"
            // holds, or null if it is absent.
            actionBar.setTitle(getResources().getString(R.string.parro_entretecayambe));
            actionBar.setSubtitle(subCircuitName);

            titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
            contentView = (TextView) findViewById(R.id.contenido_completo_prueba);
            locationView = (TextView) findViewById(R.id.contenido_completo_prueba2);
            image = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);

            if (position == 0)
            {
                titles=getResources().getStringArray(R.array.cayambe_entrete_titulo);
                // An out-of-range p, for example 5 against these five pictures, throws here before
                // any map request.
                image.setImageResource(images[p]);
                if (notLoaded!=0)
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                else
                    descriptions=getResources().getStringArray(R.array.cayambe_entrete_completo);
                if (notLoaded!=0)
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                else
                    locations=getResources().getStringArray(R.array.cayambe_entrete_ubicate);
                if (notLoaded==0)
                {
                    // Cases 0 to 4 differ only in coordinates and marker title; the first two
                    // share a latitude and sit 0.0002092 degrees of longitude apart, about 23
                    // metres.
                    switch(p)
                    {
                        case 0:
                            // onMapReady runs on the main thread once the map exists, so the
                            // marker can appear after the text is shown.
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;


                                    LatLng latLng = new LatLng(0.03326475, -78.1472271);
                                    map.addMarker(new MarkerOptions().position(latLng).title("ACQUA Discotek"));
                                    // Moves without animation to zoom 16, centred on the marker.
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 1:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.03326475, -78.1474363);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Memory's Bar"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 2:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.03712177, -78.14963042);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Bar el NOA NOA"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 3:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.04176199, -78.14125657);
                                    map.addMarker(new MarkerOptions().position(latLng).title("New Epoca Bar Karaoke"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 4:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng latLng = new LatLng(0.03802299, -78.14928174);
                                    map.addMarker(new MarkerOptions().position(latLng).title("La Quinta Disco Bar Karaoke"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                    }
                }
            }
            else
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();

            titleView.setText(titles[p]);
            contentView.setText(descriptions[p]);
            locationView.setText(locations[p]);
        } catch (Exception ex) {
            // Logs the exception with its stack trace under the class name before the toast and
            // finish.
            Log.e("Cayambe3_entretenimiento", "Los datos no se cargaron", ex);
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the read-aloud and share items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Guarded because onCreate may have failed before the engine was created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Uses the device locale; missing or unsupported voice data is only logged.
            int result = tts.setLanguage(Locale.getDefault());
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {


            case R.id.search:  //Speak Test

                // Reads aloud the description that p selected.
                speak(contentView.getText().toString());
                return true;

            case R.id.compartir:

                Intent s = new Intent(Intent.ACTION_SEND);
                s.setType("text/plain");
                // For example, title "Bar el NOA NOA" and description "Texto" give "Bar el NOA
                // NOA: Texto".
                String shareBody = titleView.getText().toString() + ": " + contentView.getText().toString();
                s.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(s, "Compartir en"));

                return true;

        }
        // Other items, including the home-up arrow, fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state into the Bundle that onCreate hands back to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

}
