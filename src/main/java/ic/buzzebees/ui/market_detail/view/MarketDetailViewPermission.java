/*
 * Handles the result of a permission request on the market detail screen. The market's extra JSON
 * is parsed into a SurveyExtraModel, which picks one of three paths. A survey with no pages is an
 * app action: the app is launched if installed, otherwise installed. A video ad is downloaded,
 * after a Wi-Fi prompt for large files when Wi-Fi is off. Any other case copies the market into a
 * MarketPlaceDetailModel and opens SurveyActivity with it as JSON.
 */
package ic.buzzebees.ui.market_detail.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.google.gson.Gson;

import ic.buzzebees.R;

class MarketDetailViewPermission extends AddOnPermissions {
    final MarketDetailView marketDetailView;
    MarketDetailViewPermission(MarketDetailView marketDetailView){
        this.marketDetailView = marketDetailView;
    }
    @Override
    public void isGranted(boolean isOK) {
        super.isGranted(isOK);
        // A denied permission does nothing beyond the superclass call.
        if (isOK) {
            SurveyExtraModel surveyExtraModel = new Gson().fromJson(marketDetailView.market.getExtra(), SurveyExtraModel.class);
            if (surveyExtraModel.getSurvey().getPages().size() == 0) {
                DeviceHelper deviceHelper = new DeviceHelper(marketDetailView.mActivity);
                String device_id = deviceHelper.getDeviceId();
                // The placeholders are replaced one at a time in the template. For example, with a
                // market ID of 42, "…&c={campaign_id}" becomes "…&c=42". The finished link is
                // stored on the view for its later actions.
                String strOriginalLink = surveyExtraModel.getAction().getAnd_link().replace("{token}", UserPref.Get.tokenBuzz());
                strOriginalLink = strOriginalLink.replace("{campaign_id}", String.valueOf(marketDetailView.market.getID()));
                marketDetailView.strLink = strOriginalLink.replace("{advertising_id}", UserPref.Get.adsId()).replace("{imei}", device_id);
                String strPackage = surveyExtraModel.getAction().getAnd_ns();
                // The and_ns value is both the package checked here and the package whose launch
                // intent is started.
                if (marketDetailView.appInstalledOrNot(surveyExtraModel.getAction().getAnd_ns())) {
                    Intent LaunchIntent = marketDetailView.mActivity.getPackageManager().getLaunchIntentForPackage(strPackage);
                    marketDetailView.mActivity.startActivity(LaunchIntent);
                } else {
                    marketDetailView.doActionInstall();
                }
            } else if (surveyExtraModel.getAd().getType().equals("video")) {
                // Only the first ad item's size is checked. For example, 12582912 bytes (12 MiB)
                // is more than 10 * 1024 * 1024 = 10485760, so it prompts when Wi-Fi is off.
                long lgFileSize = surveyExtraModel.getAd().getItems().get(0).getSize();
                WifiManager wManager = (WifiManager) marketDetailView.mActivity.getSystemService(Context.WIFI_SERVICE);
                if (lgFileSize > (10 * 1024 * 1024) && !wManager.isWifiEnabled()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(marketDetailView.mActivity);
                    builder.setMessage("Use wifi?")
                            .setCancelable(false)
                            .setPositiveButton(marketDetailView.mActivity.getString(R.string.txt_yes),
                                    (dialog, id) -> {
                                        dialog.cancel();
                                        // Both buttons start the download. "Yes" first asks
                                        // WifiManager to turn Wi-Fi on.
                                        wManager.setWifiEnabled(true);
                                        marketDetailView.startDownload();

                                    })
                            .setNegativeButton(marketDetailView.mActivity.getString(R.string.txt_no),
                                    (dialog, which) -> {
                                        dialog.cancel();
                                        marketDetailView.startDownload();
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    marketDetailView.startDownload();
                }
            } else {
                // Only the fields below are copied into a new model, which is then serialized to
                // JSON for SurveyActivity.
                MarketPlaceDetailModel model = new MarketPlaceDetailModel();
                model.setID(marketDetailView.market.getID());
                model.setName(marketDetailView.market.getName());
                model.setIsConditionPass(marketDetailView.market.isConditionPass());
                model.setConditionAlert(marketDetailView.market.getConditionAlert());
                model.setType(marketDetailView.market.getType());
                model.setExtra(marketDetailView.market.getExtra());
                model.setPointPerUnit(marketDetailView.market.getPointPerUnit());
                model.setCondition(marketDetailView.market.getCondition());
                model.setBarcode(marketDetailView.market.getBarcode());
                model.setNextRedeemDate(marketDetailView.market.getNextRedeemDate());
                // Both setters share one try, so an exception from the first skips the second and
                // leaves the defaults. The per-person limit is truncated by intValue, so 3.7
                // becomes 3. The redeem count goes through ValidateUtils.value with a "0" default
                // before it is parsed.
                try {
                    model.setRedeemMostPerPerson(new Double(marketDetailView.market.getRedeemMostPerPerson()).intValue());
                    model.setRedeemCount(new Integer(ValidateUtils.value(marketDetailView.market.getRedeemCount(), "0")));
                } catch (Exception e) {
                }
                // The boolean argument is true only when the stored locale equals
                // LanguageUtils.LANGUAGE_TH. The last argument is passed as null.
                marketDetailView.mActivity.startActivity(SurveyActivity.createIntent(marketDetailView.mActivity, UserPref.Get.tokenBuzz(), "https://api.example/", "https://storage.example/", new Gson().toJson(model), UserPref.Get.locale().equals(LanguageUtils.LANGUAGE_TH), null));
            }
        }
    }
}
