// Stand-in for Google Maps' UiSettings (com.google.android.gms.maps), a service that can't be had
// here: the stand-in map has no controls, so the settings change nothing.
package com.google.android.gms.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
