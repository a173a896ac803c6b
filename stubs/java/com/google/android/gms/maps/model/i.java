// Stand-in for Google Maps (com.google.android.gms.maps.model): the options of a line (its points,
// colour and width), under the short name the app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class i {
    private final List<LatLng> points = new ArrayList<>();
    private int color;
    private float width;

    /** Adds points. */
    public i a(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    /** Sets the colour. */
    public i a(int color) {
        this.color = color;
        return this;
    }

    /** Sets the width. */
    public i a(float width) {
        this.width = width;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
