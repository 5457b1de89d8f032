/*
 * Presents a stamp-card screen: init gathers device fields, shows the stamp count and posts a
 * create-card request whose result decides between activate, renew and get-stamp buttons. A
 * created card triggers a stamp-profile fetch that copies server values into stampModel and
 * refreshes the view. The request field keeps the latest HTTP call so destroy() can disconnect it,
 * and the destroy flag makes every shown callback that checks it return early. getPagingStampCard
 * turns a model into pages of ten animated slots with staggered delays. initView must run before
 * init, since init already calls the view.
 */
package ic.buzzebees.ui.stamp.mvp;

import android.content.Context;
import android.os.Build;

import com.pelleren.libs.models.card.CreateCardModel;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.PhoneManagerUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v3.http.okhttp.HttpRequest;
import com.pelleren.libs.v3.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import ic.buzzebees.R;

import java.util.ArrayList;

public class StampPresenter implements StampMVP.Presenter {
    private Context mContext;
    private HttpRequest request;
    private StampModel stampModel;
    private CreateCardModel createCardModel;
    /**
     * Set by destroy(); the callbacks that check it stop touching the view once it is true.
     */
    private boolean destroy;
    /**
     * Wallet and Buzz tokens are replaced together through updateToken; only tokenWallet is sent
     * as the header by the requests shown.
     */
    private String tokenWallet, tokenBuzz, appId;
    private StampMVP.View view;
    private String urlWallet, urlBuzz, mac_address, imei, os, platform, udid, carrier, mobileNumber;
    private String issuer;
    private InfoCardWalletModel infoCardWalletModel;
    private StampProfileModel stampProfileModel;
    private ArrayList<StampPagingModel> stampPagers;
    private ArrayList<StampAnimModel> listStampAnim;
    /**
     * Running animation delay in seconds; reset to zero at the start of every getPagingStampCard
     * call and raised by 0.3 per animated slot.
     */
    private double sec = 0.0;
    /**
     * Current quantity from the last profile paged, used with updateStamp to find which slots were
     * newly earned.
     */
    private int currentStamp = 0;
    /**
     * Number of stamps added by a notification; nonzero only between updateStampNotification and
     * the next paging call.
     */
    private int updateStamp = 0;
    /**
     * Becomes true after the first profile paging, so the scroll-page animation delays are only
     * built once.
     */
    private boolean isAnimationFirstLaunch = false;

    public StampPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void initView(StampMVP.View view) {
        this.view = view;
    }

    @Override
    public void init(StampModel stampModel, String tokenWallet, String tokenBuzz,
                     String urlWallet, String urlBuzz, String issuer) {
        // Stores the inputs before dataBind and the count text, because checkActivate and its
        // callbacks read these fields.
        this.stampModel = stampModel;
        this.tokenWallet = tokenWallet;
        this.tokenBuzz = tokenBuzz;
        this.urlWallet = urlWallet;
        this.urlBuzz = urlBuzz;
        this.issuer = issuer;
        dataBind();
        String currentStamp = ValidateUtils.value(stampModel.getCurrentQuantity(), 0);
        String currentText = mContext.getString(R.string.stamp_txt_stamp, currentStamp);
        // Plural text is used only above 1, so a count of 0 or 1 keeps the singular resource.
        if (Integer.parseInt(currentStamp) > 1)
            currentText = mContext.getString(R.string.stamp_txt_stamps, currentStamp);
        view.totalStamp(currentText);
        checkActivate();
    }

    private void dataBind() {
        // These values are sent as form parts by checkActivate and callInfoCardWallet.
        imei = UserPref.Get.android_id();
        os = "android " + android.os.Build.VERSION.RELEASE;
        platform = android.os.Build.MANUFACTURER + " " + Build.MODEL;
        carrier = PhoneManagerUtil.GetSimOperator(mContext);

        DeviceHelper deviceHelper = new DeviceHelper(mContext);
        // The value from getAndroidID is kept in mac_address and later placed in the card-info
        // URL, so null is replaced by an empty string.
        mac_address = deviceHelper.getAndroidID();
        if (mac_address == null)
            mac_address = "";
    }

    @Override
    public void updateToken(String tokenWallet, String tokenBuzz){
        this.tokenBuzz = tokenBuzz;
        this.tokenWallet = tokenWallet;
    }

    @Override
    public void deviceAppId(String platformAppId) {

    }

    @Override
    public void checkActivate() {
        // Offline: the button is disabled and no request is made; online re-enables it before
        // posting.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view.enabledButton(false);
            view.alertInternet();
            return;
        }

        view.enabledButton(true);

        HttpParams params = new HttpParams();
        params.addPart("imei", imei);
        params.addPart("issuer", issuer);
        params.addPart("os", os);
        params.addPart("platform", platform);
        params.addPart("carrier", carrier);

