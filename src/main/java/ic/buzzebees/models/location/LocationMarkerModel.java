/*
 * Wraps a PlaceModel and a name as a marker for the Maps clustering library, which reads the
 * marker's location through getPosition.
 */
package ic.buzzebees.models.location;

import com.pelleren.libs.models.stamp.PlaceModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class LocationMarkerModel implements ClusterItem {

    public final String name;
    private final LatLng mPosition;
    public final PlaceModel item;

    public String getName() {
        return name;
    }

    public PlaceModel getItem() {
        return item;
    }

    /**
     * Returns the same value as getPosition.
     */
    public LatLng getmPosition() {
        return mPosition;
    }

    /**
     * Leaves the position null, so getPosition and getmPosition both return null for markers built
     * this way.
     */
    public LocationMarkerModel(String name, PlaceModel item) {
        this.name = name;
        this.item = item;
        mPosition = null;
    }

    public LocationMarkerModel(LatLng position, String name, PlaceModel item) {
        this.name = name;
        mPosition = position;
        this.item = item;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }
}
