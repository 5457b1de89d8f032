/*
 * Contract between the near-by list screen and its presenter: taps on a place go in, and Intents
 * come back to be started.
 */
package ic.buzzebees.ui.near_by.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.stamp.PlaceModel;

public interface ViewUiNearByImp {
    interface ViewUiNearBy {
        void openGoogleMap(Intent intent);

        void callPhone(Intent intent);
    }

    interface PresenterUiNearBy {
        void clickItemLocation(PlaceModel data);

        void clickItemTel(PlaceModel data);
    }
}
