/*
 * Reads the extras FCMPresenter put on a notification's intent and calls the one ViewUi method for
 * its campaign type, passing the fields that type carries. init must run before initialIntent,
 * since dispatch calls view.
 */
package ic.buzzebees.fcm_mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ic.buzzebees.fcm_mvp.FCMPresenter.FCMCampaignType;

public class FCMPresenterUi implements FCMMVP.PresenterUi {

    private FCMMVP.ViewUi view;
    private Context mContext;
    private FCMCampaignType fcmCampaignType;

    public FCMPresenterUi(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void init(FCMMVP.ViewUi view) {
        this.view = view;
    }

    @Override
    public void initialIntent(Intent intent) {
        // Intents without extras, or without the FcmKey_Notification marker set to true, are
        // ignored, so a normal launch makes no view call.
        if (intent.getExtras() != null) {
            if (intent.getExtras().getBoolean(FCMPresenter.FcmKey_Notification, false)) {
                Bundle extras = intent.getExtras();
                // Kept in a field, so it holds the last dispatched type; a missing type stops
                // dispatch here.
                fcmCampaignType = (FCMPresenter.FCMCampaignType) extras.getSerializable(FCMPresenter.FcmKey_Type);
                if (fcmCampaignType != null) {
                    // All keys are read up front. A key the sender did not write comes back null,
                    // and each case passes on only its own fields.
                    String id = extras.getString(FCMPresenter.FcmKey_Id);
                    String message = extras.getString(FCMPresenter.FcmKey_Message);
                    String url = extras.getString(FCMPresenter.FcmKey_Url);
                    String buzzKey = extras.getString(FCMPresenter.FcmKey_BuzzKey);

                    String issuer = extras.getString(FCMPresenter.FcmKey_Issuer);
                    String stampId = extras.getString(FCMPresenter.FcmKey_StampId);
                    String stamp = extras.getString(FCMPresenter.FcmKey_Stamp);

                    // Campaign, Event, Media and Ads all go through notificationCampaign with
                    // their own type. Comment_Review, Comment_RequestHelp and EwalletPay have no
                    // case, so those notifications open the screen without any view call.
                    switch (fcmCampaignType) {
                        case Campaign:
                            view.notificationCampaign(id, FCMCampaignType.Campaign);
                            break;
                        case Event:
                            view.notificationCampaign(id, FCMCampaignType.Event);
                            break;
                        case Media:
                            view.notificationCampaign(id, FCMCampaignType.Media);
                            break;
                        case Ads:
                            view.notificationCampaign(id, FCMCampaignType.Ads);
                            break;
                        case Badge:
                            view.notificationBadge(FCMCampaignType.Badge);
                            break;
                        case Message:
                            view.notificationShowMessage(message, FCMCampaignType.Message);
                            break;
                        case Comment_Reply:
                            view.notificationAdminReply(buzzKey, FCMCampaignType.Comment_Reply);
                            break;
                        case Link:
                            view.notificationLink(url, FCMCampaignType.Link);
                            break;
                        case Category:
                            view.notificationCategory(id, FCMCampaignType.Category);
                            break;
                        case Stamp:
                            view.notificationStamp(issuer, stampId, stamp, FCMCampaignType.Stamp);
                            break;
                    }
                }
            }
        }
    }
}
