/*
 * Shows a bus line on three tabs: two hold text loaded from string resources, and the third holds
 * a map with a route polyline read from the asset imba.geojson. The MapView is created and resumed
 * in onCreate, and later lifecycle calls of the activity are forwarded to it. When the map is
 * ready, its reference is kept in the map field and ImbRouteTask starts. The task parses the first
 * feature's LineString coordinates off the main thread, and onPostExecute draws them on that
 * stored map. An empty or failed parse draws no line.
 */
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

public class bus_imb extends AppCompatActivity {
    TabHost tabHost;
    String firstText;
    String secondText;
    private TextView contenidoPrincipal;
    private TextView contenidoSecundario;
    private GoogleMap map;
    MapView mapView;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.buses_local);

            mapView = (MapView) findViewById(R.id.mapView2);
            // MapView relies on the activity forwarding its lifecycle, beginning here with the
            // saved state and continuing in the overrides below.
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            Resources res = getResources();
            tabHost=(TabHost) findViewById(R.id.tabHost2);
            // A TabHost that is not inside a TabActivity must have setup called before any tab is
            // added, or addTab fails.
            tabHost.setup();
            // Three tabs, tagged tab1 to tab3, each show an existing child view by id: descripcion
            // for "Tarifas", contactos for "Horarios" and ubicacion for "Ruta". The addTab order
            // fixes the tab order.
            TabHost.TabSpec spec=tabHost.newTabSpec("tab1");
            TabHost.TabSpec spec1=tabHost.newTabSpec("tab2");
            TabHost.TabSpec spec2=tabHost.newTabSpec("tab3");
            spec.setIndicator("Tarifas");
            spec.setContent(R.id.descripcion);
            spec1.setIndicator("Horarios");
            spec1.setContent(R.id.contactos);
            spec2.setIndicator("Ruta");
            spec2.setContent(R.id.ubicacion);
            tabHost.addTab(spec);
            tabHost.addTab(spec1);
            tabHost.addTab(spec2);

            contenidoPrincipal = (TextView) findViewById(R.id.contenido_completo_prueba);
            contenidoSecundario = (TextView) findViewById(R.id.contenido_completo_prueba2);
            // Both strings are read once from resources and set on the two TextViews at the end of
            // onCreate. That step does not depend on the map callback, which may run later.
            firstText = res.getString(R.string.ayora1);
            secondText = res.getString(R.string.ayora2);

            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Kept before the task starts, because onPostExecute draws on this field.
                    map = googleMap;

                    LatLng position = new LatLng(0.041568, -78.142983);

                    new ImbRouteTask().execute();

                    // The camera moves straight to zoom 13 on the fixed centre, while the route is
                    // drawn only when the task completes.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(position).zoom(13).build()));
                }
            });
            contenidoPrincipal.setText(firstText);
            contenidoSecundario.setText(secondText);
        }


    @Override
        public void onDestroy() {
            super.onDestroy();
            mapView.onDestroy();
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            mapView.onLowMemory();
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
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            mapView.onSaveInstanceState(outState);
        }
        private class ImbRouteTask extends AsyncTask<Void, Void, List<LatLng>> {

            @Override
            protected List<LatLng> doInBackground(Void... params) {
                List<LatLng> route = new ArrayList<LatLng>();

                try {
                    InputStream inputStream = getAssets().open("imba.geojson");

                    BufferedReader r = new BufferedReader(
                            new InputStreamReader(inputStream, Charset.forName("UTF-8")));

                    StringBuilder total = new StringBuilder();
                    // Collects the asset character by character until read returns -1; the
                    // buffered reader keeps each single-character read from going to the stream
                    // directly.
                    for (int value; (value = r.read()) != -1; total.append((char) value));
                    inputStream.close();

                    JSONObject jsonObject = new JSONObject(total.toString());

                    JSONArray features = jsonObject.getJSONArray("features");
                    // Only the first feature's geometry is read; further features in the file are
                    // ignored.
                    JSONObject properties = features.getJSONObject(0);
                    JSONObject geometry = properties.getJSONObject("geometry");


                    if (geometry != null) {
                        String type = geometry.getString("type");

                        // Any geometry type other than LineString yields no points and therefore
                        // no line.
                        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("LineString")) {
                            JSONArray coordinates = geometry.getJSONArray("coordinates");

                            for (int lc = 0; lc < coordinates.length(); lc++) {
                                JSONArray coord = coordinates.getJSONArray(lc);
                                // GeoJSON positions are [longitude, latitude], so index 1 becomes
                                // the latitude. For example, [-78.14, 0.04] becomes LatLng(0.04,
                                // -78.14).
                                LatLng latLng = new LatLng(coord.getDouble(1), coord.getDouble(0));
                                route.add(latLng);
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Any exception while opening or parsing is logged, and the points gathered up
                    // to that moment are returned, possibly none.
                    Log.e("MainActivity", "Exception Loading GeoJSON: " + exception.toString());
                }
                return route;
            }

            @Override
            protected void onPostExecute(List<LatLng> latLngs) {

                super.onPostExecute(latLngs);

                // Draws only when at least one point was parsed; the list is copied into an array
                // for PolylineOptions.add.
                if (latLngs.size() > 0) {
                    LatLng[] polygon = latLngs.toArray(new LatLng[latLngs.size()]);
                    map.addPolyline(new PolylineOptions()
                            .add(polygon)
                            .color(Color.parseColor("#3bb2d0"))
                            .width(2.0F));
                }
            }
        }

}
