/*
 * Lets the user change the account's mobile number in two steps: the number is checked locally, an
 * OTP is requested through the host activity, and the server's reference code is kept; then the
 * typed OTP, that code and the stored token and national ID go to confirmChangeMobileNumber. Both
 * steps share one progress dialog and one error alert. On success the new tokens and number are
 * saved locally and the activity closes.
 */
package ic.buzzebees.ui.change_mobile.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.base_bzbs.BzbsBaseChangeMobileNumberActivity;
import com.pelleren.libs.dialog.DialogUtils;
import com.pelleren.libs.listener.OnChangeMobileCallback;
import com.pelleren.libs.listener.OnRequestOTPCallback;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentChangeMobileBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;

/**
 * The form of ChangeMobileActivity: sends an OTP to the new number, then confirms the change with
 * that OTP through the host's change-mobile base.
 */
public class ChangeMobileFragment extends BaseFragment {

    /**
     * Base address passed unchanged to both the OTP request and the change confirmation.
     */
    private static final String URL = "https://api.rewards-service.example/";

    private FragmentChangeMobileBinding binding;
    private DialogApp dialogApp;
    private Dialog progress;

    private EditText edtMobileNumber, edtOtp;
    private TextView tvOtpSent;
    private View layoutOtp;

    // The number the OTP was sent to and the reference code the server gave for it.
    private String mobileNumber, refCode;

    public ChangeMobileFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments are an empty Bundle; arg() reads nothing from them.
     */
    public static ChangeMobileFragment newInstance() {
        ChangeMobileFragment fragment = new ChangeMobileFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {

    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole view comes from this binding; init and setup look their views up under its
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // init() must come first: it fills the dialog, progress and view fields that the handlers
        // registered in setup() read.
        init();
        setup();
    }

    public void init() {
        View root = binding.getRoot();
        dialogApp = new DialogApp(mActivity);
        progress = DialogUtils.getDialogProgress(mActivity);
        edtMobileNumber = ButterKnife.findById(root, R.id.edt_mobile_number);
        edtOtp = ButterKnife.findById(root, R.id.edt_otp);
        tvOtpSent = ButterKnife.findById(root, R.id.tv_otp_sent);
        layoutOtp = ButterKnife.findById(root, R.id.layout_otp);
    }

    public void setup() {
        View root = binding.getRoot();
        ButterKnife.findById(root, R.id.btn_send_otp).setOnClickListener(v -> requestOTP());
        ButterKnife.findById(root, R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    private BzbsBaseChangeMobileNumberActivity host() {
        // Throws ClassCastException unless the fragment sits in a
        // BzbsBaseChangeMobileNumberActivity, which runs both server calls.
        return (BzbsBaseChangeMobileNumberActivity) mActivity;
    }

    private void requestOTP() {
        final String number = ViewUtils.string(edtMobileNumber);
        // The base drops the OTP presenter's format alerts, so the number is checked here.
        if (number.length() != 10 || !ValidateUtils.validatePhone(number)) {
            dialogApp.showAlertDialog(R.string.app_name, R.string.alert_mobile_format, R.string.txt_close);
            return;
        }
        // The app id, the device's Android ID and the number go with the request; the callback's
        // showProgress and hideProgress drive the shared progress dialog.
        host().requestOTP(URL, getString(R.string.facebook_app_id), DeviceUtils.getAndroidID(mActivity), number, new OnRequestOTPCallback() {
            @Override
            public void result(boolean isSuccess, @Nullable ResOTPModel model, @Nullable String errorMessage, @Nullable ResponseModel response) {
                // Only a success with a model saves state and reveals the OTP field; a success
                // without a model takes the error path.
                if (isSuccess && model != null) {
                    // Kept so confirm() sends the number the OTP went to, even if the text field
                    // is edited afterwards.
                    mobileNumber = number;
                    refCode = model.getRefcode();
                    tvOtpSent.setText(getString(R.string.stamp_txt_alert_send_otp, number));
                    ViewUtils.visible(layoutOtp);
                } else {
                    alertError(response);
                }
            }

            @Override
            public void showProgress() {
                progress.show();
            }

            @Override
            public void hideProgress() {
                progress.dismiss();
            }
        });
    }

    private void confirm() {
        // Sends the saved number and refCode with the typed OTP; before any successful OTP request
        // both saved values are still null and are passed as they are.
        host().confirmChangeMobileNumber(URL, ValidateUtils.value(UserPref.Get.tokenBuzz()), mobileNumber,
                ValidateUtils.value(UserPref.Get.profile().getNationalIdCard()), ViewUtils.string(edtOtp), refCode, new OnChangeMobileCallback() {
                    @Override
                    public void result(boolean isSuccess, ResponseModel responseModel, @Nullable ChangeMobileModel model) {
                        if (isSuccess) {
                            // Each token is replaced only when the response carries a non-empty
                            // one; otherwise the stored token stays.
                            if (model != null && ValidateUtils.notEmptyOrNull(model.getToken()))
                                UserPref.Put.tokenBuzz(model.getToken());
                            if (model != null && ValidateUtils.notEmptyOrNull(model.getEwalletToken()))
                                UserPref.Put.tokenWallet(model.getEwalletToken());
                            // The stored profile gets the new number and is saved before the toast
                            // and the close.
                            ProfileModel profile = UserPref.Get.profile();
                            profile.setContact_Number(mobileNumber);
                            UserPref.Put.profile(profile, false);
                            Logg.toast(mActivity, getString(R.string.alert_change_mobile_success));
                            mActivity.finish();
                        } else {
                            alertError(responseModel);
                        }
                    }

                    @Override
                    public void showProgress() {
                        progress.show();
                    }

                    @Override
                    public void hideProgress() {
                        progress.dismiss();
                    }
                });
    }

    private void alertError(ResponseModel response) {
        // With no response the dialog gets a null message; otherwise ErrorAction builds the text
        // from the server's result and code.
        dialogApp.showAlertDialog(null, response == null ? null : ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.txt_close));
    }
}
