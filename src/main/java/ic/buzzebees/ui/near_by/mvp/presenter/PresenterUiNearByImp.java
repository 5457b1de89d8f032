/*
 * Turns taps on a place into Intents for directions or dialing and hands them to the bound view to
 * start. init must be called with the view before either click method, since both call view.
 */
package ic.buzzebees.ui.near_by.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.ui.near_by.mvp.view.ViewUiNearByImp;

public class PresenterUiNearByImp implements ViewUiNearByImp.PresenterUiNearBy {
    public ViewUiNearByImp.ViewUiNearBy view;
    private final Context mContext;
    private GPSTracker gpsTracker;

    public PresenterUiNearByImp(Context mContext) {
        this.mContext = mContext;
    }

    public void init(ViewUiNearByImp.ViewUiNearBy view) {
        this.view = view;
    }

    @Override
    public void clickItemLocation(PlaceModel data) {
        // A new tracker is made on each tap, so the start point is the device's position at that
        // moment. Both points are written as latitude,longitude, for example 13.7,100.5.
        gpsTracker = new GPSTracker(mContext);
        String current = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
        String destination = data.getLatitude() + "," + data.getLongitude();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("https://maps.google.com/maps?saddr=" + current + "&daddr=" + destination));

        view.openGoogleMap(intent);
    }

    @Override
    public void clickItemTel(PlaceModel data) {
        // ValidateUtils.value is applied before trim, and the dial action only opens the dialer
        // with the number filled in.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ValidateUtils.value(data.getPhone_no()).trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.callPhone(intent);
    }

}