        request = new HttpRequest.Builder()
                .with(mContext)
                .tokenHeader(tokenWallet)
                .params(params)
                .load(UrlStampWalletBzbs.stamp.createCard(urlWallet))
                .method(HttpRequest.HttpMethod.POST)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(ResponseModel response) {
                        if (destroy) return;
                        // A null parsed result means no card exists yet, so the user is offered
                        // activation and no profile is loaded.
                        createCardModel = new Gson().fromJson(response.getResult(), CreateCardModel.class);
                        if (createCardModel == null)
                            view.showButtonActivate();
                        else {
                            // This choice uses the profile left from the previous fetch;
                            // callStampProfile then chooses again with fresh data.
                            if(isRenewStamp())
                                view.showButtonRenew();
                            else
                                view.showButtonGetStamp();
                        }
                        if (createCardModel != null)
                            callStampProfile();
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        super.failure(response);
                        if (destroy) return;
                        // Clearing the profile makes isRenewStamp false until a later profile
                        // fetch succeeds.
                        stampProfileModel = null;
                        view.showButtonActivate();
                    }
                }).build();
    }

    /**
     * Posts to the same create-card endpoint as checkActivate, then starts a profile fetch and a
     * card-info fetch without waiting for the profile.
     */
    @Override
    public void callInfoCardWallet() {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view.enabledButton(false);
            view.alertInternet();
            return;
        }

        view.enabledButton(true);

        HttpParams params = new HttpParams();
        params.addPart("imei", imei);
        params.addPart("issuer", issuer);
        params.addPart("os", os);
        params.addPart("platform", platform);
        params.addPart("carrier", carrier);

        request = new HttpRequest.Builder()
                .with(mContext)
                .tokenHeader(tokenWallet)
                .params(params)
                .load(UrlStampWalletBzbs.stamp.createCard(urlWallet))
                .method(HttpRequest.HttpMethod.POST)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(ResponseModel response) {
                        if (destroy) return;
                        createCardModel = new Gson().fromJson(response.getResult(), CreateCardModel.class);
                        callStampProfile();

                        // Reassigning request here means destroy() disconnects the card-info call
                        // rather than the profile call started just above.
                        request = new HttpRequest.Builder()
                                .with(mContext)
                                .tokenHeader(tokenWallet)
                                .load(UrlStampWalletBzbs.stamp.cardInfo(urlWallet, createCardModel.getCardId(), mac_address))
                                .callback(new ResponseListener() {
                                    @Override
                                    public void successfully(ResponseModel response) {
                                        if (destroy) return;
                                        infoCardWalletModel = new Gson().fromJson(response.getResult(), InfoCardWalletModel.class);
                                        PurchaseModel purchaseModel = new PurchaseModel();
                                        // Reads whichever profile is stored in the field when this
                                        // response arrives.
                                        purchaseModel.setName(ValidateUtils.value(stampProfileModel.getName()));
                                        ConfirmOnDialogRedeemModel confirmDialogDeals = new ConfirmOnDialogRedeemModel();
                                        // The card's expiry and code are wrapped for the confirm
                                        // dialog shown with the card info.
                                        confirmDialogDeals.setExpireIn((long) infoCardWalletModel.getExpirein());
                                        confirmDialogDeals.setSerial(ValidateUtils.value(infoCardWalletModel.getCode()));

                                        view.showInfoCard(infoCardWalletModel, purchaseModel, confirmDialogDeals);
                                    }

                                    @Override
                                    public void failure(ResponseModel response) {
                                        super.failure(response);
                                        if (destroy) return;
                                        view.failureInfoCard(response);
                                    }
                                }).build();
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        super.failure(response);
                        if (destroy) return;
                        // The card is forgotten so a later button click asks for a phone number
                        // again.
                        createCardModel = null;
                        view.failureInfoCard(response);
                        view.showButtonActivate();
                    }
                }).build();
    }


    /**
     * Needs createCardModel to be set, since its card id goes into the URL; callers only run this
     * after a create-card response.
     */
    private void callStampProfile(){
        request = new HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.stamp.stampProfile(urlWallet, stampModel.getStampId(), createCardModel.getCardId()))
                .tokenHeader(tokenWallet)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(ResponseModel response) {
                        if (destroy) return;
                        stampProfileModel = new Gson().fromJson(response.getResult(), StampProfileModel.class);
                        // Copies the server profile into the shared stampModel so later paging,
                        // renew dialogs and renewStamp see current values.
                        stampModel.setImageUrl(ValidateUtils.value(stampProfileModel.getImageUrl()));
                        stampModel.setMaxQuantity(stampProfileModel.getMaxQuantity());
                        stampModel.setCurrentQuantity(stampProfileModel.getCurrentQuantity());
                        stampModel.setPricePerStamp(stampProfileModel.getPricePerStamp());
                        stampModel.setName(ValidateUtils.value(stampProfileModel.getName()));
                        stampModel.setCardId(ValidateUtils.value(stampProfileModel.getCardId()));
                        String currentStamp = ValidateUtils.value(stampModel.getCurrentQuantity(), 0);
                        String currentText = mContext.getString(R.string.stamp_txt_stamp, currentStamp);
                        if (Integer.parseInt(currentStamp) > 1)
                            currentText = mContext.getString(R.string.stamp_txt_stamps, currentStamp);
                        view.totalStamp(currentText);

                        view.updateStampProfile(stampProfileModel, stampModel);

                        // Buttons are chosen after the view gets the new profile, using the same
                        // full-card rule as checkActivate.
                        if(isRenewStamp())
                            view.showButtonRenew();
                        else
                            view.showButtonGetStamp();
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        super.failure(response);
                        if (destroy) return;
                        view.updateStampProfileFailure();
                    }
                }).build();
    }

    /**
     * Posts the stored card id to the renew endpoint; on success checkActivate reloads the card
     * and profile so the buttons reflect the renewed state.
     */
    private void renewStamp(){
        HttpParams params = new HttpParams();
        params.addPart("cardId", stampModel.getCardId());

        new HttpRequest.Builder(mContext,
                UrlStampWalletBzbs.stamp.renew(urlWallet, stampModel.getStampId()),
                HttpRequest.HttpMethod.POST,
                new ResponseListener(){
                    @Override
                    public void successfully(ResponseModel response) {
                        checkActivate();
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        super.failure(response);
                    }
                })
                .params(params)
                .tokenHeader(tokenWallet)
                .build();
    }

    /**
     * A card counts as full only when both counts are nonzero and current has reached max: 10 of
     * 10 gives true, 0 of 0 and 7 of 10 give false.
     */
    private boolean isRenewStamp(){
        return stampProfileModel != null &&
               stampProfileModel.getCurrentQuantity() >= stampProfileModel.getMaxQuantity() &&
               stampProfileModel.getCurrentQuantity() != 0 &&
               stampProfileModel.getMaxQuantity() != 0;
    }

    @Override
    public void clickButtonStamp() {
        // Without a card the phone flow starts; a full card opens renew; otherwise the card info
        // is loaded.
        if (NetUtil.isNetworkAvailable(mContext)) {
            if (createCardModel == null)
                view.showEnterPhone();
            else {
                if(isRenewStamp())
                    view.showRenew(stampModel);
                else{
                    view.loadInfoCard();
                    // Both calls post to create-card; the request field ends up holding the later
                    // one.
                    checkActivate();
                    callInfoCardWallet();
                }
            }
        } else
            view.alertInternet();
    }

    @Override
    public void dialogPhoneSuccess(String mobileNumber, ResOTPModel resOTPModel) {
        // Kept so the OTP step can be tied to the number just entered.
        this.mobileNumber = mobileNumber;
        view.showEnterOTP(mobileNumber, resOTPModel);
    }

    @Override
    public void destroy() {
        // The flag is set before disconnecting, so a callback that still arrives returns early
        // instead of calling the view.
        destroy = true;
        if (request != null)
            request.disconnect();
    }

    @Override
    public void getPagingStampCard(Object stampModelData) {
        // A null model or a destroyed presenter produces no pages.
        if (stampModelData == null || destroy) return;

        stampPagers = new ArrayList<>();
        sec = 0.000;

        if(stampModelData instanceof StampModel){
            StampModel stampModel = (StampModel) stampModelData;
            // Page count is max/10 rounded up, e.g. max 12 gives 2 pages and max 0 gives none.
            double page = Math.ceil(Double.parseDouble(String.valueOf(stampModel.getMaxQuantity())) / 10);
            int number = 0;

            for (int i = 0; i < (int)page ; i++) {
                listStampAnim = new ArrayList<>();
                // Trace for max 12: on page one the list is added to the pager at j equal to 9 and
                // slot 9 is still appended to that same list, giving 10 slots; page two adds slots
                // 10 and 11, then at number 12 adds the list and breaks.
                for (int j = 0; j < 10; j++, number++) {
                    if(j == 9){
                        stampPagers.add(new StampPagingModel(listStampAnim));
                        // With max 9 or 19 the count is exact at j equal to 9, so breaking here
                        // keeps the page from being added twice.
                        if(number == stampModel.getMaxQuantity()){
                            break;
                        }
                    }

                    if(number >= stampModel.getMaxQuantity()){
                        stampPagers.add(new StampPagingModel(listStampAnim));
                        break;
                    }

                    // Empty template slots: none filled, delay 0.3 times the slot index, e.g. slot
                    // 4 starts at 1.2 s.
                    listStampAnim.add(new StampAnimModel("", false, stampModel.getImageUrl(), 0, sec));
                    sec = sec + 0.300;
                }
            }

            if (destroy) return;

            // A fresh profile holding only the name is stored and sent to the view with the empty
            // pages.
            stampProfileModel = new StampProfileModel();
            stampProfileModel.setName(stampModel.getName());
            view.initialStampPager(stampPagers, stampProfileModel);
        } else if(stampModelData instanceof StampProfileModel){
            StampProfileModel stampProfileModel = (StampProfileModel) stampModelData;
            currentStamp = stampProfileModel.getCurrentQuantity();
            double page = Math.ceil(Double.parseDouble(String.valueOf(stampProfileModel.getMaxQuantity())) / 10);
            // Zero-based page holding the latest stamp: 13 stamps gives page 1, 10 gives 0, and 0
            // gives -1, which matches no page index.
            double pageCurrentQuantity = Math.ceil(Double.parseDouble(String.valueOf(stampProfileModel.getCurrentQuantity())) / 10) - 1;
            int slot = 0;
            for (int i = 0; i < (int)page ; i++) {
                listStampAnim = new ArrayList<>();
                for (int j = 0; j < 10; j++) {
                    if(j == 9){
                        stampPagers.add(new StampPagingModel(listStampAnim));
                        if(slot == stampProfileModel.getMaxQuantity()){
                            break;
                        }
                    }

                    if(slot >= stampProfileModel.getMaxQuantity()){
                        stampPagers.add(new StampPagingModel(listStampAnim));
                        break;
                    }

                    // Slots below the current quantity are marked filled; each slot takes the
                    // campaign id and image whose quantity matches its position, or the profile
                    // image.
                    if(stampProfileModel.getCurrentQuantity() != 0){
                        if(slot < stampProfileModel.getCurrentQuantity())
                            listStampAnim.add(new StampAnimModel(getIdCampaignStamp(slot, stampProfileModel), true, getImageCampaignStamp(slot, stampProfileModel), stampProfileModel.getCurrentQuantity(), sec));
                        else
                            listStampAnim.add(new StampAnimModel(getIdCampaignStamp(slot, stampProfileModel), false, getImageCampaignStamp(slot, stampProfileModel), stampProfileModel.getCurrentQuantity(), sec));
                    } else
                        listStampAnim.add(new StampAnimModel(getIdCampaignStamp(slot, stampProfileModel), false, getImageCampaignStamp(slot, stampProfileModel), stampProfileModel.getCurrentQuantity(), sec));

                    // After a notification of 2 with 13 stamps, slots from 10 on raise the delay,
                    // so slot 10 starts at 0 and the new slots 11 and 12 start at 0.3 and 0.6 s.
                    if(updateStamp != 0){ //Run animation for stamp notification
                        if(slot >= currentStamp - updateStamp - 1)
                            sec = sec + 0.300;
                    } else { //Run animation for scroll pager
                        // Without a notification, only slots on the current page are delayed, and
                        // only on the first profile paging.
                        if((int)pageCurrentQuantity == i && !isAnimationFirstLaunch)
                            sec = sec + 0.300;
                    }
                    slot++;
                }
            }

            isAnimationFirstLaunch = true;
            updateStamp = 0;
            if (destroy) return;
            // The view receives the stored field, not the profile passed in, together with the
            // page to show.
            view.updateStampPager(stampPagers, this.stampProfileModel, (int)pageCurrentQuantity);
        }

        // Also reached by the StampModel branch and by input of another type, so a pending
        // notification count never carries into a later call.
        updateStamp = 0;
    }

    @Override
    public void updateStampNotification(int update){
        // The count is consumed by the next profile paging; checkActivate reloads the card and
        // profile.
        this.updateStamp = update;
        checkActivate();
    }

    /**
     * Campaign quantities are one-based positions: qty 5 marks slot 4. The first matching campaign
     * wins; otherwise the profile's own image is used.
     */
    private String getImageCampaignStamp(int slot, StampProfileModel stampProfileModel){
        for(StampProfileModel.Campaigns campaigns : stampProfileModel.getCampaigns()){
            if(slot == (campaigns.getQty() - 1)){
                return ValidateUtils.value(campaigns.getImg_url());
            }
        }
        return ValidateUtils.value(stampProfileModel.getImageUrl());
    }

    /**
     * Same matching as the image lookup; a slot with no campaign gets an empty id.
     */
    private String getIdCampaignStamp(int slot, StampProfileModel stampProfileModel){
        for(StampProfileModel.Campaigns campaigns : stampProfileModel.getCampaigns()){
            if(slot == (campaigns.getQty() - 1)){
                return ValidateUtils.value(campaigns.getId());
            }
        }
        return "";
    }
}
