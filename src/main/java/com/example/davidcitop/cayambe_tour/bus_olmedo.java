package com.example.davidcitop.cayambe_tour;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import davidcitop.cayambe_turistico.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one bus line: fare and schedule text in two tabs, and a map in the third with the route
 * read from the busolmedo.geojson asset. bus_mushuc uses the same layout and view ids; only the
 * string resources and the asset name differ.
 */
public class bus_olmedo extends AppCompatActivity{
    String description1,description2;
    private TextView infoView1,infoView2;
    TabHost tabHost;
    MapView mapView;
    //Se utiliza para manipular el mapa
    private GoogleMap googleMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buses_local);
        //MapView permite dibujar el mapa, provee varios métodos para interactuar con el motor de mapas
        mapView= (MapView) findViewById(R.id.mapView2);
        //Inicializar y muestra el mapa
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        //Obtenemos los recursos de la aplicación
        Resources res = getResources();

        //llamada al host de las pestañas
        tabHost = (TabHost)findViewById(R.id.tabHost2);
        //Se llama al método setup para configuración interna.
        tabHost.setup();

        //indica las pestañas
        TabHost.TabSpec spec1 = tabHost.newTabSpec("tab1");
        TabHost.TabSpec spec2 = tabHost.newTabSpec("tab2");
        TabHost.TabSpec spec3 = tabHost.newTabSpec("tab3");

        spec1.setIndicator("Tarifas");
        // Each content id must be a child of the TabHost's content frame in buses_local, otherwise
        // setContent throws.
        spec1.setContent(R.id.descripcion);

        spec2.setIndicator("Horarios");
        spec2.setContent(R.id.contactos);

        spec3.setIndicator("Ruta");
        spec3.setContent(R.id.ubicacion);

        // setup() has already run above; a TabHost found with findViewById rejects addTab without
        // it. Tabs appear in the order added, so Tarifas is the one shown first.
        tabHost.addTab(spec1);
        tabHost.addTab(spec2);
        tabHost.addTab(spec3);

        infoView1 = (TextView) findViewById(R.id.contenido_completo_prueba);
        infoView2 = (TextView) findViewById(R.id.contenido_completo_prueba2);
        description1 = res.getString(R.string.olmedo1);//obtenemos la cadena de texto del string.xml
        description2 = res.getString(R.string.olmedo2);
        //Obtenemos el contenido asincrónico del mapa
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mapa) {
                // The route loader is started only here, after googleMap is assigned. drawRoute
                // dereferences googleMap, so starting it earlier could reach drawRoute while the
                // field is still null.
                googleMap = mapa; //Obtenemos el mapa de forma asincrónica notificará cuando el mapa esté listo
                LatLng ubicacion = new LatLng(0.041568, -78.142983);
                //Ruta
                new RouteLoader().execute();
                //Cuando el mapa está listo se ajusta la vista de camara a una ubicación específica
                mapa.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(ubicacion)//Establece el centro de la cámara
                        .zoom(13.0F)//Establecemos el zoom en 13
                        .build()));//Creamos el objeto CameraPosicion
            }
        });
        // Configuración de Texto View de las Descripciones
        infoView1.setText(description1);
        // The text is set right away and does not wait for the map callback above, which runs
        // later.
        infoView2.setText(description2);
    }

    //Llamado cuando la actividad se destruirá
    @Override
    public void onDestroy(){
        super.onDestroy();
        mapView.onDestroy();
    }
    //llamdo cuando se requiere memoria
    @Override
    public void onLowMemory(){
        super.onLowMemory();
        mapView.onLowMemory();
    }

    //Llamado cuando la actividad se pausa
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    //Llamado cuando regresa la actividad a primer plano
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    //Se utiliza para guardar el estado del mapa
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Reads the route off the main thread in doInBackground, then draws it on the main thread in
     * onPostExecute, where the map may be touched.
     */
    private class RouteLoader extends AsyncTask<Void,Void,List<LatLng>> {
        /**
         * Any failure is logged and the points collected so far are returned, so the result is
         * never null but may be empty or partial. Failures include a missing asset, malformed
         * JSON, no "features" key or an empty features array.
         */
        protected List<LatLng> loadRoute(Void... params){//Método encargado de accdeder al archivo geojson
            List<LatLng> points=new ArrayList<>();
            try{
                //se abre el archivo mediante assets y se lee su contenido
                InputStream inputStream=getAssets().open("busolmedo.geojson");
                BufferedReader reader=new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
                StringBuilder builder=new StringBuilder();
                int cp;
                // Reads one char at a time until end of stream; the whole file is held in memory
                // before parsing.
                while((cp=reader.read())!=-1){
                    builder.append((char)cp);
                }
                inputStream.close();
                //convertir el String en un objeto json
                JSONObject mainObject=new JSONObject(builder.toString());
                JSONArray featuresArray=mainObject.getJSONArray("features");
                // Only the first feature is used; any later features in the file are ignored.
                JSONObject firstFeature=featuresArray.getJSONObject(0);
                JSONObject geometry=firstFeature.getJSONObject("geometry");
                //se busca el atributo coordinates del geoJson
                if(geometry!=null){

                    // A missing "type" throws and is caught below. Geometry types other than
                    // LineString, matched ignoring case, leave the list empty.
                    String type=geometry.getString("type");
                    //conocer si es tipo LineString(Lineas)
                    if(!TextUtils.isEmpty(type)&&(type.equalsIgnoreCase("LineString"))){

                        JSONArray coordinates=geometry.getJSONArray("coordinates");
                        for(int i=0;i<coordinates.length();i++){
                            JSONArray coord=coordinates.getJSONArray(i);
                            // GeoJSON stores each position as [longitude, latitude], so index 1 is
                            // the latitude: [-78.1, 0.05] becomes LatLng(0.05, -78.1).
                            LatLng latLng=new LatLng(coord.getDouble(1),coord.getDouble(0));
                            points.add(latLng);
                        }
                    }
                }

            }catch (Exception ex){
                Log.e("MainActivity","Exception Loading GeoJSON: "+ex.toString());
            }
            return points;
        }

        protected void drawRoute(List<LatLng> result) {//Método encargado de dibujar la ruta
            super.onPostExecute(result);
            // An empty list, including the one returned after a load error, draws nothing.
            if(result.size()>0){//Recibe un array de coordenadas
                LatLng[] points= result.toArray(new LatLng[result.size()]);
                googleMap.addPolyline(new PolylineOptions().add(points).color(Color.parseColor("#3bb2d0")).width(2.0F));
            }
        }
        @Override
        protected List<LatLng> doInBackground(Void... params) {
            return loadRoute(params);
        }
        @Override
        protected void onPostExecute(List<LatLng> featureCollection) {
            drawRoute(featureCollection);
        }
    }
}
