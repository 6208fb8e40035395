// Stand-in for the map SDK (a renderer, not served): keeps what is put on the map; draws nothing.
package com.tencent.mapsdk.raster.model;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
