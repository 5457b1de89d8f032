// Stand-in for android-maps-utils' ClusterItem (com.google.maps.android.clustering), part of the
// Google Maps service that can't be had here.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
