/*
 * Collects registration details, gets an OTP for the mobile number and submits both in one
 * registration request. The code button asks the OTP presenter, whose successOTP stores the reply
 * and the number. register then refuses to submit until that reply exists and a six-character code
 * is typed. withFacebook, read from the intent in extra, decides whether credentials or the
 * Facebook token are sent, and createLayout pre-fills and hides fields to match.
 */
package ic.buzzebees.ui.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.register.RegisterMVP;
import com.pelleren.libs.kt_lang.register.RegisterPresenter;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.register.RegisterModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityRegisterBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.utils.FlowLayoutUtils;
import ic.buzzebees.utils.ToolbarDetailUtils;

import javax.inject.Inject;

/**
 * Registration, started for result 919 by MainLoginFragment, or by SplashActivity with the
 * Facebook profile when a Facebook log-in finds no account. The mobile number is confirmed with an
 * OTP sent by "Get code"; the code goes with the registration. On success the result is 919 with
 * "username" and "password", or with "registerWithFacebook", and the splash logs in with them.
 */
public class RegisterActivity extends BaseActivity implements RegisterMVP.View, OTPMVP.ViewOTP {

    @Inject FlowLayoutUtils flowLayoutUtils;
    @Inject DialogApp dialogApp;
    @Inject OTPMVP.OTPPresenter otpPresenter;
    /**
     * Shown and hidden by both presenters through showProgress and hideProgress, and dismissed in
     * onDestroy.
     */
    @Inject Dialog progress;

    private ActivityRegisterBinding binding;
    private RegisterPresenter presenter;
    /**
     * Reply to the last successful OTP request; it stays null until then, which blocks register.
     */
    private ResOTPModel resOTPModel;
    /**
     * Number as echoed by the OTP reply, sent as contact_number in place of the field's current
     * text.
     */
    private String mobileNumber;
    /**
     * Read in extra before createLayout, which uses it to choose the form layout.
     */
    private boolean withFacebook;

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    public static Intent createIntent(Context context, boolean withFacebook, String fbToken, String firstName, String lastName, String email) {
        // These extra keys are read back in extra, createLayout and register.
        return createIntent(context).putExtra("withFacebook", withFacebook).putExtra("fbToken", fbToken)
                .putExtra("firstName", firstName).putExtra("lastName", lastName).putExtra("email", email);
    }

    @Override
    public int getLayoutResource() {
        // Sets the content view through data binding as a side effect, so binding exists before
        // createLayout runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        return useBinding;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        withFacebook = getIntent().getBooleanExtra("withFacebook", false);
    }

    @Override
    public void savedInstanceState(Bundle outState) {
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        flowLayoutUtils.init(binding.flowLayout, true);
        new ToolbarDetailUtils(this, binding.toolbarMain).setTitle(getString(R.string.register_btn_register));
        setToolbarShowHome();
        // A Facebook registration takes the names and e-mail from Facebook and needs no password.
        if (withFacebook) {
            binding.edtName.setText(getIntent().getStringExtra("firstName"));
            binding.edtLastName.setText(getIntent().getStringExtra("lastName"));
            binding.edtEmail.setText(getIntent().getStringExtra("email"));
            ViewUtils.gone(binding.contentUsername);
            ViewUtils.gone(binding.contentPassword);
            ViewUtils.gone(binding.contentRepassword);
        }
        presenter = new RegisterPresenter(this);
        presenter.initView(this);
        otpPresenter.initView(this);
        // The code request sends the app id, the device's Android ID and the trimmed mobile
        // number; its success lands in successOTP.
        binding.btnVerificationCode.setOnClickListener(v -> otpPresenter.requestOTP("https://api.loyalty-platform.example/",
                getString(R.string.facebook_app_id), DeviceUtils.getAndroidID(this), ViewUtils.string(binding.edtMobileNumber).trim()));
        binding.btnRegister.setOnClickListener(v -> register());
    }

