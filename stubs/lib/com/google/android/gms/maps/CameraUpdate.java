// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps), a service that can't be had
// here: the point and zoom to move to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
