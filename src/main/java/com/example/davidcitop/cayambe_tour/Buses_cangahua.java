/*
 * Shows one bus route on a Google Map. onCreate hands the activity's bundle and lifecycle to the
 * MapView. When the map is ready, the callback stores it in a field, starts CangahuaRouteTask and
 * centres the camera. The task reads a GeoJSON asset on a background thread and turns the first
 * feature's LineString into LatLng points. Back on the UI thread it draws those points as a
 * polyline on the stored map, so the field must be set before the task starts.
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

public class Buses_cangahua extends AppCompatActivity {

    /**
     * Assigned only in onMapReady; drawRoute reads it later, and it is non-null then because the
     * task is started from that same callback after the assignment.
     */
    private GoogleMap map;
    MapView mapView;

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.buses_local);
        mapView = (MapView) findViewById(R.id.mapView2);
        // MapView needs the activity's lifecycle events forwarded to it; the saved bundle lets it
        // restore its own state.
        mapView.onCreate(arg0);
        mapView.onResume();
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;

                // Fixed camera target given as latitude 0.041568, longitude -78.142983, shown at
                // zoom 13.
                LatLng currentLocation = new LatLng(0.041568, -78.142983);

                // Loading runs off the UI thread, so the camera move below is not held up by
                // reading and parsing the asset.
                new CangahuaRouteTask().execute();

                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(currentLocation)
                        .zoom(13.0F).build()));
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

    /**
     * Takes no input and reports no progress; doInBackground and onPostExecute only delegate to
     * loadPoints and drawRoute.
     */
    private class CangahuaRouteTask extends AsyncTask<Void, Void, List<LatLng>> {

        protected List<LatLng> loadPoints(Void... voids) {
            List<LatLng> result = new ArrayList<>();
            try {
                // The whole asset is read one character at a time into a single string, decoded as
                // UTF-8, before it is parsed.
                InputStream stream = getAssets().open("cangahua.geojson");
                BufferedReader streamReader = new BufferedReader(new InputStreamReader(stream, Charset.forName("UTF-8")));
                StringBuilder responseStrBuilder = new StringBuilder();
                int data;
                while ((data = streamReader.read()) != -1) {
                    responseStrBuilder.append((char) data);
                }
                stream.close();

                JSONObject jsonObject = new JSONObject(responseStrBuilder.toString());
                JSONArray jsonArray = jsonObject.getJSONArray("features");
                // Only the first feature is used; an empty features array throws here and ends up
                // in the catch with an empty list.
                JSONObject json = jsonArray.getJSONObject(0);
                JSONObject geometry = json.getJSONObject("geometry");
                // org.json's getJSONObject throws when the key is missing, so a feature without
                // geometry also lands in the catch.
                if (geometry != null) {
                    String type = geometry.getString("type");
                    if (!TextUtils.isEmpty(type)) {
                        // Any other geometry type, such as Point or Polygon, yields an empty list
                        // and nothing is drawn.
                        if (type.equalsIgnoreCase("LineString")) {
                            JSONArray coord = geometry.getJSONArray("coordinates");
                            for (int i = 0; i < coord.length(); i++) {
                                JSONArray latlng = coord.getJSONArray(i);
                                // GeoJSON positions are [longitude, latitude], so index 1 becomes
                                // the latitude: [-78.14, 0.04] turns into LatLng(0.04, -78.14).
                                LatLng position = new LatLng(latlng.getDouble(1), latlng.getDouble(0));
                                result.add(position);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Points parsed before a failure stay in the list, so a bad coordinate partway
                // through still yields a partial route.
                Log.e("MainActivity", "Exception Loading GeoJSON: " + e.toString());
            }
            return result;
        }

        /**
         * Runs on the UI thread through onPostExecute; an empty list draws nothing.
         */
        protected void drawRoute(List<LatLng> result) {
            super.onPostExecute(result);
            if (result.size() > 0) {
                LatLng[] points = result.toArray(new LatLng[result.size()]);
                PolylineOptions options = new PolylineOptions()
                        .add(points)
                        .color(Color.parseColor("#3bb2d0")).width(2.0F);

                map.addPolyline(options);
            }
        }

        @Override
        protected List<LatLng> doInBackground(Void... voids) {
            return loadPoints(voids);
        }

        @Override
        protected void onPostExecute(List<LatLng> result) {
            drawRoute(result);
        }
    }
}
