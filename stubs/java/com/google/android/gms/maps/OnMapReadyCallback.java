// Stand-in for Google Maps (com.google.android.gms.maps), which cannot draw or call back here:
// told when a MapView's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
