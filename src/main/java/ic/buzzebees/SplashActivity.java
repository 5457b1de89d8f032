/*
 * Starts the app by fading the logo and, after a delay, either forwarding a user who already has a
 * saved token to the intro or main screen, or placing MainLoginFragment in the container.
 * loginFacebook, loginWithUser, loginWithDevice and forgotPwd pass the platform API address to the
 * matching login or password call inherited from BaseAppLoginActivity. The three login methods
 * route success through initialLogin and then intentActivity. A Facebook login that the server
 * answers with 404 opens registration for a result, and result code 919 feeds the new account back
 * into a Facebook or a username and password login.
 */
package ic.buzzebees;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.pelleren.libs.kt_lang.auth.AuthLoginCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginFacebookCallback;
import com.pelleren.libs.listener.OnForgotPasswordCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import ic.buzzebees.base.BaseAppLoginActivity;
import ic.buzzebees.databinding.ActivityLoginBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.intro.activity.IntroActivity;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main_login.MainLoginFragment;
import ic.buzzebees.ui.register.RegisterActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseAppLoginActivity {
    /**
     * Set only in getLayoutResource; the logo alpha save and restore hooks and the fade animation
     * all read it.
     */
    ActivityLoginBinding binding;

    @Inject
    Dialog progress;
    /**
     * Set by SplashActivity_MembersInjector when inject runs; used as the Context for strings,
     * intents, Facebook setup and every login call.
     */
    @Inject
    Activity mActivity;
    @Inject
    DialogApp dialogApp;
    @Inject
    Gson gson;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public Toolbar toolbar() {
        return null;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // The binding is created here as a side effect, so the logo view is available to the later
        // layout hooks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Keeps the current fade so that a recreated activity, which skips the animation in
        // createLayout, shows the same logo alpha.
        outState.putFloat("logo", binding.imgLogo.getAlpha());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        binding.imgLogo.setAlpha(savedInstanceState.getFloat("logo"));
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // An existing task was brought to the front; this extra splash instance is not needed
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {

            useStatusFlag();

            // Only a fresh start schedules the fade and the delayed routing; the result listener
            // below is registered in both cases.
            if (savedInstanceState == null) {

                // With no saved token the logo fades from its current alpha to 0 over 2500 ms,
                // before the login fragment is placed.
                if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.imgLogo, "alpha", 0f);
                    alpha.setDuration(2500);
                    alpha.start();
                }

                // The token is read again when the delay ends, so a token saved in the meantime
                // still leads to intentActivity; neither branch runs once the activity is
                // finishing.
                DeleyUtils.handler(() -> {
                    if (!isFinishing() && ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                        intentActivity();
                    } else if (mActivity != null && !isFinishing()) {
                        replaceFragment(MainLoginFragment.newInstance(), false);
                    }
                    // Orientation is released to the user setting whichever branch ran.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }, 3.0);
            }

            // 919 is the result code returned by the registration screen
            setOnResultCallbackListener((requestCode, resultCode, data) -> {
                // A registration result either asks for a retry through Facebook or carries the
                // username and password just registered, which are used to log in at once.
                if (resultCode == 919) {
                    if (data.getBooleanExtra("registerWithFacebook", false)) {
                        loginFacebook();
                    } else {
                        loginWithUser(data.getStringExtra("username"), data.getStringExtra("password"));
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the Facebook SDK is set up whenever this screen is visible.
        FacebookSdk.sdkInitialize(mActivity);
    }

    /**
     * On success the session is stored by initialLogin before navigating. The trailing false is
     * passed through unchanged to the inherited Facebook login call.
     */
    public void loginFacebook() {
        this.loginWithFacebook("https://api.loyalty-platform.example/", mActivity.getString(R.string.facebook_app_id), "android", FirebaseInstanceId.getInstance().getToken(), DeviceUtils.getAndroidID(mActivity), false, new AuthLoginFacebookCallback() {
            @Override
            public void success(ResponseModel response, LoginFacebookModel login, LoginType loginType, JSONObject jsonObject) {
                initialLogin(login, loginType);
                hideProgress();
                intentActivity();
            }

            @Override
            public void failure(ResponseModel response, JSONObject jsonObject) {
                hideProgress();

                // A 404 means no account matches the Facebook user: registration opens prefilled
                // with the current token and names, and email stays empty when Facebook returned
                // none. If first_name or last_name is absent, a JSONException is thrown and no
                // registration opens. For any other code, only the progress dialog is hidden.
                if (response.getCode() == 404) {
                    String email = "";
                    try {
                        if (jsonObject.has("email")) {
                            email = jsonObject.getString("email");
                        }

                        Intent intent = RegisterActivity.createIntent(SplashActivity.this.mActivity, true, AccessToken.getCurrentAccessToken().getToken(), jsonObject.getString("first_name"), jsonObject.getString("last_name"), email);
                        startActivityForResult(intent, 919);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shows progress, then signs in. Success stores the session and moves on. Failure shows the
     * server result mapped through ErrorAction in an alert with a close button.
     */
    public void loginWithUser(String username, String password) {
        showProgress();
        this.loginWithUsernamePassword(mActivity, "https://api.loyalty-platform.example/", mActivity.getString(R.string.facebook_app_id), "android", username, password, FirebaseInstanceId.getInstance().getToken(), new AuthLoginCallback() {
            @Override
            public void success(ResponseModel response, LoginFacebookModel login, LoginType loginType) {
                hideProgress();
                initialLogin(login, loginType);
                intentActivity();
            }

            @Override
            public void failure(ResponseModel response) {
                hideProgress();
                dialogApp.showAlertDialog(null, ErrorAction.build(SplashActivity.this.mActivity, response.getResult(), response.getCode()), null, getString(R.string.alert_text_close), null);
            }
        });
    }

    /**
     * Same flow as loginWithUser, but no username or password is sent; only the device and push
     * token identify the request.
     */
    public void loginWithDevice() {
        showProgress();
        this.loginWithDevice(mActivity, "https://api.loyalty-platform.example/", mActivity.getString(R.string.facebook_app_id), "android", FirebaseInstanceId.getInstance().getToken(), new AuthLoginCallback() {
            @Override
            public void success(ResponseModel response, LoginFacebookModel login, LoginType loginType) {
                hideProgress();
                initialLogin(login, loginType);
                intentActivity();
            }

            @Override
            public void failure(ResponseModel response) {
                hideProgress();
                dialogApp.showAlertDialog(null, ErrorAction.build(SplashActivity.this.mActivity, response.getResult(), response.getCode()), null, getString(R.string.alert_text_close), null);
            }
        });
    }

    /**
     * The callback drives this activity's own progress dialog. Every result unlocks orientation
     * and shows an alert with either the success text or the mapped error.
     */
    public void forgotPwd(String email) {
        forgotPassword("https://api.loyalty-platform.example/", email, new OnForgotPasswordCallback() {
            @Override
            public void result(boolean isSuccess, ResponseModel response) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                dialogApp.showAlertDialog(null, isSuccess ? getString(R.string.alert_forgot_password_success)
                        : ErrorAction.build(SplashActivity.this.mActivity, response.getResult(), response.getCode()), null, getString(R.string.alert_text_close), null);
            }

            @Override
            public void showProgress() {
                SplashActivity.this.showProgress();
            }

            @Override
            public void hideProgress() {
                SplashActivity.this.hideProgress();
            }
        });
    }

    /**
     * Puts a log-in step (LoginFragment, ForgotPwdFragment) in the container over the current one;
     * Back returns to it.
     */
    public void showFragment(Fragment fragment) {
        replaceFragment(fragment);
    }

    //<editor-fold desc="GO ACTIVITY">
    private void intentActivity() {
        // Hidden again here because every login success path ends in this method, so navigation
        // never leaves a dialog on screen.
        hideProgress();

        Date dateNow = new Date();
        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMdd");
        ft.format(dateNow.getTime());

        // The intro is shown until its flag is set. Otherwise the app language is set from the
        // stored profile locale before MainActivity starts. The incoming intent travels on in both
        // cases, and finish removes the splash screen from the back stack.
        if (!UserPref.Get.introPlay()) {
            startActivity(IntroActivity.createIntent(mActivity).putExtras(getIntent()));
            finish();
        } else {
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale()));
            startActivity(MainActivity.createIntent(mActivity, getIntent()));
            finish();
        }
    }
    //</editor-fold>
}
