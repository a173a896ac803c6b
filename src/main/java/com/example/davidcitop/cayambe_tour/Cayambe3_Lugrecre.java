/*
 * Shows the detail page for one park picked from a list. The Intent extras choose entry p, and
 * onCreate loads that park's title, description and location text from string-array resources and
 * sets its picture from a matching drawable table. Through an asynchronous map callback it also
 * places a marker and centres the camera on the park's coordinates. Index p ties the images array,
 * the three string arrays and the switch cases together, so all must list the parks in one order.
 * The embedded MapView is driven by forwarding each activity lifecycle event to it, and the
 * options menu reads the description aloud through a TextToSpeech engine or shares it.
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

/**
 * The activity registers itself as the TextToSpeech init listener, so onInit runs once the engine
 * created in onCreate is ready or has failed.
 */
public class Cayambe3_Lugrecre extends AppCompatActivity implements TextToSpeech.OnInitListener{

    /**
     * Receives onCreate, onResume, onPause, onLowMemory, onSaveInstanceState and onDestroy from
     * this activity, since a MapView does not follow the activity lifecycle on its own.
     */
    MapView mapView;
    RatingBar ratingBar;

    /**
     * Created in onCreate, given its language in onInit, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;

    /**
     * Indexed by the "position" extra: entry p is the picture for park p, in the same order as
     * switch cases 0 to 15 in onCreate, so the 16 entries cover p from 0 to 15 and any other p
     * throws when the picture is set.
     */
    private int[] images = new int[]{
            R.drawable.olmedo_parque,
            R.drawable.ayora_parquecentral,
            R.drawable.ayora_parque_pelotanacional,
            R.drawable.ayora_parque_bolivar,
            R.drawable.iglesia2,
            R.drawable.parque_ruben,
            R.drawable.cayambe_bulevar_rioblanco,
            R.drawable.cayambe_parque_nasacota,
            R.drawable.cayambe_parque_madre,
            R.drawable.cayambe_parque_arbolito,
            R.drawable.juan_montalvo_parque,
            R.drawable.cayambe_parqueyaznan,
            R.drawable.cangahua_parque,
            R.drawable.oton_parques,
            R.drawable.cusubamba_parque,
            R.drawable.ascazubi,
    };

    /**
     * Filled from string-array resources in onCreate and read at index p, so each resource needs
     * at least p + 1 items in the same park order as images.
     */
    String[] titles;
    String[] descriptions;
    String[] locations;

    TabHost tabHost;
    /**
     * Read only in onCreate; as an int field it starts at 0, which lets the descriptions,
     * locations and map marker load, while any nonzero value shows a toast instead and leaves
     * those arrays null.
     */
    int notLoaded;

    /**
     * Set inside whichever map-ready callback runs; it stays null until the MapView has delivered
     * its map.
     */
    private GoogleMap map;
    private ImageView image;
    private TextView titleView;
    private TextView contentView;
    private TextView locationView;


    //speak  Test
    private void speak(String str){
        // QUEUE_FLUSH drops whatever is being spoken or queued, so asking to read again restarts
        // with the new text instead of adding to it; null means default speech parameters.
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Builds the screen in one pass: inflate the layout, start the map and speech engine, read the
     * extras, build the tabs, then fill the views for entry p. getMapAsync only queues the marker
     * work, so the text views are filled without waiting for the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every failure inside, such as missing extras, an out-of-range position or a null array,
        // is caught here, reported with a toast, and the screen closes.
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.completo3_mejoradomenu);

            mapView = (MapView) findViewById(R.id.mapView);
            // Passes the saved state on so the MapView can restore what onSaveInstanceState stored
            // through it; this must come before getMapAsync is called.
            mapView.onCreate(savedInstanceState);
            // Started here as soon as the view exists; the activity's own onResume forwards the
            // same call again after onCreate returns.
            mapView.onResume();

            ratingBar = (RatingBar) findViewById(R.id.ratings);
            ratingBar.setRating((float) 4.5);

            // The engine starts asynchronously; onInit on this activity is called when it is
            // ready, and until then no language has been set.
            tts = new TextToSpeech(this, this);

            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            // getInt returns 0 when a key is absent, so a missing "idcircuito" or "position" acts
            // as 0 and opens the first park; a null extras Bundle instead throws and reaches the
            // catch below.
            Bundle bundle = getIntent().getExtras();
            // Only 0 selects the park data below; any other value shows the not-loaded toast.
            int position = bundle.getInt("idcircuito");
            int p = bundle.getInt("position");
            String subCircuitName = bundle.getString("nombreSubCircuito");

            Resources res = getResources();
            tabHost = (TabHost) findViewById(R.id.tabHost2);
            // setup must run before tabs are added when the TabHost comes from a layout rather
            // than a TabActivity.
            tabHost.setup();

            TabHost.TabSpec spec1, spec2, spec3;
            spec1 = tabHost.newTabSpec("tab1");
            spec2 = tabHost.newTabSpec("tab2");
            spec3 = tabHost.newTabSpec("tab3");