    private void register() {
        // The username and code are trimmed, but the password is sent exactly as typed.
        String username = ViewUtils.string(binding.edtUsername).trim();
        String password = ViewUtils.string(binding.edtPassword);
        String otp = ViewUtils.string(binding.edtVerificationCode).trim();
        // Checks run in order: first name, last name, credentials (skipped for Facebook), then
        // OTP. The first failure shows its alert and stops the registration.
        if (ViewUtils.string(binding.edtName).trim().isEmpty()) {
            dialogApp.showAlertDialog(null, getString(R.string.alert_input_first_name), getString(R.string.alert_text_close));
        } else if (ViewUtils.string(binding.edtLastName).trim().isEmpty()) {
            dialogApp.showAlertDialog(null, getString(R.string.alert_input_last_name), getString(R.string.alert_text_close));
        } else if (!withFacebook && (username.isEmpty() || password.isEmpty())) {
            dialogApp.showAlertDialog(null, getString(R.string.alert_input_username_password), getString(R.string.alert_text_close));
        } else if (resOTPModel == null || otp.length() != 6) {
            alertFormatOTP();
        } else {
            HttpParams params = new HttpParams()
                    .addPart("app_id", getString(R.string.facebook_app_id))
                    .addPart("firstname", ViewUtils.string(binding.edtName).trim())
                    .addPart("lastname", ViewUtils.string(binding.edtLastName).trim())
                    .addPart("email", ViewUtils.string(binding.edtEmail).trim())
                    .addPart("contact_number", mobileNumber)
                    .addPart("otp", otp)
                    .addPart("refcode", resOTPModel.getRefcode());
            if (withFacebook) {
                params.addPart("access_token", getIntent().getStringExtra("fbToken"));
            } else {
                // Password and confirmation are both sent; they are not compared here.
                params.addPart("username", username).addPart("password", password)
                        .addPart("confirmpassword", ViewUtils.string(binding.edtRepassword));
            }
            presenter.callServiceRegister("https://api.loyalty-platform.example/", params);
        }
    }

    @Override
    public void successRegister(ResponseModel response, RegisterModel registerModel) {
        // Fields are read again at success time; the caller uses them, or the Facebook flag, to
        // log in.
        Intent data = withFacebook ? new Intent().putExtra("registerWithFacebook", true)
                : new Intent().putExtra("username", ViewUtils.string(binding.edtUsername).trim()).putExtra("password", ViewUtils.string(binding.edtPassword));
        // 919 is the result code the caller checks for after registration.
        setResult(919, data);
        finish();
    }

    @Override
    public void failureRegister(ResponseModel response) {
        // Also shown for a failed OTP request through showFailureOTP.
        dialogApp.showAlertDialog(null, ErrorAction.build(this, response.getResult(), response.getCode()), null, getString(R.string.alert_text_close), null);
    }

    @Override
    public void successVerifyRegister(ResponseModel response, ResOTPModel resOTPModel) {
    }

    @Override
    public void failureVerifyRegister(ResponseModel response) {
    }

    @Override
    public void successOTP(ResponseModel response, ResOTPModel resOTPModel, String mobileNumber) {
        // Later requests overwrite the stored reply and number, so register sends the newest
        // refcode.
        this.resOTPModel = resOTPModel;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void showFailureOTP(ResponseModel response) {
        failureRegister(response);
    }

    @Override
    public void alertInvalidMobileNumber() {
        // An invalid number shows the same alert as a badly formatted one.
        alertFormatMobileNumber();
    }

    @Override
    public void alertFormatMobileNumber() {
        dialogApp.showAlertDialog(null, getString(R.string.alert_mobile_format), getString(R.string.alert_text_close));
    }

    @Override
    public void alertFormatOTP() {
        dialogApp.showAlertDialog(null, getString(R.string.alert_otp_format), getString(R.string.alert_text_close));
    }

    @Override
    public void showFailureConfirmOTP(ResponseModel response) {
    }

    @Override
    public void successConfirmOTP(ResponseModel response, ConfirmOTPModel confirmOTPModel) {
    }

    @Override
    public void alertInternet() {
        dialogApp.showAlertDialog(null, getString(R.string.alert_internet), getString(R.string.alert_text_close));
    }

    @Override
    public void showProgress() {
        progress.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the dialog for reuse; onDestroy dismisses it for good.
        progress.hide();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed and both presenters are released before the base class
        // tears down.
        progress.dismiss();
        presenter.destroy();
        otpPresenter.destroy();
        super.onDestroy();
    }
}
