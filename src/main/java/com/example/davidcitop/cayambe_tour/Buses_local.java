/*
 * Shows bus fares, timetables and a route map on three tabs. onCreate builds the tabs, fills two
 * text views from string resources and wires the MapView. It also forwards lifecycle events to the
 * MapView. When the map is ready, the callback stores it, starts LocalRouteTask and centres the
 * camera. The task parses the first LineString feature of a GeoJSON asset in the background, then
 * draws it as a polyline on the UI thread. The map field must be set before the task starts.
 */
package com.example.davidcitop.cayambe_tour;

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

public class Buses_local extends AppCompatActivity {

    /**
     * Set only in onMapReady, before the route task starts, so drawRoute can use it without a null
     * check.
     */
    private GoogleMap map;
    MapView mapView;

    private TextView firstTextView;
    private TextView secondTextView;
    String firstText;
    String secondText;
    TabHost tabHost;

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.buses_local);
        mapView = (MapView) findViewById(R.id.mapView2);
        // The saved bundle and the lifecycle events below must reach the MapView for it to create
        // and restore the map.
        mapView.onCreate(arg0);
        mapView.onResume();

        getResources();
        tabHost = (TabHost) findViewById(R.id.tabHost2);
        // A TabHost looked up by id must have setup() called before any tab is added.
        tabHost.setup();

        // Tags only identify the tabs; the labels come from setIndicator below.
        TabHost.TabSpec spec = tabHost.newTabSpec("tab1");
        TabHost.TabSpec spec1 = tabHost.newTabSpec("tab2");
        TabHost.TabSpec spec2 = tabHost.newTabSpec("tab3");

        // Each tab shows an existing child view of the layout by id, so those three views must sit
        // inside the TabHost's content area.
        spec.setIndicator("Tarifas");
        spec.setContent(R.id.descripcion);

        spec1.setIndicator("Horarios");
        spec1.setContent(R.id.contactos);

        spec2.setIndicator("Ruta");
        spec2.setContent(R.id.ubicacion);
        // Tabs appear in the order added: fares, timetables, route.
        tabHost.addTab(spec);
        tabHost.addTab(spec1);
        tabHost.addTab(spec2);

        firstTextView = (TextView) findViewById(R.id.contenido_completo_prueba);
        secondTextView = (TextView) findViewById(R.id.contenido_completo_prueba2);

        // Both texts are read from string resources once per creation and kept in fields until
        // they are shown below.
        firstText = getResources().getString(R.string.ayora1);
        secondText = getResources().getString(R.string.ayora2);

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;

                // Fixed camera target, latitude 0.041568 and longitude -78.142983, at zoom 13.
                LatLng currentLocation = new LatLng(0.041568, -78.142983);

                new LocalRouteTask().execute();

                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(currentLocation)
                        .zoom(13.0F).build()));
            }
        });

        // The texts are set straight away in onCreate; they do not wait for the map callback,
        // which runs later.
        firstTextView.setText(firstText);
        secondTextView.setText(secondText);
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
     * Delegates background loading to loadPoints and UI-thread drawing to drawRoute.
     */
    private class LocalRouteTask extends AsyncTask<Void, Void, List<LatLng>> {

        protected List<LatLng> loadPoints(Void... voids) {
            List<LatLng> result = new ArrayList<>();
            try {
                // The entire asset is read char by char into one UTF-8 string before JSON parsing.
                InputStream stream = getAssets().open("example.geojson");
                BufferedReader streamReader = new BufferedReader(new InputStreamReader(stream, Charset.forName("UTF-8")));
                StringBuilder responseStrBuilder = new StringBuilder();
                int data;
                while ((data = streamReader.read()) != -1) {
                    responseStrBuilder.append((char) data);
                }
                stream.close();

                JSONObject jsonObject = new JSONObject(responseStrBuilder.toString());
                JSONArray jsonArray = jsonObject.getJSONArray("features");
                // Only features[0] is read; an empty array throws and the catch returns an empty
                // list.
                JSONObject json = jsonArray.getJSONObject(0);
                // org.json throws for a missing key here, so a feature without geometry also
                // reaches the catch.
                JSONObject geometry = json.getJSONObject("geometry");
                if (geometry != null) {
                    String type = geometry.getString("type");
                    if (!TextUtils.isEmpty(type)) {
                        // Geometry types other than LineString leave the list empty, so no line is
                        // drawn.
                        if (type.equalsIgnoreCase("LineString")) {
                            JSONArray coord = geometry.getJSONArray("coordinates");
                            for (int i = 0; i < coord.length(); i++) {
                                JSONArray latlng = coord.getJSONArray(i);
                                // GeoJSON stores [longitude, latitude], hence the swap: [-78.14,
                                // 0.04] becomes LatLng(0.04, -78.14).
                                LatLng position = new LatLng(latlng.getDouble(1), latlng.getDouble(0));
                                result.add(position);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Points added before an exception are kept, so a malformed coordinate can leave a
                // partial route.
                Log.e("MainActivity", "Exception Loading GeoJSON: " + e.toString());
            }
            return result;
        }

        protected void drawRoute(List<LatLng> result) {
            super.onPostExecute(result);
            // With no points nothing is added to the map.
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
