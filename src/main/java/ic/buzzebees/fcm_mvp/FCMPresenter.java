/*
 * Turns an incoming push message into a system notification. After init and setData, initial
 * records the message and the unread count in user preferences. If the profile allows
 * notifications, initialIntent maps the message type to a bundle of extras and a campaign type,
 * the view finishes the intent, and setBigPicture posts the notification with a PendingIntent to
 * it. The extras keys and the enum declared here are what FCMPresenterUi reads back when the
 * notification is tapped.
 */
package ic.buzzebees.fcm_mvp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;

import ic.buzzebees.FCMIntentService;
import ic.buzzebees.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Pattern;

public class FCMPresenter implements FCMMVP.Presenter {
    /**
     * Extras keys written here and read back by FCMPresenterUi; renaming one on only one side
     * makes the opened screen see null.
     */
    public static final String FcmKey_Notification = "fcm_notification";
    public static final String FcmKey_Type = "FCMCampaignType";
    public static final String FcmKey_Id = "id";
    public static final String FcmKey_Message = "message";
    public static final String FcmKey_BuzzKey = "buzzKey";
    public static final String FcmKey_Url = "url";
    public static final String FcmKey_Stamp = "stamp";
    public static final String FcmKey_StampId = "stampId";
    public static final String FcmKey_Issuer = "issuer";

    private String appName;
    /**
     * Set by setData; initial dereferences it at once, so setData must run before initial.
     */
    private MessageGCM messageGCM;
    private FCMMVP.View view;
    private Context mContext;
    public FCMPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void init(FCMMVP.View view) {
        this.view = view;
    }

    @Override
    public void setData(MessageGCM messageGCM) {
        this.messageGCM = messageGCM;
    }

    @Override
    public void initial(String appName) {
        // appName is kept for the notification title. The message is stored and the unread count
        // bumped before the enable check, so a message is recorded and counted even when the user
        // has notifications turned off.
        this.appName = appName;
        // stored
        UserPref.Put.notificationListAppend(messageGCM.toString());
        // Count amount show notification
        int unRead = UserPref.Get.notificationUnRead();
        UserPref.Put.notificationUnRead(unRead + 1);

        // Check notification allow notify
        if (UserPref.Get
                .profile()
                .isNotificationEnable()) {
            setupNotification();
        }

        // Runs for every message, whether or not a notification was posted.
        FCMIntentService.BadgeApp(mContext, false);
    }


    private void setupNotification() {
        // Each initialIntent call rebuilds the intent from messageGCM and logs the payload, so
        // this line builds and logs it twice; the view's returned intent is what the notification
        // opens.
        Intent intent = view.setIntentWithOutClass(mContext, initialIntent().getIntent(), initialIntent().getFcmCampaignType());
        setBigPicture(intent);
    }

    /**
     * Maps messageGCM.type to extras and a campaign type. Every bundle gets the type under
     * FcmKey_Type and the notification marker, plus the fields that type needs; any type not
     * listed falls to the default branch and is shown as a plain message.
     */
    private FCMClass initialIntent() {
        Logg.d("NOTIFICATION:= " + new Gson().toJson(messageGCM));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        FCMClass fcmClass = new FCMClass();
        switch (ValidateUtils.value(messageGCM.type)) {
            case "message":
                // The literal keys "message" and "id" equal FcmKey_Message and FcmKey_Id, which
                // FCMPresenterUi reads.
                bundle.putString("message", ValidateUtils.value(messageGCM.alert));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.Message);
                fcmClass.setFcmCampaignType(FCMCampaignType.Message);
                break;
            case "link":
                bundle.putString("id", ValidateUtils.value(messageGCM.object_id));
                bundle.putString("message", ValidateUtils.value(messageGCM.alert));
                // Every "<token>" in the URL is replaced with the stored token; url is used
                // without ValidateUtils, so it must be non-null here or replace throws.
                bundle.putString(FcmKey_Url, messageGCM.url.replace("<token>", UserPref.Get.tokenBuzzBuyPoint()));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.Link);
                fcmClass.setFcmCampaignType(FCMCampaignType.Link);
                break;
            case "stamp":
                // split takes a regex, where a bare "|" would match the empty string, hence
                // Pattern.quote. For object_id "A1|S9", issuer is "A1" and stamp_id is "S9"; with
                // no bar the array has one element and reading [1] throws.
                String[] splitStampId = messageGCM.object_id.split(Pattern.quote("|"));
                String issuer = ValidateUtils.value(splitStampId[0]);
                String stamp_id = ValidateUtils.value(splitStampId[1]);

