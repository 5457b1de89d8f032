// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps), a service that can't be had
// here: it draws nothing and keeps the camera it is moved to and the markers put on it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private final List<Marker> markers = new ArrayList<>();

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Nothing is drawn, so there is no location dot to show.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    /**
     * Taps need a screen, which this stand-in has none of.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    /**
     * Not in the real API: the markers a real map would draw now, for a host with no screen.
     */
    public List<Marker> markers() {
        return markers;
    }
}
