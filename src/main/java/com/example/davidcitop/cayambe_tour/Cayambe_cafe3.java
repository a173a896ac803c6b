/*
 * Shows a detail screen for one café picked by list position: an image, a title, two texts and a
 * fixed rating, spread over three icon-only tabs, plus a map tab that marks the place. onCreate
 * reads the circuit id, position and subtitle from the launching intent, then uses that one
 * position to index the image table, three parallel string arrays and a switch that picks the map
 * coordinates. The map view is created and resumed in onCreate, and the lifecycle methods below
 * pass pause, resume, save, low memory and destroy on to it. A text-to-speech engine started in
 * onCreate reports back through onInit, and the menu can either share the title with the full text
 * or read the full text aloud.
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
 * Implements OnInitListener so the speech engine built in onCreate calls onInit on this activity
 * once it is ready.
 */
public class Cayambe_cafe3 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextView titleView;
    private TextView contentView;
    private TextView contentView2;
    private ImageView imageView;
    /**
     * Kept as a field so every lifecycle method below can forward its event to the map.
     */
    MapView mapView;
    /**
     * Set only inside the map-ready callbacks and not read anywhere else in this class.
     */
    private GoogleMap googleMap;
    /**
     * Parallel arrays indexed by the same position as the image table; they are filled from
     * resources only when the circuit id is 0 and stay null otherwise.
     */
    String[] titles, completeTexts, uniqueTexts;
    /**
     * Set to 4 in onCreate for every position, so the rating does not depend on the café shown.
     */
    RatingBar ratingBar;

    // this is the text to speech engine
    private TextToSpeech textToSpeech;
    /**
     * Entry i is the picture for list position i; the twelve entries line up with switch cases 0
     * to 11, so position 3 gets the fourth drawable and the case 3 coordinates.
     */
    private int[] images = new int[]{R.drawable.cafe_vaca3, R.drawable.delicatessen, R.drawable.bizcochos_san_pedro3, R.drawable.cafe_pantera
            , R.drawable.bizcochos_katherine3, R.drawable.gran_bizcocho3,R.drawable.cafe_cayambe3,
            R.drawable.cafeteriacassu3, R.drawable.cafeteria_belen3,R.drawable.jineteportada,
            R.drawable.san_luis3, R.drawable.aroma3};
    /**
     * Holds the description, contacts and map pages built in onCreate.
     */
    TabHost tabHost;
    /**
     * Nothing in this class assigns it, so it keeps Java's default 0 and each loadState == 0 test
     * below takes the loading branch.
     */
    int loadState;

    /**
     * QUEUE_FLUSH drops anything still being spoken or queued, so a second tap restarts reading
     * from the beginning instead of appending.
     */
    private void speak(String words){
        textToSpeech.speak(words, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * The intent extras decide everything shown; the order of steps matters because the views must
     * be found before the data is written into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every setup step sits in one try block. Any exception, such as missing extras or a
        // position outside the arrays, stops setup at that point, shows the toast below and
        // closes the screen.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.completo3_mejoradomenu);
            // The MapView keeps its own state and needs its host's lifecycle passed on; onCreate
            // with the saved bundle restores that state, and onResume starts drawing.
            mapView = (MapView) findViewById(R.id.mapView);
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            ratingBar = (RatingBar)findViewById(R.id.ratings);
            // Fixed value, set before any intent data is read.
            ratingBar.setRating(4);
            // initialize text to speech
            textToSpeech = new TextToSpeech(Cayambe_cafe3.this,this);

            // A null action bar would throw here and reach the catch below.
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            // getExtras returns null when the intent carries no extras, and the next line would
            // then throw into the catch.
            Bundle bundle = getIntent().getExtras();
            // Bundle.getInt returns 0 for a missing key, so an intent without this extra is
            // treated as circuit 0.
            final int circuitId = bundle.getInt("idcircuito");
            // Also defaults to 0 when missing, which shows the first café.
            int position = bundle.getInt("position");

            String subCircuitTitle = bundle.getString("nombreSubCircuito");

            Resources resources = this.getResources();
            tabHost = (TabHost) findViewById(R.id.tabHost2);
            // setup must run before addTab when the TabHost is found by id instead of being hosted
            // by a TabActivity.
            tabHost.setup();

            TabHost.TabSpec spec1 = tabHost.newTabSpec("tab1");
            TabHost.TabSpec spec2 = tabHost.newTabSpec("tab2");
            TabHost.TabSpec spec3 = tabHost.newTabSpec("tab3");

            // An empty label leaves each tab with only its icon.
            spec1.setIndicator("",resources.getDrawable(R.drawable.descripcion));
            spec1.setContent(R.id.descripcion);

            spec2.setIndicator("", resources.getDrawable(R.drawable.contactos));
            spec2.setContent(R.id.contactos);

            spec3.setIndicator("", resources.getDrawable(R.drawable.maps));
            spec3.setContent(R.id.ubicacion);

            // Tabs appear in the order they are added, and the first one added is shown first.
            tabHost.addTab(spec1);
            tabHost.addTab(spec2);
            tabHost.addTab(spec3);

            actionBar.setTitle(getResources().getString(R.string.parro_cafecayambe));
            actionBar.setSubtitle(subCircuitTitle);

            titleView = (TextView) findViewById(R.id.tv_titulo_completo_prueba);
            contentView = (TextView) findViewById(R.id.contenido_completo_prueba);
            contentView2 = (TextView) findViewById(R.id.contenido_completo_prueba2);
            imageView = (ImageView) findViewById(R.id.iv_imagen_completo_prueba);

            // Only circuit 0 has data; for any other id the arrays stay null, so the setText calls
            // further down throw and the catch closes the screen.
            if (circuitId == 0){
                titles = getResources().getStringArray(R.array.cayambe_cafe_titulo);
                // A position outside 0 to 11 throws here, before any text is set, and ends setup
                // through the catch.
                imageView.setImageResource(images[position]);

                // With loadState at 0 these toasts are never reached; each array is loaded
                // separately so that a missing array can be reported on its own.
                if (loadState == 0){
                    completeTexts = getResources().getStringArray(R.array.cayambe_cafe_completo);
                }
                else {
                    Toast.makeText(getApplicationContext(),"no esta cargado, pronto lo estará",Toast.LENGTH_SHORT).show();
                }

                if (loadState == 0){
                    uniqueTexts = getResources().getStringArray(R.array.cayambe_cafe_unicate);
                }
                else {
                    Toast.makeText(getApplicationContext(),"no esta cargado, pronto lo estará",Toast.LENGTH_SHORT).show();
                }

                if (loadState == 0){
                    // Each case repeats one pattern with its own coordinates and marker title;
                    // positions without a case would already have failed on the image lookup.
                    switch (position){
                        case 0:
                            // The callback runs later, once the map is ready and after onCreate
                            // has returned, so an exception thrown inside it is not caught by this
                            // try block.
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {

                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    // LatLng takes latitude first, then longitude.
                                    LatLng latLng = new LatLng(0.0108951,-78.17157089710236);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Café de la Vaca"));

                                    // moveCamera jumps straight to the target at zoom 16 without
                                    // animating.
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 1:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0423815,-78.1460483);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Cafetería Restaurante Delicatessen Katy"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 2:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0405040,-78.1410366);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Bizcochos San Pedro"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 3:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0472363,-78.1469911);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Café Pantera"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 4:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0418149,-78.1461978);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Bizcochos Especiales Katherine"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 5:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0462794,-78.1469850);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Restaurante Cafetería Gran Bizcocho"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 6:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0496651,-78.1457465);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Café Cayambe"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 7:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0395089,-78.1469817);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Paradero Cassu Cafetería"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 8:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0352093,-78.1483483);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Cafetería Belén"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 9:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0289820,-78.1503030);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Café el Jinete"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 10:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0374510,-78.1449530);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Cafetería San Luis"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                        case 11:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    Cayambe_cafe3.this.googleMap = googleMap;
                                    LatLng latLng = new LatLng(0.0377090,-78.1434430);
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title("Cafetería Aroma"));

                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()
                                    ));
                                }
                            });
                            break;
                    }
                }
            }
            else {
                // The toast appears, then titles[position] below meets a null array, so the catch
                // adds its own toast and finishes the activity.
                Toast.makeText(getApplicationContext(),"no esta cargado, pronto lo estará",Toast.LENGTH_SHORT).show();
            }



            //set data to views
            titleView.setText(titles[position]);
            // Every array must hold an entry at the same position; a shorter array throws here
            // after the title has already been set.
            contentView.setText(completeTexts[position]);
            contentView2.setText(uniqueTexts[position]);



        }catch (Exception e) {
            // Every failure shows this same text; the exception is logged.
            Log.e("Cayambe_cafe3", "Los datos no se cargaron", e);
            // The same message covers every failure, from missing extras to bad indexes.
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            // Closes the screen so the user is not left with half-filled views.
            finish();
        }




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The engine can be null if onCreate failed before creating it; stop ends any speech in
        // progress and shutdown releases the engine.
        if(textToSpeech != null){
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
        // Called after super; the map must get onDestroy so it can release its resources.
        mapView.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Only a successful start moves on to picking a language.
        if (status == TextToSpeech.SUCCESS){
            // Uses the device's default locale; a missing or unsupported language is only logged,
            // and later speak calls are still made.
            int result = textToSpeech.setLanguage(Locale.getDefault());

            if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS","This Language is not supported");
            }
        }else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes the system's low-memory signal on so the map can trim its cache.
        mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.compartir:


                // Plain-text share through the system chooser; a title "A" with content "B" is
                // sent as "A: B".
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(intent.EXTRA_TEXT,titleView.getText().toString() + ": " + contentView.getText().toString());
                startActivity(Intent.createChooser(intent,"Compartir en"));

                return true;

            case R.id.search:
                // Reads only the full text in contentView; the second text view is not spoken.
                speak(contentView.getText().toString());
                return true;
        }


        // Any other item, including the home arrow, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses map rendering along with the activity.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map again; onCreate has already called it once on first launch.
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map's own state in the same bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
