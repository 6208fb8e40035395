// Stand-in for the map SDK (a renderer, not served): keeps what is put on the map; draws nothing.
package com.tencent.mapsdk.raster.model;

public class Marker {
    private LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
