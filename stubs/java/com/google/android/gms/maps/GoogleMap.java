// Stand-in for Google Maps (com.google.android.gms.maps): draws nothing, but keeps what it is given
// (markers, lines, the camera and the map type) where a test can read it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.i;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<i> lines = new ArrayList<>();
    private CameraPosition cameraPosition;
    private int mapType = MAP_TYPE_NORMAL;

    GoogleMap() {
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** The same as addMarker. */
    public void a(MarkerOptions options) {
        addMarker(options);
    }

    /** Adds a line. */
    public void a(i options) {
        lines.add(options);
    }

    /** Moves the camera. */
    public void a(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public List<i> getLines() {
        return lines;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }
}
