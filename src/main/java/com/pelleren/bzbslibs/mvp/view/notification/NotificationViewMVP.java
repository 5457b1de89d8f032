/*
 * Declares the contracts for a notification list screen. The presenter reloads notifications from
 * a service URL and handles item taps. It answers through the view by opening a destination,
 * marking a row read, or reporting load success, failure or an internet alert.
 */
package com.pelleren.bzbslibs.mvp.view.notification;

import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.v2.common.BasePresenter;

import java.util.ArrayList;

public class NotificationViewMVP {
    public interface ViewUiNotification {
        void openBadge(String badgeId);

        void openWebView(String url);

        void openDialogApp(String title, String message);

        void openMarketDetail(String campaignId, boolean redeem);

        void openCategory(String categoryId);

        void openReply(String buzzKey, boolean isNotification);

        void updateRead(int position, ToolbarNotificationModel item);

        void successNotification(ArrayList<ToolbarNotificationModel> notifications);

        void failureNotification();

        void alertInternet();
    }

    public interface PresenterUiNotification extends BasePresenter<ViewUiNotification> {
        void loadRefresh(String urlBzbs);

        void clickItem(int position,  String scheme, String urlNotiLink);
    }
}
