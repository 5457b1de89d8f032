/*
 * Declares two presenter–view contracts for push notifications. Presenter and View cover the
 * receiving side, which builds and posts the notification. PresenterUi and ViewUi cover the screen
 * it opens, which reads the intent's extras and calls one ViewUi method per campaign type.
 */
package ic.buzzebees.fcm_mvp;

import android.content.Context;
import android.content.Intent;

import com.pelleren.libs.models.gcm.MessageGCM;

public class FCMMVP {
    public interface Presenter {
        void init(View view);
        void initial(String appName);
        void setData(MessageGCM messageGCM);
    }

    public interface View {
        /**
         * Gets an intent that already holds extras and flags, plus its campaign type, and returns
         * the intent the notification will open.
         */
        Intent setIntentWithOutClass(Context mContext, Intent intent, FCMPresenter.FCMCampaignType fcmCampaignType);
    }

    public interface PresenterUi {
        void init(ViewUi view);
        void initialIntent(Intent intent);
    }

    public interface ViewUi {
        void notificationCampaign(String CampaignId,FCMPresenter.FCMCampaignType fcmCampaignType);
        void notificationBadge(FCMPresenter.FCMCampaignType fcmCampaignType);
        void notificationAdminReply(String buzzKey, FCMPresenter.FCMCampaignType fcmCampaignType);
        void notificationShowMessage(String Message, FCMPresenter.FCMCampaignType fcmCampaignType);
        void notificationLink(String url, FCMPresenter.FCMCampaignType fcmCampaignType);
        void notificationCategory(String categoryID, FCMPresenter.FCMCampaignType fcmCampaignType);
        void notificationStamp(String issuer, String stampID, String message, FCMPresenter.FCMCampaignType fcmCampaignType);
    }
}
