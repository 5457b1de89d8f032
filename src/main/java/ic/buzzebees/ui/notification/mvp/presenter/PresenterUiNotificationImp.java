/*
 * Drives the notification list screen. init creates a NotificationPresenter and registers this
 * object as its view. loadRefresh fetches with the stored token, and results come back through
 * successNotification, failureNotification or alertInternet. A successful load becomes the shared
 * notifications list and sets the stored unread count. readAllNotification and clickItem edit that
 * list in place, send read requests, and clickItem routes the tap to a screen by object type. Both
 * need a successful load first, since only successNotification fills the list.
 */
package ic.buzzebees.ui.notification.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.ui.badge.activity.BadgeActivity;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.notification.mvp.view.ViewUiNotificationImp;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PresenterUiNotificationImp implements ViewUiNotificationImp.PresenterUiNotification, NotificationMVP.View {
    public ViewUiNotificationImp.ViewUiNotification view;
    private final Context mContext;
    /**
     * Created in init; loadRefresh, readAllNotification and clickItem all use it, so init must
     * come first.
     */
    private NotificationMVP.Presenter presenter;
    private ResponseModel response;
    /**
     * Replaced on each successful load and then mutated in place. It is the same instance handed
     * to the view, so read flags set here show up in the view's list.
     */
    private ArrayList<ToolbarNotificationModel> notifications;

    public PresenterUiNotificationImp(Context context){
        mContext = context;
    }

    public void init(ViewUiNotificationImp.ViewUiNotification viewUiNotification) {
        this.view = viewUiNotification;
        presenter = new NotificationPresenter(mContext);
        presenter.initView(this);
    }

    @Override
    public void loadRefresh() {
        // The request uses the base URL and the token from UserPref.
        presenter.callServiceNotification("https://api.vendor.example/",UserPref.Get.tokenBuzz());
    }

    /**
     * Progress callbacks from the inner presenter are accepted but produce no UI change.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }

    @Override
    public void successNotification(@NotNull ResponseModel response,@NotNull ArrayList<ToolbarNotificationModel> notifications) {
        this.notifications = notifications;
        // The unread count is stored before the view receives the list.
        putCountUnRead();
        view.successNotification(this.notifications);
    }

    /**
     * Stores the number of unread items in the loaded list. For example, 5 items with 2 read gives 3.
     */
    private void putCountUnRead() {
        int countUnRead = 0;
        for(int i=0;i<notifications.size();i++){
            if(!notifications.get(i).isIsRead()){
                countUnRead += 1;
            }
        }
        // Overwrites the stored count rather than adding to it.
        UserPref.Put.notificationUnRead(countUnRead);
    }

    @Override
    public void failureNotification(@NotNull ResponseModel response) {
        view.failureNotification();
    }


    @Override
    public void readAllNotification() {
        // Unread row keys are joined with commas, for example unread A and B with read C give
        // "A,B,", which is trimmed to "A,B". Each collected item is marked read locally at the
        // same time.
        String notification_id = "";
        if(notifications.size() > 0){
            for(int i=0;i<notifications.size();i++){
                if (!notifications.get(i).isIsRead()) {
                    notification_id = notification_id + notifications.get(i).getRowKey()+",";
                    notifications.get(i).setIsRead(true);
                }
            }
            // If every item was already read, no request is sent and neither the stored count nor
            // the view changes.
            if (!notification_id.equals("")) {
                // Set straight to 0 without recounting, since every item in the list is now read.
                UserPref.Put.notificationUnRead(0);
                // drop the trailing comma
                notification_id = notification_id.substring(0, notification_id.length() - 1);
                presenter.callServiceReadNotification("https://api.vendor.example/",ValidateUtils.value(notification_id));
                view.updateReadAll(notifications);
            }
        }
    }

    @Override
    public void clickItem(int index) {
        // The index refers to the most recently loaded list.
        ToolbarNotificationModel item = notifications.get(index);
        if(item != null){
            // The read request and recount happen only on the first tap; tapping an already-read
            // item just navigates.
            if(!item.isIsRead()){
                item.setIsRead(true);
                notifications.set(index,item);
                // Recounting the whole list lowers the stored count by one.
                putCountUnRead();
                presenter.callServiceReadNotification("https://api.vendor.example/",ValidateUtils.value(item.getRowKey()));
                view.updateRead(index,item);
            }
            // A null object type is treated as unlisted. Unlisted types, such as campaign_ads or bzbs_cat,
            // are only marked read.
            switch (item.getObjectType() == null ? "" : item.getObjectType()){
                // These types open market detail for the object's ID.
                case "campaign":
                case "ads":
                case "event":
                case "media":
                    view.openMarketDetail(MarketDetailActivity.createIntent(mContext, item.getObject().getID()));
                    break;
                case "link":{
                    String url;
                    // Payment-prefixed URLs have the <token> placeholder replaced by the buy-point
                    // token plus header and return-url parameters. Every other URL opens
                    // unchanged.
                    if(item.getObject().getUrl().startsWith("https://api.vendor.example/payment/")){
                        url = item.getObject().getUrl().replace("<token>",
                                UserPref.Get.tokenBuzzBuyPoint()+"&header=false&return_url=vendor-app://views/index?id=");
                    }else{
                        url = item.getObject().getUrl();
                    }
                    view.openWebView(WebViewActivity.createIntent(mContext,url,mContext.getString(R.string.header_notification_link)));
                    break;
                }
                case "message":
                    // Message notifications open in an in-app dialog with a close button label.
                    view.openDialogApp(ValidateUtils.value(item.getObject().get_message()),
                            mContext.getString(R.string.txt_close));
                    break;
                case "badge":
                    view.openBadge(BadgeActivity.createIntent(mContext));
                    break;
                case "cat":
                    // Category taps pass an empty Intent and the object ID, so the view must
                    // supply the destination.
                    view.openCategory(new Intent(),item.getObject().getID());
                    break;
                case "comment":
                    // The reply screen gets the object's buzz key with the flag true.
                    view.openReply(ReplyActivity.createIntent(mContext,item.getObject().getBuzzKey(),true));
                    break;
            }
        }
    }
}
