/*
 * Groups the view and presenter contracts for place and map lookups. The presenter issues
 * location, search, by-id, module and map requests, and the View receives each outcome as a
 * success or failure method. Progress and connection alerts come through the inherited
 * InternetView methods.
 */
package com.pelleren.libs.kt_lang.location;

import android.support.annotation.Nullable;

import com.pelleren.libs.kt_lang.utils.InternetView;
import com.pelleren.libs.models.MapGoogleDetailModel;
import com.pelleren.libs.models.MapGoogleModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.v2.common.BasePresenter;

import java.util.ArrayList;

public class LocationMVP {

    public interface View extends InternetView {
        void successLocation(ResponseModel response, ArrayList<PlaceModel> list);
        void failureLocation(ResponseModel response);

        void successMapGoogle(ResponseModel response, MapGoogleModel model);
        void failureMapGoogle(ResponseModel response);

        void successMapGoogleDetail(ResponseModel response, MapGoogleDetailModel model);
    }

    public interface Presenter extends BasePresenter<View> {
        void callServiceLocation(String urlBzbs, String agencyId, String latLng, String distance);
        /**
         * Takes the same inputs as callServiceLocation, plus a search string.
         */
        void callServiceLocationSearch(String urlBzbs, String agencyId, String latLng, String distance, String search);
        /**
         * radius is the only parameter marked nullable, so callers may pass null for it.
         */
        void callServiceMapGoogle(String location, String key, @Nullable String radius);
        void callServiceLocationById(String urlBzbs, String locationId, String latLng);
        void callServiceLocationModule(String urlBzbs, String configName, String latLng, String distance);
        void callServiceMapGoogleLatlong(String latlong, String key, String radius);

        /**
         * Takes a latlong and key but no radius; the View receives a MapGoogleDetailModel only
         * through successMapGoogleDetail.
         */
        void callServiceMapGoogleLatlngDetail(String latlong, String key);
    }
}
