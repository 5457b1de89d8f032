/*
 * Sends the OTP and stamp renewal HTTP calls and relays their results to two separately attached
 * views. The constructor only stores the Context. initView must be called before requestOTP or
 * confirmOTP, and initViewRenew before renewStamp, because each path calls its view with no null
 * check. requestOTP checks the number locally before asking for an OTP. confirmOTP posts the
 * number, the code and the refcode from the earlier ResOTPModel, and renewStamp posts the card id
 * under the wallet token. One field holds the latest request, and destroy disconnects it.
 */
package ic.buzzebees.ui.stamp.mvp;

import android.content.Context;

import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import okhttp3.Headers;

public class StampOTPPresenter implements StampMVP.OTPPresenter {

    /**
     * Passed into every HttpRequest this presenter builds.
     */
    private Context mContext;
    private HttpRequest request;

    private StampMVP.ViewOTP view;
    private StampMVP.ViewRenew viewRenew;

    public StampOTPPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void requestOTP(String urlBuzz, String appId, String udid, final String mobileNumber) {
        // Length is checked first: a 9-character "081234567" gets the format alert, and only
        // 10-character strings reach validatePhone; mobileNumber must be non-null.
        if (mobileNumber.length() != 10) {
            view.alertFormatMobileNumber();
        } else if (!ValidateUtils.validatePhone(mobileNumber)) {
            view.alertInvalidMobileNumber();
        } else {
            String url = UrlStampWalletBzbs.bzbs.getOtp(urlBuzz, appId, udid, mobileNumber);
            // Stored so destroy() can disconnect it.
            request = new HttpRequest.Builder()
                    .with(mContext)
                    .load(url)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String tag, int code, Headers headers, String result) {
                            // The number is handed back with the parsed model so the view can
                            // supply both to confirmOTP later.
                            view.successOTP(new Gson().fromJson(result, ResOTPModel.class), mobileNumber);
                        }

                        @Override
                        public void failure(String tag, int code, Headers headers, String result) {
                            // The base listener's failure handling runs before the view is told.
                            super.failure(tag, code, headers, result);
                            view.showFailureOTP(tag, code, headers, result);
                        }
                    })
                    .build();
        }
    }

    @Override
    public void confirmOTP(String urlBuzz, final ResOTPModel resOTPModel, final String enterOtp, final String mobileNumber, String tokenBuzz) {
        // With a null resOTPModel nothing is sent and no view callback fires.
        if (resOTPModel != null) {
            // Only the length is checked here, so "12345" alerts while any 6-character string is
            // sent.
            if (enterOtp.length() != 6) {
                view.alertFormatOTP();
            } else {
                String url = UrlStampWalletBzbs.bzbs.authOTP(urlBuzz);
                // The refcode from the requestOTP response ties this confirmation to that OTP
                // request.
                HttpParams params = new HttpParams()
                        .addPart("contact_number", mobileNumber)
                        .addPart("otp", enterOtp)
                        .addPart("refcode", ValidateUtils.value(resOTPModel.getRefcode()));
                // Stored so destroy() can disconnect it. A later requestOTP, confirmOTP or
                // renewStamp replaces the reference.
                request = new HttpRequest.Builder()
                        .with(mContext)
                        .load(url)
                        .params(params)
                        .tokenHeader(tokenBuzz)
                        .method(HttpRequest.HttpMethod.POST)
                        .callback(new ResponseListener() {
                            @Override
                            public void successfully(String tag, int code, Headers headers, String result) {
                                ConfirmOTPModel confirmOTPModel = new Gson().fromJson(result, ConfirmOTPModel.class);
                                // Both branches notify success, so the view must accept null,
                                // which Gson returns for an empty body.
                                if (confirmOTPModel != null) {
                                    view.successConfirmOTP(confirmOTPModel);
                                } else {
                                    view.successConfirmOTP(null);
                                }
                            }

                            @Override
                            public void failure(String tag, int code, Headers headers, String result) {
                                super.failure(tag, code, headers, result);
                                view.showFailureConfirmOTP(tag, code, headers, result);
                            }
                        })
                        .build();
            }
        }
    }

    @Override
    public void renewStamp(String urlWallet, String stampId, String cardId, String walletToken) {

        // stampId only goes into the URL, cardId is sent as a form part, and walletToken goes in
        // the token header.
        request = new HttpRequest.Builder(mContext, UrlStampWalletBzbs.stamp.renew(urlWallet, stampId), HttpRequest.HttpMethod.POST, new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {
                viewRenew.successRenew(tag, code, headers, result);
            }

            @Override
            public void failure(String tag, int code, Headers headers, String result) {
                super.failure(tag, code, headers, result);
                viewRenew.failureRenew(tag, code, headers, result);
            }
        }).params(new HttpParams().addPart("cardId", cardId))
                .tokenHeader(walletToken)
                .build();
    }

    @Override
    public void destroy() {
        // request stays null until a request is built, e.g. when requestOTP only failed
        // validation.
        if (request != null) {
            request.disconnect();
        }
    }

    /**
     * Target for requestOTP and confirmOTP results; must be set before either is called.
     */
    public void initView(StampMVP.ViewOTP view) {
        this.view = view;
    }

    /**
     * Target for renewStamp results; must be set before renewStamp is called.
     */
    public void initViewRenew(StampMVP.ViewRenew view) {
        this.viewRenew = view;
    }
}
