/*
 * Fills one notification row from its model through the view interface. The read flag picks the
 * background, then the object type picks the image, name, agency name and message. After that the
 * view's show/hide hooks and the relative time are applied. init must supply the view before
 * initLayoutNotification is called. When the model has no object, only the background is set.
 */
package ic.buzzebees.ui.notification.mvp.presenter;

import android.content.Context;

import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.ui.notification.mvp.view.ViewUiNotificationAdapterImp;

public class PresenterUiNotificationAdapterImp implements ViewUiNotificationAdapterImp.PresenterUiNotificationAdapter {
    /**
     * Assigned only through init; it must be set before initLayoutNotification runs.
     */
    public ViewUiNotificationAdapterImp.ViewUiNotificationAdapter view;
    private final Context mContext;

    public PresenterUiNotificationAdapterImp(Context context){
        mContext = context;
    }

    public void init(ViewUiNotificationAdapterImp.ViewUiNotificationAdapter view) {
        this.view = view;
    }

    @Override
    public void initLayoutNotification(ToolbarNotificationModel notification) {
        // The background is chosen before the object check, so a row gets its read or unread oval
        // even when its object is null.
        if(notification.isIsRead()){
            view.setBgReadAndUnRead(R.drawable.oval_gray_light);
        }else{
            view.setBgReadAndUnRead(R.drawable.oval_primary);
        }
        // With a null object nothing but the background is pushed to the view.
        if(notification.getObject() != null){
            // Content-style types take their image from the object's full image URL and ID joined
            // to the base URL, and show name and agency. The message is cleared.
            if(ValidateUtils.value(notification.getObjectType()).equals("campaign")
                    || ValidateUtils.value(notification.getObjectType()).equals("campaign_ads")
                    || ValidateUtils.value(notification.getObjectType()).equals("ads")
                    || ValidateUtils.value(notification.getObjectType()).equals("event")
                    || ValidateUtils.value(notification.getObjectType()).equals("media")){
                view.setImage(UrlStampWalletBzbs.bzbs.fullImage("https://api.vendor.example/",
                        notification.getObject().getFullImageUrl(),notification.getObject().getID()));
                view.setName(ValidateUtils.value(notification.getObject().getName()));
                view.setAgencyName(ValidateUtils.value(notification.getObject().getAgencyName()));
                view.setMessage("");
            }else if(ValidateUtils.value(notification.getObjectType()).equals("comment")){
                // The commenter's image is loaded by user id only when that id is non-empty;
                // otherwise the app icon is used.
                if(ValidateUtils.notEmptyOrNull(notification.getObject().getUserId())){
                    view.setImage(UrlStampWalletBzbs.bzbs.getImageById("https://api.vendor.example/",
                            notification.getObject().getUserId()));
                }else{
                    view.setImage(R.drawable.ic_app);
                }
                view.setName("");
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().getMessage()));
            }else if(ValidateUtils.value(notification.getObjectType()).equals("link")){
                view.setImage(R.drawable.ic_app);
                view.setName("");
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().get_message()));
            }else if(ValidateUtils.value(notification.getObjectType()).equals("message")){
                view.setImage(R.drawable.ic_app);
                view.setName("");
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().get_message()));
            }else if(ValidateUtils.value(notification.getObjectType()).equals("cat")
                    || ValidateUtils.value(notification.getObjectType()).equals("bzbs_cat")){
                view.setImage(R.drawable.ic_app);
                view.setName(mContext.getString(R.string.notification_name_category)+" "+ ValidateUtils.value(notification.getObject().getName()));
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage("");
            }else if(ValidateUtils.value(notification.getObjectType()).equals("badge")){
                // The badge image is built from getid with the flag false.
                view.setImage(UrlStampWalletBzbs.bzbs.imageBadge("https://api.vendor.example/",
                        notification.getObject().getid(),false));
                view.setName(mContext.getString(R.string.notification_name_badge)+" "+ ValidateUtils.value(notification.getObject().get_name()));
                view.setAgencyName(mContext.getString(R.string.app_name));
                // The points value both selects the plural form and fills the placeholder, so 1
                // and 5 points can produce differently worded messages.
                view.setMessage(mContext.getResources().getQuantityString(R.plurals.notification_earn_points,notification.getObject().getPoints(),String.valueOf(notification.getObject().getPoints())) );
            }else{
                // Any unlisted type falls back to the app icon and app name with empty name and
                // message.
                view.setImage(R.drawable.ic_app);
                view.setName("");
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage("");
            }
            // These hooks take no arguments, so they are called only after every setter above has
            // stored its value.
            view.setShowHideName();
            view.setShowHideAgencyName();
            // Multiplying by the long literal 1000L does the math in long, so a value such as
            // 1,700,000,000 seconds becomes 1,700,000,000,000 ms instead of overflowing int.
            view.setShowHideMessage();
            // create time is in seconds
            view.setTimeAgo(DateUtils.timeAgo(mContext, notification.getCreateTime() * 1000L));
        }
    }
}
