/*
 * Shows a map centred on a fixed coordinate and draws one bus route on it as a polyline read from
 * the asset flordelvalle.geojson. The MapView is created and resumed in onCreate, and each
 * lifecycle callback of the activity is forwarded to it. When the map is ready, its reference goes
 * into the map field and FlordelvalleRouteTask starts. The task parses the first feature's
 * LineString coordinates off the main thread, and onPostExecute draws them on the stored map. If
 * the parse fails or yields no points, nothing is drawn.
 */
package com.example.davidcitop.cayambe_tour;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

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

public class bus_flordelvalle extends AppCompatActivity {
        private GoogleMap map;
        MapView mapView;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.buses_local);

            mapView = (MapView) findViewById(R.id.mapView2);
            // MapView needs its host to forward the lifecycle calls, starting with onCreate and
            // the saved state here and continuing in the overrides below.
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Stored before the task starts, so that onPostExecute, which runs later on
                    // the main thread, has a map to draw on.
                    map = googleMap;

                    LatLng position = new LatLng(0.041568, -78.142983);

                    new FlordelvalleRouteTask().execute();

                    // The camera moves at once to zoom level 13 on the fixed centre; the route
                    // line appears later, when the background task finishes.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(position).zoom(13).build()));
                }
            });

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
        private class FlordelvalleRouteTask extends AsyncTask<Void, Void, List<LatLng>> {

            @Override
            protected List<LatLng> doInBackground(Void... params) {
                List<LatLng> route = new ArrayList<LatLng>();

                try {
                    InputStream inputStream = getAssets().open("flordelvalle.geojson");

                    BufferedReader r = new BufferedReader(
                            new InputStreamReader(inputStream, Charset.forName("UTF-8")));

                    StringBuilder total = new StringBuilder();
                    // Reads one character at a time until read returns -1 at the end of the
                    // stream. The BufferedReader serves these reads from its buffer instead of
                    // going to the asset for each character.
                    for (int value; (value = r.read()) != -1; total.append((char) value));
                    inputStream.close();

                    JSONObject jsonObject = new JSONObject(total.toString());

                    JSONArray features = jsonObject.getJSONArray("features");
                    // Only the first feature of the collection is used; any later features are
                    // ignored.
                    JSONObject properties = features.getJSONObject(0);
                    JSONObject geometry = properties.getJSONObject("geometry");


                    if (geometry != null) {
                        String type = geometry.getString("type");

                        // Only a LineString geometry is turned into points; any other type leaves
                        // the route empty, so no line is drawn.
                        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("LineString")) {
                            JSONArray coordinates = geometry.getJSONArray("coordinates");

                            for (int lc = 0; lc < coordinates.length(); lc++) {
                                JSONArray coord = coordinates.getJSONArray(lc);
                                // GeoJSON stores longitude first and latitude second, so index 1
                                // becomes the latitude. For example, [-78.14, 0.04] becomes
                                // LatLng(0.04, -78.14).
                                LatLng latLng = new LatLng(coord.getDouble(1), coord.getDouble(0));
                                route.add(latLng);
                            }
                        }
                    }
                } catch (Exception exception) {
                    // A missing asset, malformed JSON or a missing key is only logged. The points
                    // collected before the failure are still returned, and the list may be empty.
                    Log.e("MainActivity", "Exception Loading GeoJSON: " + exception.toString());
                }
                return route;
            }

            @Override
            protected void onPostExecute(List<LatLng> latLngs) {

                super.onPostExecute(latLngs);

                // An empty list adds no polyline, so a failed load leaves only the centred map.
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
