/*
 * Holds the contracts between the stamp screens and their presenters as nested interfaces. View
 * and Presenter cover the stamp card screen. That presenter is set up with a stamp model, two
 * tokens, two base URLs and an issuer, and pushes profile, paging, activation, renewal and
 * info-card results back into the view. ViewOTP and OTPPresenter cover requesting and confirming a
 * phone OTP. ViewRenew receives the outcome of OTPPresenter.renewStamp. Failure callbacks hand
 * over the raw tag, status code, headers and body.
 */
package ic.buzzebees.ui.stamp.mvp;

import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.v2.common.BasePresenter;

import java.util.ArrayList;

import okhttp3.Headers;

@SuppressWarnings("unused")
public class StampMVP {

    /**
     * Implemented by the stamp card screen and driven by Presenter.
     */
    public interface View {
        void updateStampProfile(StampProfileModel stampProfileModel, StampModel stampModel);

        void updateStampProfileFailure();

        void totalStamp(String total);

        /**
         * Used for the first load of pages. The update variant below also carries the current page.
         */
        void initialStampPager(ArrayList<StampPagingModel> stampPagingModel, StampProfileModel stampProfileModel);

        void updateStampPager(ArrayList<StampPagingModel> stampPagingModel, StampProfileModel stampProfileModel, int currentPage);

        void alertInternet();

        void enabledButton(boolean state);

        void showEnterPhone();

        void showEnterOTP(String mobileNumber, ResOTPModel resOTPModel);

        void showButtonActivate();

        void showButtonRenew();

        void showRenew(StampModel stampModel);

        void showButtonGetStamp();

        void loadInfoCard();

        /**
         * Delivers the card info together with the purchase and redeem-dialog models in one call.
         */
        void showInfoCard(InfoCardWalletModel infoCardWalletModel
                , PurchaseModel purchaseModel, ConfirmOnDialogRedeemModel confirmOnDialogRedeemModel);

        void failureInfoCard(ResponseModel resWalletModel);
    }

    /**
     * Lifecycle comes from BasePresenter<View>; destroy is declared again here as part of this
     * contract.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * Wallet and buzz endpoints are kept apart: each has its own token and base URL, and
         * updateToken later replaces the two tokens.
         */
        void init(StampModel stampModel, String tokenWallet,
                  String tokenBuzz, String urlWallet,
                  String urlBuzz, String issuer);

        void getPagingStampCard(Object stampPagingModel);

        void checkActivate();

        void dialogPhoneSuccess(String enterNumber, ResOTPModel resOTPModel);

        void clickButtonStamp();

        void updateStampNotification(int total);

        void updateToken(String tokenWallet, String tokenBuzz);

        void callInfoCardWallet();

        @Override
        void destroy();
    }

    /**
     * Receives results from OTPPresenter; StampOTPPresenter calls the alert methods on local
     * validation failures, before any request is sent.
     */
    public interface ViewOTP {
        void alertFormatMobileNumber();

        void alertInvalidMobileNumber();

        void successOTP(ResOTPModel resOTPModel, String mobileNumber);

        /**
         * Arguments are passed through unchanged from the HTTP failure callback.
         */
        void showFailureOTP(String tag, int code, Headers headers, String result);

        void alertFormatOTP();

        void successConfirmOTP(ConfirmOTPModel confirmOTPModel);

        void showFailureConfirmOTP(String tag, int code, Headers headers, String result);
    }

    /**
     * Unlike Presenter, this contract does not extend BasePresenter and declares its own destroy.
     */
    public interface OTPPresenter {

        void requestOTP(String urlBuzz, String appId, String udid, String mobileNumber);

        void confirmOTP(String urlBuzz, ResOTPModel resOTPModel, String otp, String mobileNumber, String tokenBuzz);

        /**
         * Results of this call go to a ViewRenew, not to ViewOTP.
         */
        void renewStamp(String urlWallet, String stampId, String cardId, String walletToken);

        void destroy();
    }

    /**
     * Receives renewal results with the raw HTTP callback arguments for both outcomes.
     */
    public interface ViewRenew {
        void successRenew(String tag, int code, Headers headers, String result);

        void failureRenew(String tag, int code, Headers headers, String result);

    }

}
