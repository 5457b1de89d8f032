// Stand-in for Google Maps' ready callback (com.google.android.gms.maps), a service that can't be
// had here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
