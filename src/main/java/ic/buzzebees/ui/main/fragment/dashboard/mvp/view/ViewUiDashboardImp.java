/*
 * Contract pair for the dashboard screen: the presenter receives taps from both the list and the
 * rotating pager, and the view carries out the navigation and analytics calls that the presenter
 * chooses.
 */
package ic.buzzebees.ui.main.fragment.dashboard.mvp.view;

import android.support.annotation.Nullable;

import com.pelleren.libs.models.dashboard.DashboardModel;

import ic.buzzebees.ui.main.fragment.dashboard.mvp.presenter.PresenterUiDashboardImp;

public interface ViewUiDashboardImp {
    interface PresenterUiDashboard {
        void init(ViewUiDashboard view);
        void clickItemDashboard(DashboardModel item);
        void clickItemDashboardRotate(DashboardModel item);
    }
    interface ViewUiDashboard {
        void openMarketPlaceDetail(String id);
        void openWebByUrl(String url);
        void openWebById(String id);
        /**
         * The category may be null.
         */
        void selectCategory(@Nullable String category, PresenterUiDashboardImp.SelectCategory selectType);
        void AnalyticsClickCampaign(String type, String gaLabel);
        void AnalyticsClickType(String type, String gaLabel);
    }
}
