package ic.buzzebees;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.utils.AppIconNotiUtil;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.fcm_mvp.FCMMVP;
import ic.buzzebees.fcm_mvp.FCMPresenter;

/**
 * Receives push messages: each message's data (type, alert, object_id, url) goes to FCMPresenter,
 * which stores it, counts it unread and shows the system notification. A tap on that notification
 * opens the splash, which passes the extras on to MainActivity.
 */
public class FCMIntentService extends FirebaseMessagingService implements FCMMVP.View {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Gson gson = new Gson();
        MessageGCM messageGCM = gson.fromJson(gson.toJson(remoteMessage.getData()), MessageGCM.class);

        FCMMVP.Presenter presenter = new FCMPresenter(this);
        presenter.init(this);
        presenter.setData(messageGCM);
        presenter.initial(getString(R.string.app_name));
    }

    /**
     * A new push token is stored and sent to the server; without a log-in token nothing is sent.
     */
    @Override
    public void onNewToken(String token) {
        UserPref.Put.gcmRegisterId(token);
        AuthUtils.updateDeviceGCM(this, "https://api.rewards-app.example/", UserPref.Get.tokenBuzz(), token, DeviceUtils.getAndroidID(this));
    }

    @Override
    public Intent setIntentWithOutClass(Context mContext, Intent intent, FCMPresenter.FCMCampaignType fcmCampaignType) {
        return intent.setClass(mContext, SplashActivity.class);
    }

    /**
     * Shows the stored unread count on the launcher icon, or clears it when reset.
     */
    public static void BadgeApp(Context context, boolean reset) {
        AppIconNotiUtil.setBadge(context, reset ? 0 : UserPref.Get.notificationUnRead());
    }
}