                bundle.putString(FcmKey_Stamp, ValidateUtils.value(messageGCM.alert));
                bundle.putString(FcmKey_Issuer, ValidateUtils.value(issuer));
                bundle.putString(FcmKey_StampId, ValidateUtils.value(stamp_id));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.Stamp);
                fcmClass.setFcmCampaignType(FCMCampaignType.Stamp);

                break;
            case "cat":
                bundle.putString("id", ValidateUtils.value(messageGCM.object_id));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.Category);
                fcmClass.setFcmCampaignType(FCMCampaignType.Category);
                break;
            case "badge":
                bundle.putString("id", ValidateUtils.value(messageGCM.object_id));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.Badge);
                fcmClass.setFcmCampaignType(FCMCampaignType.Badge);
                break;
            // The three types share the id extra. The inner switch puts the specific type in the
            // bundle, which FCMPresenterUi dispatches on, while the FCMClass returned to the view
            // carries Campaign for all three.
            case "campaign":
            case "media":
            case "event":
                bundle.putString("id", ValidateUtils.value(messageGCM.object_id));
                switch (ValidateUtils.value(messageGCM.type)){
                    case "campaign":
                        bundle.putSerializable(FcmKey_Type, FCMCampaignType.Campaign);
                        break;
                        case "media":
                            bundle.putSerializable(FcmKey_Type, FCMCampaignType.Media);
                            break;
                        case "event":
                            bundle.putSerializable(FcmKey_Type, FCMCampaignType.Event);
                            break;
                }

                fcmClass.setFcmCampaignType(FCMCampaignType.Campaign);
                break;
            case "ads":
                bundle.putString("id", ValidateUtils.value(messageGCM.object_id));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.Ads);
                fcmClass.setFcmCampaignType(FCMCampaignType.Ads);
                break;
            case "ewallet_pay":
                bundle.putString("id", ValidateUtils.value(messageGCM.object_id));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.EwalletPay);
                fcmClass.setFcmCampaignType(FCMCampaignType.EwalletPay);
                break;
            case "comment":
                // object_id is "<buzzKey>|<id>"; an id containing "f-" marks a reply
                int separatorIndex = messageGCM.object_id.indexOf("|");
                if (separatorIndex > -1) {
                    // For "abc|f-12", BuzzKey is "abc" and the part after the bar contains "f-",
                    // so it is a reply; "abc|77" becomes a review.
                    String BuzzKey = messageGCM.object_id.substring(0, separatorIndex);
                    if (messageGCM.object_id.substring(separatorIndex + 1).contains("f-")) {
                        bundle.putString(FcmKey_BuzzKey, ValidateUtils.value(BuzzKey));
                        bundle.putSerializable(FcmKey_Type, FCMCampaignType.Comment_Reply);
                        fcmClass.setFcmCampaignType(FCMCampaignType.Comment_Reply);
                    } else {
                        bundle.putString(FcmKey_BuzzKey, ValidateUtils.value(BuzzKey));
                        bundle.putSerializable(FcmKey_Type, FCMCampaignType.Comment_Review);
                        fcmClass.setFcmCampaignType(FCMCampaignType.Comment_Review);
                    }
                } else {
                    // With no bar there is no buzzKey, so none is added.
                    bundle.putSerializable(FcmKey_Type, FCMCampaignType.Comment_RequestHelp);
                    fcmClass.setFcmCampaignType(FCMCampaignType.Comment_RequestHelp);
                }
                break;
            default:
                bundle.putString("message", ValidateUtils.value(messageGCM.alert));
                bundle.putSerializable(FcmKey_Type, FCMCampaignType.Message);
                fcmClass.setFcmCampaignType(FCMCampaignType.Message);
                break;
        }
        // FCMPresenterUi reads the extras only when this marker is true.
        bundle.putBoolean(FcmKey_Notification, true);
        // NEW_TASK is needed to start an activity from a non-activity context; with CLEAR_TASK the
        // tapped notification opens its activity in a fresh task, dropping what the task held.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        fcmClass.setIntent(intent);
        return fcmClass;
    }

    /**
     * Pairs the built intent with the campaign type handed to the view. It is a non-static inner
     * class, so each instance is tied to an FCMPresenter.
     */
    public class FCMClass {
        private Intent intent;
        private FCMCampaignType fcmCampaignType;
        public FCMClass() {
        }

        public FCMClass(Intent intent, FCMCampaignType fcmCampaignType) {
            this.intent = intent;
            this.fcmCampaignType = fcmCampaignType;
        }
        public Intent getIntent() {
            return intent;
        }

        public void setIntent(Intent intent) {
            this.intent = intent;
        }

        public FCMCampaignType getFcmCampaignType() {
            return fcmCampaignType;
        }

        public void setFcmCampaignType(FCMCampaignType fcmCampaignType) {
            this.fcmCampaignType = fcmCampaignType;
        }
    }

    /**
     * Travels in the bundle as a Serializable. Java serializes enum constants by name, so renaming
     * a constant breaks reading back a notification already posted.
     */
    public enum FCMCampaignType {
        Campaign,
        Event,
        Media,
        Ads,
        Badge,
        Message,
        Comment_Reply,
        Comment_RequestHelp,
        Comment_Review,
        Link,
        Category,
        Stamp,
        EwalletPay
    }

    /**
     * Builds and posts the notification: the title is appName, the text is messageGCM.alert, and a
     * tap opens the given intent. The big-picture style and wearable background are used only when
     * a bitmap was decoded from a non-empty imageURL; otherwise the plain builder runs.
     */
    private void setBigPicture(Intent intent) {
        String imageURL = "";
        /// BigPicture
        NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
        notiStyle.setBigContentTitle(appName);
        notiStyle.setSummaryText(ValidateUtils.value(messageGCM.alert));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at the image's own pixel size instead of scaling for screen density.
        options.inScaled = false;
        Bitmap bitmap = null;
        if(!ValidateUtils.nullOrEmpty(imageURL))
        try {
            bitmap = BitmapFactory.decodeStream((InputStream) new URL(imageURL).getContent(), null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null && ValidateUtils.notNullOrEmpty(imageURL)) {
            notiStyle.bigPicture(bitmap);
        }
        String strAlert = messageGCM.alert;
        // Request code for the PendingIntent. Masking to the low 28 bits keeps it non-negative.
        // Distinct codes stop a later notification from reusing an earlier PendingIntent and its
        // extras, since getActivity returns the existing one for an equal intent and code.
        int intNumberID = (int) (System.currentTimeMillis() & 0xfffffff);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                mContext, intNumberID, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Sets an ID for the notification, so it can be updated
        final int intNumberNotification = (int) System.currentTimeMillis();

        Notification notification = null;
        String CHANNEL_ID = "buzzebees";

        // The user-visible name of the channel.
        CharSequence name = "buzzebees";
        // The user-visible description of the channel.
        String Description = "buzzebees";

        int importance = NotificationManager.IMPORTANCE_HIGH;

        // Notification channels exist from Android 8.0, and there a notification needs one to be
        // shown. Creating a channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(Description);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Set notification info
        if (bitmap != null && !imageURL.equals("")) {
            //only show big image if url is present
            notification = new NotificationCompat.Builder(mContext, "buzzebees")
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .setContentTitle(appName)
                    .setColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark))
                    .setContentText(strAlert)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setChannelId(CHANNEL_ID)
                    .setStyle(notiStyle)
                    .extend(new NotificationCompat.WearableExtender().setBackground(bitmap))
                    .build();
        } else {
            notification = new NotificationCompat.Builder(mContext, "buzzebees")
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .setContentTitle(appName)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setChannelId(CHANNEL_ID)
                    .setColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark))
                    .setContentText(strAlert)
                    .build();
        }
        // Adds the default lights, vibration and sound. FLAG_ONLY_ALERT_ONCE keeps an update under
        // the same id from alerting again.
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        mNotificationManager.notify(intNumberNotification, notification);
    }

    private int getNotificationIcon() {
        // From Lollipop on, status bar icons are drawn from their alpha channel only, so a
        // white-on-transparent icon is used there; older versions get the launcher icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_noti_b_w : R.mipmap.ic_launcher;
    }
}
