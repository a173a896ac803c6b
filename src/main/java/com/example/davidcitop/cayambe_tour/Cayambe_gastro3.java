/*
 * Shows the detail screen for one lodging entry picked on an earlier screen. onCreate reads the
 * circuit code, list position and entry name from the launching intent and builds three icon tabs
 * for description, contact and location. It then fills the picture, title, description and
 * location text from parallel arrays indexed by that position. The same position picks one fixed
 * coordinate pair, which is marked on the embedded map once the map loads. Each lifecycle call is
 * passed on to the MapView, and the menu reads the description aloud through TextToSpeech or
 * shares the title and description as plain text.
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
 * Pagina para mostrar la tercera opcion del menu: Gastronomia, información completa y mapas
 */
public class Cayambe_gastro3 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Holds three tabs, built in onCreate in the order description, contacts, location, so tab
     * index 0 is the description.
     */
    TabHost tabHost;
    /**
     * Sixteen drawables indexed by list position, so valid positions are 0 to 15, the same range
     * the map switch below covers; position 3, for example, shows the fourth picture and the
     * fourth map case.
     */
    private int images[]={R.drawable.molinosan,R.drawable.canas_napoles3,R.drawable.hosteria_jatun_huasi3,R.drawable.hotelvictoria3,R.drawable.hosteria_mitad_del_mundo3,R.drawable.hotel_gran_colombia3,
    R.drawable.hostal_miraflores3,R.drawable.hotel_isolina3,R.drawable.hotel_refugio3,R.drawable.hotel_cielo_azul3,R.drawable.hotel_cristal3,R.drawable.hostal_cayambe3,R.drawable.hotel_express3,
    R.drawable.cangahua_haciendaguachala,R.drawable.cangahua_hotelherencia,R.drawable.cangahua_lindoguachala};
    private ImageView image;
    private TextView titleView,contentView,locationView;
    /**
     * Parallel arrays read from resources and indexed by the same position as images; they stay
     * null unless idcircuito is 0.
     */
    String[] titles,contents,locations;
    /**
     * Only ever compared with 0 here: at 0 the content and location arrays load and the map case
     * runs, any other value shows a toast in their place.
     */
    int loadError;
    /**
     * Set only inside the map-ready callbacks, so it is null until the map has finished loading.
     */
    private GoogleMap map;
    /**
     * A MapView only draws when the host forwards its lifecycle, which is why onPause, onResume,
     * onLowMemory, onSaveInstanceState and onDestroy below each pass their call on.
     */
    MapView mapView;
    RatingBar ratings; //mostrar las estrellas
    private TextToSpeech tts; // para leer

    /**
     * QUEUE_FLUSH drops anything already being spoken, so pressing the read option twice restarts
     * the reading instead of queueing a second copy.
     */
    private void speak(String message) {
        // leer el texto
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }
    //para la vista inicial
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    // Any exception during setup, such as a missing extra or a position outside 0 to 15, ends in
    // the single toast below, the steps after the failing one do not run and the screen closes.
    try{
        // Must run before setContentView and the view lookups that follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completo3_mejoradomenu);
        mapView = (MapView) findViewById(R.id.mapView);
        // The MapView has to get onCreate, with the same saved state, before any other lifecycle
        // call or getMapAsync.
        mapView.onCreate(savedInstanceState);
        // Starts the map right away; the activity's own onResume forwards the call again once the
        // screen is shown.
        mapView.onResume();
        ratings=(RatingBar) findViewById(R.id.ratings);
        // Every entry shows four stars, whatever position was passed.
        ratings.setRating((float) 4);
        // The engine starts asynchronously and calls onInit on this activity once it is ready or
        // has failed.
        tts = new TextToSpeech(this, this);
        // Para la barra de menu superior
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow; a tap on it is not handled in onOptionsItemSelected and falls
        // through to the superclass.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // With no extras the bundle is null and the next line throws, which lands in the catch
        // block.
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so an intent without idcircuito is treated as
        // circuit 0, the only one handled.
        int idcircuito=extras.getInt("idcircuito");//recibir el codigo del circuito en caso de no estar esta información cargada
        // Also defaults to 0 when missing, which selects the first entry.
        int position=extras.getInt("position");//se recive la posición para poder saber de donde se hizo click
        // Used as the action bar subtitle; null if the extra is absent.
        String nombresubcircuito=extras.getString("nombreSubCircuito");

        final Resources resources = getResources(); //pesta;as con ventanas

        tabHost = (TabHost) findViewById(R.id.tabHost2);
        // A TabHost found by id must be set up before any tab is added.
        tabHost.setup();

        TabHost.TabSpec spec=tabHost.newTabSpec("tab1");
        TabHost.TabSpec spec2=tabHost.newTabSpec("tab2");
        TabHost.TabSpec spec3=tabHost.newTabSpec("tab3");


        // The empty label leaves each tab with only its icon.
        spec.setIndicator("",resources.getDrawable(R.drawable.descripcion));
        spec.setContent(R.id.descripcion);

        spec2.setIndicator("",resources.getDrawable(R.drawable.contactos));
        spec2.setContent(R.id.contactos);

        spec3.setIndicator("",resources.getDrawable(R.drawable.maps));
        spec3.setContent(R.id.ubicacion);

        tabHost.addTab(spec);
        tabHost.addTab(spec2);
        tabHost.addTab(spec3);

        actionBar.setTitle(getResources().getString(R.string.parro_hospecayambe));
        actionBar.setSubtitle(nombresubcircuito);


        titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
        contentView = (TextView) findViewById(R.id.contenido_completo_prueba);
        locationView = (TextView) findViewById(R.id.contenido_completo_prueba2);

        image = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);



        // Only circuit 0 has data; any other code leaves the three arrays null.
        if(idcircuito==0) {
            this.titles = getResources().getStringArray(R.array.cayambe_gastro_titulos); //Obtine todo el array del string con la data
            // An out-of-range position throws here, before any text or map work, and ends in the
            // catch block.
            image.setImageResource(images[position]);//seleccionar la imagen donde se hizo click

            // Each array is loaded only while loadError is 0, so a non-zero value leaves contents
            // or locations null and the text lookups below throw.
            if(loadError!=0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }else
                this.contents=getResources().getStringArray(R.array.cayambe_gastro_completo);
            if(loadError!=0) {
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }else
                this.locations=getResources().getStringArray(R.array.cayambe_gastro_ubicate);
        // Runs only when both arrays loaded; the case picks the marker that goes with the entry's
        // picture and texts.
        if(loadError==0) {
            switch (position) {
                case 0:
                    // The callback runs later, once the map is ready, so the marker and camera are
                    // set after onCreate has returned.
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.08759, -78.152713);
                            map.addMarker(new MarkerOptions().position(latLng).title("Molino San Juan Hacienda"));

                            // Zoom 16 shows a few streets around the marker; each case uses this
                            // same level.
                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            // moveCamera jumps without animation, so the map opens already centred
                            // on the entry.
                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 1:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.059781, -78.141256);
                            map.addMarker(new MarkerOptions().position(latLng).title("Cabañas de Napoles"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 2:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.054244, -78.144657);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hostería Jatun Huasi"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 3:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.043313, -78.140768);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hotel Victoria"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 4:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.035523, -78.148023);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hostería Mitad del Mundo"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 5:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.039466, -78.146771);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hotel y Restaurante la Gran Colombia"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 6:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.027617, -78.150726);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hostal Miraflores"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 7:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.047145, -78.146449);
                            map.addMarker(new MarkerOptions().position(latLng).title("Plaza Hotel María Isolina"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 8:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.039284, -78.143023);
                            map.addMarker(new MarkerOptions().position(latLng).title("El Refugio Hotel el Turismo"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 9:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.043729, -78.140691);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hotel Cielo Azul"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 10:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.043912, -78.141527);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hotel Crystal"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 11:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.040839, -78.141205);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hostal Cayambe"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 12:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(0.043942, -78.141518);
                            map.addMarker(new MarkerOptions().position(latLng).title("Express Hotel"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 13:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(-0.023539, -78.1704282);
                            // Cases 13 to 15 have negative latitudes, placing those markers just
                            // south of the equator, unlike cases 0 to 12.
                            map.addMarker(new MarkerOptions().position(latLng).title("Hacienda Guachalá"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 14:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(-0.06079762033, -78.168515861);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hotel Herencias"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
                case 15:
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng = new LatLng(-0.001078248, -78.1767100095);
                            map.addMarker(new MarkerOptions().position(latLng).title("Hotel Lindo Guachalá"));

                            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();

                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                    break;
            }
        }
        } else {
            // When idcircuito is not 0 the arrays are still null, so after this toast the text
            // lookups below throw and the catch block runs as well.
            Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
        }
        // All three arrays are indexed by the same position, so each must have at least position
        // plus one entries.
        titleView.setText(titles[position]);
            contentView.setText(contents[position]);
            locationView.setText(locations[position]);

    }catch(Exception e){
        // finish closes the screen, so the user goes back to the list instead of seeing a
        // half-filled page.
        Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        finish();
    }
    }
    @Override //para aparezca efectivamente el menu en el action bar
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear in the action bar.
        return true;
    }
    @Override // cerrar voz
    protected void onDestroy() {
        // DETENER Y CERRAR EL TTS
        if (tts != null)
        {
            // stop cuts off speech in progress, and shutdown then frees the engine so it does not
            // outlive the activity.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
        // Forwarded last, after the activity's own teardown and the speech engine release.
        mapView.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Only a successful start gets a language; in every other case the engine is left as it is
        // and the failure is only logged.
        if (status == TextToSpeech.SUCCESS) {
            //configurando el idioma por defecto
            int result = tts.setLanguage(Locale.getDefault());
            // A missing or unsupported language is only logged, so a later read request may stay
            // silent.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Languaje data is missing or the language is not supported.
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            //Initilization Failed
            Log.e("TTS", "Initilization Failed!");
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the map drop cached data when the system runs low on memory.
        mapView.onLowMemory();
    }
    // menu desplegable---------------------------------------------------------------------
    @Override //para recibir lo seleccionado del menu (voz,share)
    public boolean onOptionsItemSelected(MenuItem item) {
        // ver cual item esta seleccuinoado

        switch (item.getItemId()) {
            // This menu id reads the description text aloud rather than starting a search.
            case R.id.search:
                speak(contentView.getText().toString());
                return true;
            case R.id.compartir:

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // Joins title and description with a colon and space, so title "A" and
                    // description "B" are shared as "A: B".
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, titleView.getText().toString()+": "+contentView.getText().toString());
                    // The chooser lists every app that accepts plain text, under the "Compartir
                    // en" heading.
                    startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
                    return true;
        }
        // The up arrow and any item not matched above go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map along with the activity so it stops drawing while hidden.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also reached on first display, after the call already made in onCreate.
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its own state in the same bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