            // Each tab has an empty label with only an icon, and setContent points it at a view
            // already in the layout, in the order description, contacts, location.
            spec1.setIndicator("", res.getDrawable(R.drawable.descripcion));
            spec1.setContent(R.id.descripcion);

            spec2.setIndicator("", res.getDrawable(R.drawable.contactos));
            spec2.setContent(R.id.contactos);

            spec3.setIndicator("", res.getDrawable(R.drawable.maps));
            spec3.setContent(R.id.ubicacion);

            tabHost.addTab(spec1);
            tabHost.addTab(spec2);
            tabHost.addTab(spec3);


            // Fixed title; the subtitle is the "nombreSubCircuito" extra, which getString returns
            // as null when it is absent.
            actionBar.setTitle("Parques");
            actionBar.setSubtitle(subCircuitName);

            titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
            contentView = (TextView) findViewById(R.id.contenido_completo_prueba);
            locationView = (TextView) findViewById(R.id.contenido_completo_prueba2);
            image = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);

            if (position == 0)
            {
                titles=getResources().getStringArray(R.array.cayambe_parques_titulos);
                // Runs before the switch, so an index with no picture, for example p = 16 against
                // the 16 entries, throws here and no marker request is made.
                image.setImageResource(images[p]);
                // With notLoaded at 0 both checks take the else branch and load descriptions and
                // locations; with a nonzero value the toast shows twice and both arrays stay null.
                if (notLoaded!=0)
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                else
                    descriptions=getResources().getStringArray(R.array.cayambe_parques_completo);
                if (notLoaded!=0)
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                else
                    locations=getResources().getStringArray(R.array.cayambe_parques_ubicate);
                if (notLoaded==0)
                {
                    // Each case queues one callback with that park's fixed coordinates and marker
                    // title, and only those values differ between cases; a p with no case leaves
                    // the map at its default view.
                    switch(p)
                    {
                        case 0:
                            // The callback runs on the main thread once the map is ready, so the
                            // marker can appear after the text views are already filled.
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.14119133, -78.0747056);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de Olmedo"));
                                    // Zoom 16 is street level; the camera jumps there without
                                    // animation, centred on the marker just added.
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 1:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.0699359, -78.1347844);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de Ayora"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 2:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.06578652, -78.13566416);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de la Pelota Nacional"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 3:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.07166592, -78.13342452);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque Bolivar"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 4:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng latLng = new LatLng(0.041059, -78.142927);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque 23 de Julio"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 5:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.038004, -78.147718);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque Rubén Rodríguez"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 6:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.048376, -78.142238);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque Bulevar del Río Blanco"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 7:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.044406, -78.143179);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque Nasacota Puento"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 8:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.04490419, -78.14746454);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de la Madre"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 9:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.036311, -78.140996);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque el Arbolito"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 10:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.02468705, -78.14775288);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de Juan Montalvo"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 11:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(0.029751061, -78.14907252);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque Yaznán"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 12:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(-0.0608539466,-78.169151544);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de Cangahua"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 13:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(-0.02635538,-78.26033055);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de Otón"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 14:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(-0.04418134,-78.2854306);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque de Santa Rosa de Cusubamba"));
                                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()));
                                }
                            } );
                            break;
                        case 15:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;

                                    LatLng latLng = new LatLng(-0.084567337,-78.29236686);
                                    map.addMarker(new MarkerOptions().position(latLng).title("Parque Central de Ascazubi"));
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
            // finish closes the activity after the toast, and onDestroy then stops the speech
            // engine if it was created.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the menu whose search and compartir items are handled in onOptionsItemSelected;
        // returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // cerrar el tts
    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate failed before the engine was created; stop
        // ends current speech before shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
        // Forwarded after super.onDestroy, so the map's resources are released last.
        mapView.onDestroy();
    }

    //speak Test
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Uses the device's current locale; when its voice data is missing or unsupported only
            // an error is logged and nothing else changes.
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
        // Lets the map drop cached data when the system is short of memory.
        mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Reads the description text aloud, not the title.
            case R.id.search:  //Speak Test

                speak(contentView.getText().toString());
                return true;

            case R.id.compartir:

                Intent s = new Intent(Intent.ACTION_SEND);
                s.setType("text/plain");
                // For example, title "Parque Bolivar" and description "Texto" give "Parque
                // Bolivar: Texto".
                String shareBody = titleView.getText().toString() + ": " + contentView.getText().toString();
                s.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lists apps that accept plain text, with "Compartir en" as its
                // heading.
                startActivity(Intent.createChooser(s, "Compartir en"));
                return true;

        }
        // Any other item, such as the home-up arrow enabled in onCreate, goes to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map pauses right after the activity and resumes right after it in onResume, keeping
        // both in step.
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
        // Stores the map's state in the same Bundle that onCreate later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

}
