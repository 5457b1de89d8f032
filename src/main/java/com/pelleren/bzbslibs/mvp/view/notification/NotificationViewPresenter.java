/*
 * Connects the notification screen to the lower-level NotificationPresenter. initView must run
 * first, because it stores the screen view and creates the inner presenter that loadRefresh and
 * clickItem call. Results come back through the NotificationMVP.View callbacks, which cache the
 * list and pass it on to the screen. clickItem reads that cached list and the URL last given to
 * loadRefresh, so a load must succeed before any item is tapped.
 */
package com.pelleren.bzbslibs.mvp.view.notification;

import android.content.Context;

import com.pelleren.bzbslibs.R;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class NotificationViewPresenter implements NotificationViewMVP.PresenterUiNotification, NotificationMVP.View {
    private final Context mContext;
    private NotificationMVP.Presenter presenter;
    private NotificationViewMVP.ViewUiNotification view;

    private ResponseModel response;
    /**
     * Holds the last list delivered by successNotification; clickItem indexes into it by position.
     */
    private ArrayList<ToolbarNotificationModel> notifications;
    private String deviceAppId, urlBzbs;


    public NotificationViewPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void successNotification(@NotNull ResponseModel response, @NotNull ArrayList<ToolbarNotificationModel> notifications) {
        this.notifications = notifications;
        view.successNotification(this.notifications);
    }

    @Override
    public void failureNotification(@NotNull ResponseModel response) {
        view.failureNotification();
    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadRefresh(String urlBzbs) {
        this.urlBzbs = urlBzbs;
        presenter.callServiceNotification(urlBzbs, UserPref.Get.tokenBuzz());
    }

    @Override
    public void clickItem(int position, String scheme, String urlNotiLink) {
        ToolbarNotificationModel item = notifications.get(position);
        String url ;
        // Only an unread item triggers the read update. It is flagged, written back into the
        // cached list, reported to the service by row key, and its row is redrawn, all before the
        // navigation below.
        if (!item.isIsRead()) {
            item.setIsRead(true);
            notifications.set(position, item);
            presenter.callServiceReadNotification(urlBzbs, ValidateUtils.value(item.getRowKey()));
            view.updateRead(position, item);
        }

        // Routing depends on the object type; a type that matches no case opens nothing.
        switch (item.getObjectType()){
            case "campaign":
                boolean isAds = false;
                // Object types "5" and "6" pass redeem as true to openMarketDetail; any other type
                // passes false.
                if(item.getObject().getType().equals("5") || item.getObject().getType().equals("6"))
                    isAds = true;

                view.openMarketDetail(item.getObject().getID(), isAds);
                break;
            case "badge":
                view.openBadge(item.getObject().getid());
                break;

            case "message":
                view.openDialogApp(ValidateUtils.value(item.getObject().get_message()),
                        mContext.getString(R.string.txt_close));
                break;
            case "cat":
                view.openCategory(item.getObject().getID());
                break;
            case "comment":
                view.openReply(item.getObject().getBuzzKey(), true);
                break;
            case "link":
                if(item.getObject().getUrl().contains(urlNotiLink))
                    url = item.getObject().getUrl().replace("<token>" , UserPref.Get.tokenBuzzBuyPoint()+"&header=false&return_url="+ scheme+ "//views/index?id=");
                else
                    url = item.getObject().getUrl();
                view.openWebView(url);
                break;
        }
    }

    @Override
    public void initView(NotificationViewMVP.ViewUiNotification view) {
        this.view = view;
        // Each call creates a new inner presenter and registers this object as its view, so its
        // results arrive through the callbacks above.
        presenter = new NotificationPresenter(mContext);
        presenter.initView(this);
    }

    @Override
    public void deviceAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    @Override
    public void destroy() {

    }
}
