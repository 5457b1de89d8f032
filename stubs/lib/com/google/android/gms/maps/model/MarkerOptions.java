// Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model), a service that can't
// be had here: where a marker goes and its title.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
