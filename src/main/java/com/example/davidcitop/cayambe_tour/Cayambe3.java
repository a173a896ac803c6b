/*
 * Shows the detail screen for one tourist place, chosen by the extras "idcircuito" (category 0, 1
 * or 2) and "position" or "position2" (the index within that category). onCreate builds three icon
 * tabs (description, contacts, map). It then uses the index to pick an image from one of the three
 * int arrays and texts from matching string-array resources. A map-ready callback adds a marker at
 * that place's coordinates. The options menu either shares the title and description as plain text
 * or reads the description aloud through TextToSpeech, whose start-up result arrives in onInit.
 * Every activity lifecycle callback is forwarded to the MapView, which needs them to draw and
 * release the map.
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
 * Implements OnInitListener because the TextToSpeech engine built in onCreate is given this
 * activity as its listener, so the engine reports its start-up status back to onInit on this same
 * object.
 */
public class Cayambe3 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private ImageView imageView;
    private TextView titleView, contentView, contactView;
    /**
     * Embedded map view from the layout; unlike a map fragment it gets no lifecycle calls by
     * itself, so every matching activity callback below passes its event on to it.
     */
    private MapView mapView;
    /**
     * Assigned inside whichever map-ready callback onCreate registers, and only used there to set
     * the map type.
     */
    private GoogleMap map;
    TabHost tabHost;
    RatingBar ratingBar;
    /**
     * Created in onCreate, used by speak, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Parallel arrays loaded from resources for the chosen category; one index selects the same
     * place in all three, and in the image array too.
     */
    String[] titles, contents, contacts;
    /**
     * Read before each category's texts are loaded: zero takes the branch that loads contents,
     * contacts and the map marker, while any other value only shows a toast.
     */
    int notLoaded;
    /**
     * Two images for category 0, indexed by "position"; entry order must match the category-0
     * string arrays and the two map cases, so index 1 pairs with the "Piscinas 'El Pisque'"
     * marker.
     */
    int[]
            balnearioImages = {
            R.drawable.tingo_grande,
            R.drawable.cangahua_caliente
    };
    /**
     * Sixteen images for category 1, indexed by "position2"; they line up with switch cases 0 to
     * 15, so for example index 3 shows ayora_mirador with the "Mirador de Fátima" marker.
     */
    int[]
            natureImages = {
            R.drawable.laguna_san_marcos,
            R.drawable.cascadas_cariacu,
            R.drawable.chalpar3,
            R.drawable.ayora_mirador,
            R.drawable.bosque_buga,
            R.drawable.bosque_ugush,
            R.drawable.puntiatzil,
            R.drawable.nevado4,
            R.drawable.molinorio,
            R.drawable.cangahua_turi3,
            R.drawable.cangahua_turi3_pambamarca,
            R.drawable.cangahua_castillo,
            R.drawable.cangahua_venado,
            R.drawable.cangahua_pesca,
            R.drawable.oton_mirador,
            R.drawable.oton_tunelferro
    };
    /**
     * Six images for category 2, indexed by "position2" and matching switch cases 0 to 5; the
     * comma after the last entry is allowed in a Java array initializer and adds no element.
     */
    int[]
            communityImages = {
            R.drawable.paquiestancia3,
            R.drawable.cariacu3,
            R.drawable.olmedo_transito,
            R.drawable.sayaro3,
            R.drawable.chumillos3,
            R.drawable.cangahua_bola,
    };

    /**
     * QUEUE_FLUSH drops any speech still playing or queued, so choosing the read-aloud item again
     * restarts from the start of the text rather than appending to it.
     */
    private void speak(String message) {
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Runs in a fixed order: layout and map, tabs, action bar, extras, then the category block
     * chosen by idcircuito. Views must be looked up before a block writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup lands in the catch at the end, which shows a toast and
        // closes the screen. Examples are missing extras, an index past the end of an array, or a
        // null action bar.
        try {
            super.onCreate(savedInstanceState);
            // Must come before every findViewById below; without it each lookup returns null and
            // the first use throws into the catch.
            setContentView(R.layout.completo3_mejoradomenu);
            mapView = (MapView) findViewById(R.id.mapView);
            // MapView requires its own onCreate with the saved state before it can show a map; it
            // is called right after the view is found.
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            mapView.onResume();
            ratingBar = (RatingBar) findViewById(R.id.ratings);
            // Every place gets the same 4.5 rating; nothing in this class reads the value back.
            ratingBar.setRating(4.5f);
            // The engine starts asynchronously and calls onInit later; until then speak may not
            // produce sound.
            tts = new TextToSpeech(this, this);


            Resources res = getResources();
            tabHost = (TabHost) findViewById(R.id.tabHost2);
            // A TabHost found with findViewById must have setup() called before any tab is added,
            // otherwise addTab fails.
            tabHost.setup();
            TabHost.TabSpec spec = tabHost.newTabSpec("tab1");
            TabHost.TabSpec spec1 = tabHost.newTabSpec("tab2");
            TabHost.TabSpec spec2 = tabHost.newTabSpec("tab3");
            // Each tab gets an empty label and only an icon; setContent points at a view already
            // inside the layout, so no new views are inflated.
            spec.setIndicator("", res.getDrawable(R.drawable.descripcion));
            spec.setContent(R.id.descripcion);
            spec1.setIndicator("", res.getDrawable(R.drawable.contactos));
            spec1.setContent(R.id.contactos);
            spec2.setIndicator("", res.getDrawable(R.drawable.maps));
            spec2.setContent(R.id.ubicacion);
            // Tabs appear in the order they are added: description first, contacts second, map
            // third.
            tabHost.addTab(spec);
            tabHost.addTab(spec1);
            tabHost.addTab(spec2);


            // getSupportActionBar returns null when the theme has no action bar; the next call
            // would then throw and the catch would close the screen.
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);


            //Recuperando Extras
            Bundle extras = getIntent().getExtras();
            // Bundle.getInt returns 0 for a missing key, so absent extras quietly choose category
            // 0 and index 0 instead of failing; only a missing extras bundle throws here.
            int id_circuito = extras.getInt("idcircuito");
            int position = extras.getInt("position");
            int position2 = extras.getInt("position2");
            // Sub-circuit name from the caller, shown as the subtitle under the fixed title taken
            // from a string resource.
            String nombre = extras.getString("nombreSubCircuito");
            String position_adaptador = getResources().getString(R.string.parro_subcayambe);

            actionBar.setTitle(position_adaptador);
            actionBar.setSubtitle(nombre);


            titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
            contentView = (TextView) findViewById(R.id.contenido_completo_prueba);
            contactView = (TextView) findViewById(R.id.contenido_completo_prueba2);
            imageView = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);

            // Category 0 indexes with "position", while categories 1 and 2 use "position2"; a
            // caller has to fill in the key that matches the category it sends.
            if (id_circuito == 0) {
                titles = getResources().getStringArray(R.array.balneario_titulo);
                // The image is chosen before the notLoaded check, so it appears in both branches.
                // An index outside 0..1 throws here first and the screen closes through the catch.
                imageView.setImageResource(balnearioImages[position]);
                if (notLoaded != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    // These resource arrays must keep the same order as balnearioImages, since the
                    // same index reads all of them.
                    contents = getResources().getStringArray(R.array.balneario_completo);
                    contacts = getResources().getStringArray(R.array.balneario_contacto);
                    // Reached only with index 0 or 1, because the image lookup above already
                    // rejected anything else, so every reachable index has a case.
                    switch (position) {
                        case 0:
                            // getMapAsync returns at once and calls onMapReady once the map
                            // exists, which may be after onCreate has finished and the texts below
                            // are set.
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    // LatLng takes latitude first, then longitude; the camera is
                                    // centred on the same point as the marker at zoom 16.
                                    LatLng ecuador = new LatLng(-0.001623, -78.177297);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("El Tingo"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 1:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.007147, -78.178454);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Piscinas 'El Pisque'"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                    }//switch
                }//else
                // The same index reads all three arrays. With notLoaded nonzero, contents and
                // contacts were never loaded in this block, so the next two lines throw and the
                // catch closes the screen.
                titleView.setText(titles[position]);
                contentView.setText(contents[position]);
                contactView.setText(contacts[position]);
            }

            // Separate if-blocks rather than else-if, but idcircuito holds one value, so at most
            // one block runs; any value other than 0, 1 or 2 runs none and the views keep their
            // layout contents.
            if (id_circuito == 1) {
                titles = getResources().getStringArray(R.array.naturaleza_titulo);
                // Example trace: idcircuito 1 and position2 3 give natureImages[3], titles[3] from
                // naturaleza_titulo and the case-3 marker; position2 16 throws here and the screen
                // closes.
                imageView.setImageResource(natureImages[position2]);
                if (notLoaded != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    // Category 1 takes its contact text from the naturaleza_ubicate array, which
                    // must hold sixteen entries in the same order as natureImages.
                    contents = getResources().getStringArray(R.array.naturaleza_completo);
                    contacts = getResources().getStringArray(R.array.naturaleza_ubicate);
                    // Each case differs only in its coordinates and marker title; all set the
                    // normal map type and zoom 16.
                    switch (position2) {
                        case 0:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.1121806, -77.962889);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Laguna de San Marcos"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 1:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.09252544, -78.079319);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Cascadas de Cariacu"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 2:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.145581, -78.025396);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Rancho Chalpar"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 3:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.06482361, -78.133918);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Mirador de Fátima"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 4:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.07127163, -78.088985);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Bosque de Buga"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 5:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.06113289, -78.0829238);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Mirador de Ugushpamba"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 6:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.0409, -78.1379);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Puntiatzil"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 7:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.007515, -78.02102);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Nevado Cayambe"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 8:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.0098812, -78.1611263);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Puente 'Molinos la Unión'"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 9:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.10943406, -78.21647644);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Pucará de Quito Loma"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 10:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(-0.07939336, -78.20875167);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Pucará de Pambamarca "));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 11:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(-0.0053215, -78.16035389);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Castillo de Guachalá"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 12:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.00517129, -78.17193031);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("La Casa del Venado"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 13:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.00449538, -78.17368984);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Pesca Deportiva"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 14:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(-0.02144694, -78.26656937);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Mirador de Otón"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 15:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(-0.00391602, -78.2242763);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Túnel del Ferrocarril"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                    }
                }//else
                // Texts are set after the map callback is registered but do not wait for it; a
                // missing map tile never blocks the description from showing.
                titleView.setText(titles[position2]);
                contentView.setText(contents[position2]);
                contactView.setText(contacts[position2]);
            }

            // Community places follow the same pattern as category 1, with six entries indexed by
            // "position2".
            if (id_circuito == 2) {
                titles = getResources().getStringArray(R.array.comunitario_titulo);
                // communityImages has indices 0..5, so position2 6 or more throws here and the
                // screen closes through the catch before any text or marker is set.
                imageView.setImageResource(communityImages[position2]);
                if (notLoaded != 0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                } else {
                    // comunitario_completo and comunitario_ubicate must each hold at least six
                    // entries in communityImages order, or the setText calls below throw.
                    contents = getResources().getStringArray(R.array.comunitario_completo);
                    contacts = getResources().getStringArray(R.array.comunitario_ubicate);
                    // One case per communityImages entry; for example position2 2 places the "La
                    // Chimba" marker.
                    switch (position2) {
                        case 0:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.070133, -78.111091);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Paquiestancia"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 1:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.087832, -78.102016);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Cariacu"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 2:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(0.130322, -78.067746);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("La Chimba"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 3:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(-0.003699, -78.100427);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Sayaro"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 4:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(-0.081225, -78.199814);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("Chumillos"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                        case 5:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng ecuador = new LatLng(-0.001911, -78.176507);
                                    googleMap.addMarker(new MarkerOptions().position(ecuador).title("San Luis de Guachalá"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ecuador).zoom(16).build()));
                                }
                            });
                            break;
                    }
                }//else
                // Same index as the image and the marker, so title, description, location text and
                // map all describe the same place.
                titleView.setText(titles[position2]);
                contentView.setText(contents[position2]);
                contactView.setText(contacts[position2]);
            }

        } catch (Exception e) {
            // The catch turns any setup failure into a short toast and finish(), so the user
            // returns to the previous screen instead of seeing a half-filled one.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource supplies the share and read-aloud items handled in
        // onOptionsItemSelected; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only two item ids are handled here; every other item, such as the up arrow enabled in
        // onCreate, falls through to the superclass.
        int id = item.getItemId();
        switch (id) {
            case R.id.compartir:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Built from what the views show now, not from the arrays; for example title
                // "Laguna" and description "Texto" give the text "Laguna: Texto".
                String shareBody = titleView.getText().toString() + ": " + contentView.getText().toString();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick any app that accepts plain text sent with
                // ACTION_SEND.
                startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
                return true;

            case R.id.search:
                // Reads only the description view; the title and contact text are not spoken.
                speak(contentView.getText().toString());
                return true;

        }
        // Returning the superclass result keeps default handling for items this activity does not
        // consume.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The activity state is saved first; the map then adds its own state to the same bundle,
        // which onCreate passes back to mapView.onCreate.
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map each time the activity returns to the foreground, after its first start
        // in onCreate.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses map rendering whenever the activity leaves the foreground.
        mapView.onPause();
    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    protected void onDestroy() {
        // tts stays null if onCreate threw before creating it; the check keeps onDestroy from
        // throwing in that case.
        if (tts != null) {
            // stop ends any speech in progress, and shutdown then frees the engine; after this the
            // instance cannot speak again.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
        // Frees the map's resources when the activity is destroyed.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards low-memory events so the map can drop cached data.
        mapView.onLowMemory();
    }

    @Override
    public void onInit(int status) {
        // Set only on a failure path; a successful start returns before it is needed.
        String myText;
        if (status == TextToSpeech.SUCCESS) {
            // Uses the device's current locale; setLanguage returns a status code instead of
            // throwing when that language cannot be used.
            int result = tts.setLanguage(Locale.getDefault());

            // Missing voice data and an unsupported language are the two failure codes checked;
            // any other result counts as success.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                myText = "This Language is not supported";
            } else {
                // Early return on success, so nothing is logged when the engine is ready.
                return;
            }

        } else {
            myText = "Initilization Failed!";
        }

        // Both failure cases end here and only write an error log under the tag "TTS"; the user
        // sees no message, and later speak calls may stay silent.
        Log.e("TTS", myText);
    }

}
