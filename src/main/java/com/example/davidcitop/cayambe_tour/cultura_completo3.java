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
 * Detail screen for one cultural site. The extra "idcircuito" (0, 1 or 2) and a position choose
 * its title, description, location text, photo and map marker. The description can be read aloud
 * or shared.
 */
public class cultura_completo3 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    RatingBar ratingBar;
    MapView mapView;

    TabHost tabHost;
    String[] titles, descriptions, locations;
    private TextToSpeech tts;
    /**
     * Each image array uses the same position as the matching string arrays, so both must list
     * sites in the same order. With two entries, only positions 0 and 1 are valid.
     */
    int[] museumImages={R.drawable.museo3,R.drawable.olmedo_transito},
        festivalImages={R.drawable.fiestas3,R.drawable.octavas},
        monumentImages={R.drawable.cangahua_bola,R.drawable.cangahua_quitsato};
    /**
     * Only 0 fills descriptions, locations and the map. Any other value shows a toast and leaves
     * those arrays unset.
     */
    int loadState;
    private TextView titleView, contentView, locationView;
    private ImageView imageView;
    /**
     * QUEUE_FLUSH drops whatever is still being spoken, so choosing the menu item again restarts
     * the reading instead of queueing a second copy.
     */
    private void speak(String txt){
        tts.speak(txt,TextToSpeech.QUEUE_FLUSH,null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure below, such as missing extras or a position outside 0..1, lands in the catch
        // and shows a toast, and the screen closes.
        try{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completo3_mejoradomenu);



            mapView =  findViewById(R.id.mapView);
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            mapView.onResume();
            ratingBar = findViewById(R.id.ratings);
            // Fixed value, not taken from any site data.
            ratingBar.setRating(3.5f);


        // The engine starts asynchronously and calls onInit on this activity when ready.
        tts = new TextToSpeech(this,this);
        Resources res= getResources();
        tabHost = findViewById(R.id.tabHost2);
        // A TabHost obtained with findViewById needs setup() before any addTab call.
        tabHost.setup();
        TabHost.TabSpec spec = tabHost.newTabSpec("tab1");
        TabHost.TabSpec spec1= tabHost.newTabSpec("tab2");
        TabHost.TabSpec spec2=tabHost.newTabSpec("tab3");

        // Tabs show an icon with an empty label. Their screen order is the addTab order:
        // description, contacts, location.
        spec.setIndicator("", res.getDrawable(R.drawable.descripcion));
        spec.setContent(R.id.descripcion);

        spec1.setIndicator("",res.getDrawable(R.drawable.contactos));
        spec1.setContent(R.id.contactos);

        spec2.setIndicator("", res.getDrawable(R.drawable.maps));
        spec2.setContent(R.id.ubicacion);

        tabHost.addTab(spec);
        tabHost.addTab(spec1);
        tabHost.addTab(spec2);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Bundle.getInt returns 0 for a missing key, so an intent without these extras opens the
        // first site of the first circuit. A null bundle ends in the catch.
        Bundle bundle=getIntent().getExtras();
        int circuitId=bundle.getInt("idcircuito");
        // Circuit 0 is indexed by "position", circuits 1 and 2 by "position2". A sender must fill
        // the key that matches its circuit.
        int index_id=bundle.getInt("position");
        int index_i=bundle.getInt("position2");

        String title= bundle.getString("nombreSubCircuito");
        actionBar.setTitle(getResources().getString(R.string.culturatitulo));
        actionBar.setSubtitle(title);

        titleView=findViewById(R.id.tv_titulo_completo_prueba);
        contentView=findViewById(R.id.contenido_completo_prueba);
        locationView=findViewById(R.id.contenido_completo_prueba2);
        imageView=findViewById(R.id.iv_imagen_completo_prueba);
        // Three separate ifs. An id other than 0, 1 or 2 leaves the texts as in the layout and the
        // map without a marker.
        if(circuitId==0){
            titles=getResources().getStringArray(R.array.museo_titulo);
            // The photo is set before the loadState check, so it shows even when the text is not
            // loaded.
            imageView.setImageResource(museumImages[index_id]);
            if(loadState!=0){
                Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
            }else{
                descriptions=getResources().getStringArray(R.array.museo_completo);
                locations=getResources().getStringArray(R.array.museo_ubicate);
                // No default case: a marker is registered only for positions 0 and 1. The image
                // lookup above already throws for any other position.
                switch(index_id){
                    case 0:
                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                // Each callback overwrites map, so it holds the last map
                                // delivered.
                                map = googleMap;
                                LatLng latLng =new LatLng(0.041508,-78.142941);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Museo de la Ciudad"));
                                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(16)
                                        .build()));

                            }
                        });
                        break;
                    case 1:mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            LatLng latLng =new LatLng(0.136313,-78.067452);
                            googleMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .title("Museo Tránsito Amaguaña"));
                            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                    .target(latLng)
                                    .zoom(16)
                                    .build()));

                        }
                    });break;
                }
            }
            // These lookups need every string array to have an entry at this position. A shorter
            // resource array throws and ends in the catch.
            titleView.setText(titles[index_id]);
            contentView.setText(descriptions[index_id]);
            locationView.setText(locations[index_id]);
        }
            if(circuitId==1) {

                titles=getResources().getStringArray(R.array.fiestas_titulo);
                imageView.setImageResource(festivalImages[index_i]);
                if(loadState!=0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                }else{
                    descriptions=getResources().getStringArray(R.array.fiestas_completo);
                    locations=getResources().getStringArray(R.array.fiestas_ubicate);
                    switch(index_i){

                        case 0:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng latLng =new LatLng(0.041029,-78.142796);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Fiestas de San Pedro"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()));

                                }
                            });
                            break;
                        case 1:
                            mapView.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    map = googleMap;
                                    LatLng latLng =new LatLng(0.026438,-78.143643);
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title("Octavas"));
                                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(16)
                                            .build()));

                                }
                            });
                            break;
                    }
                }
                titleView.setText(titles[index_i]);
                contentView.setText(descriptions[index_i]);
                locationView.setText(locations[index_i]);
            }
            if(circuitId==2) {
                titles=getResources().getStringArray(R.array.monumentos_titulo);
                imageView.setImageResource(monumentImages[index_i]);
                if(loadState!=0) {
                    Toast.makeText(getApplicationContext(), "no esta cargado, pronto lo estará", Toast.LENGTH_SHORT).show();
                }else{
                    descriptions=getResources().getStringArray(R.array.monumentos_completo);
                    locations=getResources().getStringArray(R.array.monumentos_ubicate);

                    switch(index_i){

                        case 0: mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng latLng =new LatLng(-0.00154495,-78.17674219);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("La Bola"));
                                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(16)
                                        .build()));

                            }
                        });
                            break;
                        case 1: mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                map = googleMap;
                                LatLng latLng =new LatLng(-0.00003218,-78.17503094);
                                googleMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title("Quitsato"));
                                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(16)
                                        .build()));

                            }
                        });break;

                    }
                }
                titleView.setText(titles[index_i]);
                contentView.setText(descriptions[index_i]);
                locationView.setText(locations[index_i]);
            }
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    private GoogleMap map;



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;

    }

    @Override
    protected void onDestroy() {
        // stop() ends current speech and shutdown() releases the engine. The null check covers a
        // failure before tts was created.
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

            // Uses the device locale. Missing voice data or an unsupported language is only
            // logged, and speak stays reachable from the menu.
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
        mapView.onLowMemory();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.search:
                // Reads the description currently shown, not the title.
                speak(contentView.getText().toString());
                return true;
            case R.id.compartir:
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                // Shared text is "title: description", for example "Octavas: " followed by the
                // description.
                sendIntent.putExtra("android.intent.extra.TEXT", titleView.getText().toString()+": "+ contentView.getText().toString());
                // createChooser shows the app picker every time, even if the user set a default.
                startActivity(Intent.createChooser(sendIntent, "Compartir en"));
                return true;
            default: return super.onOptionsItemSelected(item);
        }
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
        mapView.onSaveInstanceState(outState);
    }
}
