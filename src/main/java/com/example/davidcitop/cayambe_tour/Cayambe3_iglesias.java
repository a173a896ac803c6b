/*
 * Shows one church or chapel picked from a fixed list of 22: it reads a list position and a
 * category id from the launching intent, then fills a title, a description and a photo and puts a
 * marker for that place on a Google map tab. The position is the shared index into the images
 * array, two string-array resources and the switch that picks the map coordinates, so all four
 * must stay in the same order. The map view gets the activity's lifecycle calls passed on by hand.
 * A text-to-speech engine created at startup reads the description aloud from the menu, and the
 * menu can also share the title and description as plain text.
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
import android.widget.TabHost.TabSpec;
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
 * Implements OnInitListener so the activity can pass itself to the TextToSpeech constructor and be
 * told through onInit when the engine has started or failed.
 */
public class Cayambe3_iglesias extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Set to 4 stars in onCreate for every place, whatever the position.
     */
    RatingBar ratingBar;
    /**
     * Holds the GoogleMap handed to the onMapReady callback; it stays null until then, because
     * getMapAsync delivers the map only after onCreate has returned.
     */
    private GoogleMap map;
    /**
     * Read by onOptionsItemSelected, which speaks or shares their current text, so onCreate must
     * find them before a menu item can use them.
     */
    private TextView titleView, contentView;
    /**
     * Created in onCreate with this activity as the init listener; stopped and shut down in
     * onDestroy, which checks for null because onCreate can fail before this is assigned.
     */
    private TextToSpeech tts;
    /**
     * Holds the TabHost built in onCreate, with one contact tab and one location tab.
     */
    TabHost tabHost;
    /**
     * A MapView does not follow the activity lifecycle on its own, so onCreate, onResume, onPause,
     * onSaveInstanceState, onLowMemory and onDestroy each pass the matching call on to it.
     */
    MapView mapView;
    /**
     * Not assigned anywhere in this class, so it keeps the int default of 0; at 0 the descriptions
     * load and the map case runs, and any other value shows the not-loaded toast instead.
     */
    int notLoaded;
    /**
     * Loaded in onCreate from string-array resources and indexed by the intent's position; both
     * stay null when categoryId is non-zero.
     */
    String[] titles, descriptions;
    /**
     * Photo view whose drawable is chosen by images[position].
     */
    private ImageView image;
    /**
     * Speaks the given text in the language set in onInit; in the shown code only the search menu
     * item calls it.
     */
    private void speak(String text) {
        // QUEUE_FLUSH drops whatever is still playing or queued, so tapping the item twice starts
        // the reading over rather than queuing a second copy.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * One photo per position: index 0 is olmedo_iglesia and index 21 is ascazubi_igle, 22 entries
     * in all, matching switch cases 0 to 21. A new place needs an entry here, in both string
     * arrays and in the switch, all at the same index.
     */
    private int[] images = {
            R.drawable.olmedo_iglesia, R.drawable.ayora_iglesia_central, R.drawable.ayora_santaclara,
            R.drawable.ayora_santarosa, R.drawable.capilla_paquiestancia, R.drawable.iglesia2,R.drawable.capilla_salesiana3,
            R.drawable.iglesia_ninojesus3,R.drawable.virgen3, R.drawable.juanmonta_iglecentral, R.drawable.juanmonta_capilla_medalla,
            R.drawable.juanmonta_emmanuel,R.drawable.cangahua_iglesiacentral,R.drawable.cangahua_evangelica,R.drawable.cangahua_iglesiagrande,
            R.drawable.cangahua_santuario,R.drawable.cangahua_capiguachala, R.drawable.oton_iglesia, R.drawable.oton_pingulmi,
            R.drawable.oton_pasandopeaje,R.drawable.cusubamba_iglesias,R.drawable.ascazubi_igle};
    /**
     * Builds the screen for one place from the intent extras; only the text, photo, tabs and
     * rating are in place when this returns, because the map marker arrives later through
     * onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup runs inside one try. A missing extras bundle, a bad index or a missing view
        // stops setup at the failing line, shows a short toast and closes the screen.
        try {
            super.onCreate(savedInstanceState);
            // The layout must be set before any findViewById call below, or each of those calls
            // returns null.
            setContentView(R.layout.completo4_iglesias);
            mapView = (MapView) findViewById(R.id.mapView);
            // MapView needs its own onCreate before getMapAsync is used; passing
            // savedInstanceState lets it restore the state it saved in onSaveInstanceState after a
            // recreation.
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            ratingBar = (RatingBar) findViewById(R.id.ratings);
            ratingBar.setRating((float) 4);
            // Starts the engine in the background; onInit below is called once it is ready or has
            // failed.
            tts = new TextToSpeech(this, this);
            ActionBar actionBar = getSupportActionBar();
            // getSupportActionBar returns null when the theme has no action bar; the exception
            // that follows lands in the catch and closes the screen.
            actionBar.setDisplayHomeAsUpEnabled(true);

            // getExtras is null when the activity is started without extras; the next line then
            // throws into the catch.
            Bundle extras = getIntent().getExtras();
            // getInt returns 0 for a missing key, so an intent without idcircuito takes the
            // loading branch, and one without position shows entry 0, whose marker is titled
            // Iglesia de Olmedo.
            final int categoryId = extras.getInt("idcircuito");
            final int position = extras.getInt("position");
            // Null when absent; it is used only as the action bar subtitle.
            final String nombreSubCircuito = extras.getString("nombreSubCircuito");
            Resources res = this.getResources();
            @SuppressWarnings("deprecation")
            TabHost tabs=(TabHost)findViewById(R.id.tabHost2);
            tabHost=tabs;
            // setup must run before addTab when the TabHost is not hosted by a TabActivity,
            // otherwise adding a tab fails.
            tabs.setup();
            TabSpec spec1=tabs.newTabSpec("tab1");
            TabSpec spec2=tabs.newTabSpec("tab2");
            // Each tab has an empty label, so it shows only its icon; spec1 shows the contactos
            // view and spec2 the ubicacion view.
            spec1.setIndicator("", res.getDrawable(R.drawable.contactos));
            spec1.setContent(R.id.contactos);
            spec2.setIndicator("", res.getDrawable(R.drawable.maps));
            spec2.setContent(R.id.ubicacion);
            // The first tab added is the one shown when the screen opens, so the contact tab comes
            // up before the location tab.
            tabs.addTab(spec1);
            tabs.addTab(spec2);
            actionBar.setTitle(getResources().getString(R.string.parro_iglecayambe));
            actionBar.setSubtitle(nombreSubCircuito);
            titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
            contentView = (TextView) findViewById(R.id.contenido_completo_prueba2);
            image = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);
            // A non-zero category only shows a toast: titles and descriptions stay null, so
            // titleView.setText below throws a NullPointerException and the catch shows its
            // message and finishes.
            if (categoryId != 0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            } else {
                // Titles load whatever notLoaded holds; only the descriptions and the map depend
                // on it.
                titles = getResources().getStringArray(R.array.cayambe_igle_titulo);
                // A position outside 0 to 21 throws ArrayIndexOutOfBoundsException here, before
                // any map work, and the catch then finishes the activity.
                image.setImageResource(images[position]);
                // At notLoaded's default of 0 the else branch loads the descriptions; any other
                // value leaves descriptions null, and setText(descriptions[position]) then throws
                // into the catch.
                if (notLoaded != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    descriptions = getResources().getStringArray(R.array.cayambe_igle_completo_ubicate);


                }
                // Picks the coordinates for the position. Every case takes the same steps: request
                // the map, store it, add one marker, then jump the camera there at zoom 16. There
                // is no default branch, but any position without a case has already failed at
                // images[position].
                if (notLoaded == 0) switch (position) {
                    // Position 0 pairs with images[0], olmedo_iglesia; this case shows the steps
                    // the other 21 repeat with their own coordinates and title.
                    case 0:
                        // getMapAsync returns at once and runs the callback later on the main
                        // thread, outside this try, so an exception inside the callback is not
                        // caught by the handler below.
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                // Only one case runs per onCreate, so map ends up holding the map
                                // for this place.
                                map = googleMap;
                                // LatLng takes latitude first, then longitude; the constructor
                                // clamps latitude to -90..90 and wraps longitude into -180..180.
                                LatLng iglesiaUbicacion = new LatLng(0.14137372, -78.07420134);

                                // The marker title is a string literal, not titles[0], so changing
                                // the name in the string array does not change this label.
                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia de Olmedo"));

                                // Only target and zoom are set, so tilt and bearing keep the
                                // builder's defaults of 0 and the map is shown flat with north up.
                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                // moveCamera jumps without animation, so the map opens already
                                // centred on the marker; each zoom step doubles the scale, and 16
                                // shows a street-level view.
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;


                    // Position 1 pairs with images[1], ayora_iglesia_central; the callback matches
                    // case 0 except for its coordinates and marker title.
                    case 1:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.069565755, -78.13492655);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia de Ayora"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 2 pairs with images[2], ayora_santaclara.
                    case 2:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.0903877241, -78.15195053);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla de Santa Clara de Ayora"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 3 pairs with images[3], ayora_santarosa.
                    case 3:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.0759386793, -78.12306582);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla de Santa Rosa de Ayora"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 4 pairs with images[4], capilla_paquiestancia.
                    case 4:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.070778113, -78.1102985);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla de Paquiestancia"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 5 pairs with images[5], iglesia2.
                    case 5:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.040638, -78.143005);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia Central"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 6 pairs with images[6], capilla_salesiana3.
                    case 6:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.045841, -78.145135);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla Salesiana"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 7 pairs with images[7], iglesia_ninojesus3.
                    case 7:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.033701, -78.145717);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla Divino Niño Jesús"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 8 pairs with images[8], virgen3.
                    case 8:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.048749, -78.142535);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla de la Virgen de Chiquinquirá"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 9 pairs with images[9], juanmonta_iglecentral.
                    case 9:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.02456366, -78.14737737);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia de Juan Montalvo"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;

                    // Position 10 pairs with images[10], juanmonta_capilla_medalla.
                    case 10:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.02666652, -78.14364373);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla Medalla Milagrosa"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 11 pairs with images[11], juanmonta_emmanuel.
                    case 11:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.01990735, -78.14358472);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia Evangélica Emmanuel"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 12 pairs with images[12], cangahua_iglesiacentral. Its latitude is
                    // negative, which puts the marker south of the equator, as for every later
                    // case except 19.
                    case 12:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.06096123, -78.1694895);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia Central de Cangahua"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 13 pairs with images[13], cangahua_evangelica.
                    case 13:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.06122409, -78.16790699);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia Evangélica"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 14 pairs with images[14], cangahua_iglesiagrande.
                    case 14:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.02337813, -78.17076623);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("La Iglesia Grande"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 15 pairs with images[15], cangahua_santuario; its longitude equals
                    // case 14's and its latitude is lower, so its marker sits due south of that
                    // one.
                    case 15:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.02515911, -78.17076623);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Santuario Señor Buena Esperanza"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 16 pairs with images[16], cangahua_capiguachala.
                    case 16:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.00317573, -78.17741274);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla de Guachalá"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 17 pairs with images[17], oton_iglesia.
                    case 17:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.02643585, -78.2603895);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia de Otón"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 18 pairs with images[18], oton_pingulmi.
                    case 18:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.00052034, -78.22149217);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla de Santa Marianita de Pingulmí"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 19 pairs with images[19], oton_pasandopeaje; it is the only case
                    // from 12 on with a positive latitude.
                    case 19:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(0.0090873241, -78.20640742);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Capilla de Santa Rosa de Pingulmí"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 20 pairs with images[20], cusubamba_iglesias.
                    case 20:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.049524301, -78.273940086);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia de Santa Rosa de Cusubamba"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                    // Position 21 is the last case and pairs with the last photo, images[21],
                    // ascazubi_igle.
                    case 21:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng iglesiaUbicacion = new LatLng(-0.08470412, -78.29206109);

                                googleMap.addMarker(new MarkerOptions().position(iglesiaUbicacion).title("Iglesia de Ascázubi"));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(iglesiaUbicacion) // Sets the center of the map to the church location
                                        .zoom(16) // Sets the zoom
                                        .build(); // Creates a CameraPosition from the builder

                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                            }
                        });
                        break;
                }


            }


            // Runs on every path that gets this far; the titles array needs more than position
            // entries, and it is null when categoryId was non-zero.
            titleView.setText(titles[position]);

            // descriptions comes from a different array than titles, so both arrays need an entry
            // at every index from 0 to 21.
            contentView.setText(descriptions[position]);

        } catch (Exception ex) {
            // Shown for any exception thrown in onCreate; the half-built screen then closes.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            // Closes this screen and returns to the one that launched it.
            finish();
        }


    }

    /**
     * MapView relies on its host to pass this on, so the map can react when the system is low on
     * memory.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the menu inflated from menu_main.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the search and compartir ids are handled here; their handlers read the text views
        // set in onCreate.
        switch (id) {
            case R.id.search:

                    // Reads the description currently shown, not the title, through speak.
                    speak(contentView.getText().toString());

                return true;
            case R.id.compartir:
                // ACTION_SEND with a text/plain type lets any app that accepts plain text appear
                // in the chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the title, a colon, a space, then the description: title A
                // with description B gives "A: B".
                share.putExtra(Intent.EXTRA_TEXT, titleView.getText().toString() + ": " + contentView.getText().toString());
                // createChooser always shows the app picker under the given heading, even when a
                // default app for sharing is set.
                startActivity(Intent.createChooser(share, "Compartir en"));
                return true;
            default:
                // Any other id goes to the superclass so it keeps its default handling.
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onDestroy() {
        // tts is null if onCreate failed before creating it, and stop or shutdown would then
        // throw.
        if (tts != null) {
            tts.stop();
            // shutdown releases the engine's service connection; without it the connection
            // outlives the activity.
            tts.shutdown();
        }
        super.onDestroy();
        // The map is destroyed after the activity's own onDestroy, so the map view's teardown is
        // the last step.
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause below so the map resumes and pauses together with the activity.
        mapView.onResume();
    }

    @Override
    public void onInit(int status) {
        // Called once by the engine created in onCreate, with SUCCESS or an error status.
        if (status == TextToSpeech.SUCCESS) {
            // Uses the device's current locale; the result code tells whether voice data for it is
            // installed and supported.
            int result = tts.setLanguage(Locale.getDefault());
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED){
                // Only logs; the search menu item stays available and still calls speak.
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            // A failed start is only logged; tts is still non-null, so onDestroy still shuts it
            // down.
            Log.e("TTS", "Initilization Failed!");
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle that onCreate later hands to
        // mapView.onCreate when the activity is recreated.
        mapView.onSaveInstanceState(outState);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Passed on so the map pauses along with the activity; onResume above is its counterpart.
        mapView.onPause();
    }

}
