/*
 * Base fragment for screens holding a Google map. On every resume it asks the child map fragment
 * for its GoogleMap asynchronously, stores it in mMap and turns off the map toolbar and zoom
 * controls, then calls the subclass's startMap and setUpMap. setUpMap moves the camera to the most
 * accurate last known location at zoom 15, or to fixed coordinates at zoom 6 when none is found.
 * It shows the my-location layer without its button when either location permission is granted.
 * The zoom and centre helpers act on mMap, so they need the map callback to have run first.
 */
package ic.buzzebees.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;

import com.pelleren.libs.utils.Logg;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import ic.buzzebees.R;

import java.util.List;

public abstract class BaseMapFragment extends BaseFragment {

    public GoogleMap mMap;


    @Override
    public void onResume() {
        super.onResume();
        setUpMapIfNeeded();
    }

    protected void setUpMapIfNeeded() {
        // The subclass layout must contain the map fragment under R.id.map in the child fragment
        // manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The callback runs later on the main thread; until then mMap keeps its previous value,
        // null on first use.
        mapFragment.getMapAsync(googleMap -> {
            mMap = googleMap;
            mMap.getUiSettings().setMapToolbarEnabled(false);
            mMap.getUiSettings().setZoomControlsEnabled(false);
            if (mMap != null) {
                startMap();
                setUpMap();
            }
        });
    }


    protected GoogleMap getGoogleMap() {
        return mMap;
    }

    /**
     * Asks for the map again but returns the current field at once; the new callback may not have
     * run yet.
     */
    protected GoogleMap getMap() {
        setUpMapIfNeeded();
        return mMap;
    }

    protected abstract void startMap();

    protected void setUpMap() {
        // Any exception here is caught and dropped, leaving the map without the location layer.
        try {
            getMyLocation();
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
        } catch (Exception e) {
        }
    }


    protected void getMyLocation() {
        try {
            LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            Location location = getMyLastKnownLocation(locationManager);
            // With no last known location the result is null, the dereference throws, and the
            // catch moves the camera to the fallback point at zoom 6.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
        } catch (Exception e) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.7462333, 100.4641687), 6));
        }
    }


    private Location getMyLastKnownLocation(LocationManager mLocationManager) {
        // Only enabled providers are asked. Null fixes are skipped, and the fix with the smallest
        // accuracy radius wins, for example 20 m over 65 m; the result is null if the list is
        // empty or every fix is null.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            }

            Location l = mLocationManager.getLastKnownLocation(provider);
            Logg.d("Location, last known location, provider: " + provider + ", location: " + l);
            if (l == null) {
                continue;
            }
            if (bestLocation == null
                    || l.getAccuracy() < bestLocation.getAccuracy()) {
                Logg.d("Location, found best last known location: " + l);
                bestLocation = l;
            }
        }
        if (bestLocation == null) {
            bestLocation = null;
        }
        return bestLocation;
    }

    protected void onZoomIn(LatLng latLng) {
        float zoom = mMap.getCameraPosition().zoom;
        // Each call adds one level, for example 15 to 16, up to 18. At 18 or more nothing happens.
        if (zoom < 18)
            zoom = Math.min(zoom + 1, 18);
        else
            return;
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    protected void onMoveCenter(LatLng latLng) {
        // Recentres while keeping the current zoom level.
        float zoom = mMap.getCameraPosition().zoom;
        onMoveCenter(latLng, zoom);
    }

    protected void onMoveCenter(LatLng latLng, float zoomLv) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLv));
    }
}
