/*
 * Refreshes the signed-in session and the cached user data, and shows the app's blocking, update
 * and sign-out dialogs. execute asks AuthUtils to resume the session and starts the profile, point
 * and cart fetches without waiting for that reply. Each reply is written to UserPref and reported
 * through the optional CallbackCount. The resume reply decides which stored record to update and
 * then whether to show the allow-use or new-version dialog. That dialog's positive button, like
 * the sign-out dialog's, logs out through AuthUtils to SplashActivity.
 */
package ic.buzzebees.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfilePresenter;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileChoiceModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AppIconNotiUtil;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogBlinkApp;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumeUtils {

    /**
     * Sends the stored tokens, notification setting and registration id with the resume request;
     * UserPref.Get.profile() must return a non-null profile here, because isNotificationEnable()
     * is called on it directly.
     */
    public static void execute(final Context mContext, final CallbackCount callbackCount) {
        AuthUtils
                .resumeWithOutImei(mContext, "https://api.app-backend.example/", UserPref.Get.tokenBuzz(), "android"
                        , UserPref.Get.profile().isNotificationEnable(), UserPref.Get.tokenFacebook(),UserPref.Get.gcmRegisterId(),
                        new ResumeCallback() {
                    @Override
                    public void success(ResponseModel response) {
                        // With a stored token the reply is read as a login record; without one it
                        // is read only as version information and saved as the version note.
                        if (!UserPref.Get.tokenBuzz().isEmpty()) {
                            LoginFacebookModel loginFacebookModel = new Gson().fromJson(response.getResult(), LoginFacebookModel.class);
                            // The parsed reply gets a new Detail holding the e-wallet token
                            // already in UserPref, so saving it with Put.login keeps that token,
                            // and any Detail that came in the reply is replaced.
                            LoginFacebookModel.Detail detail = new LoginFacebookModel.Detail();
                            detail.setEwalletToken(UserPref.Get.tokenWallet());
                            loginFacebookModel.setDetail(detail);
                            UserPref.Put.login(loginFacebookModel);

                            // Points are shown and cached only when both the buzzebees block and
                            // its points value are present; the blink dialog opens, setPoints is
                            // called on the point model from UserPref.Get.point(), and then
                            // point() is reported.
                            if (ValidateUtils.notEmptyOrNull(
                                    loginFacebookModel.getBuzzebees()) &&
                                    ValidateUtils.notEmptyOrNull(loginFacebookModel.getBuzzebees().getPoints())) {
                                DialogBlinkApp blinkApp = new DialogBlinkApp(mContext,false,false);
                                blinkApp.showAlertDialog(loginFacebookModel.getBuzzebees().getPoints());
                                UserPref.Get.point().setPoints(loginFacebookModel.getBuzzebees().getPoints());
                                if (callbackCount != null) {
                                    callbackCount.point();
                                }
                            }

                        } else {
                            LoginFacebookModel.VersionEntity versionModel = new Gson().fromJson(response.getResult(),
                                    LoginFacebookModel.VersionEntity.class);
                            UserPref.Put.versionNote(versionModel);
                        }

                        // The allow-use check runs after either branch and comes first, so at most
                        // one dialog opens per reply, and the new-version prompt appears only when
                        // use is already allowed.
                        if (!UserPref.Get.allowUse()) {
                            showDialogAllowUse(mContext);
                        } else if (UserPref.Get.newVersion()) {
                            showDialogHasNewVersion(mContext);
                        }

                    }

                    // A failed resume changes nothing and shows nothing; the profile, point and
                    // cart fetches still run, because they are started outside this callback.
                    @Override
                    public void failure(ResponseModel response) {

                    }
                });

        // Called right after the resume request is made, not from its callback, so these fetches
        // do not depend on the resume reply.
        callMyPointAndMyCartAndProfile(mContext,callbackCount);
    }

    /**
     * Tells a user whose use is not allowed to get the app from the store; the negative label
     * passed is null, and either button sets allowUse to true, so execute does not show this again
     * unless that flag is cleared.
     */
    private static void showDialogAllowUse(final Context mContext) {
        DialogApp dialogApp = new DialogApp(mContext, false, false);
        String message = mContext.getString(R.string.alert_allow_use_message, mContext.getString(R.string.app_name));
        dialogApp.showAlertDialog(mContext.getString(R.string.app_name), message, null,mContext.getString(R.string.txt_ok), new DialogApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
                UserPref.Put.allowUse(true);
            }

            @Override
            public void ClickPositive() {
                // Logs out before opening the store, then uses the app's own package name as the
                // store id.
                AuthUtils.logout(mContext, SplashActivity.class, "https://api.app-backend.example/", UserPref.Get.tokenBuzz(),UserPref.Get.android_id());
                String url = mContext.getPackageName();
                UserPref.Put.allowUse(true);
                // Open the store app, falling back to the web store page
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                } catch (ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                }
            }

            @Override
            public void ScreenOrientation() {

            }
        });
    }

    /**
     * Offers an update: Cancel clears the newVersion flag so execute stops prompting, while OK
     * logs out and opens the store as the allow-use dialog does, setting allowUse to true and
     * leaving newVersion as it was.
     */
    private static void showDialogHasNewVersion(final Context mContext) {
        DialogApp dialogApp = new DialogApp(mContext, false, false);
        String message = mContext.getString(R.string.alert_has_new_version_message, mContext.getString(R.string.app_name));
        dialogApp.showAlertDialog(mContext.getString(R.string.app_name), message, mContext.getString(R.string.txt_cancel),mContext.getString(R.string.txt_ok), new DialogApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
                UserPref.Put.newVersion(false);
            }

            @Override
            public void ClickPositive() {
                AuthUtils.logout(mContext, SplashActivity.class, "https://api.app-backend.example/", UserPref.Get.tokenBuzz(),UserPref.Get.android_id());
                String url = mContext.getPackageName();
                UserPref.Put.allowUse(true);
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                } catch (ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                }
            }

            @Override
            public void ScreenOrientation() {

            }
        });
    }

    /**
     * Asks the user to confirm signing out; only the OK button acts.
     */
    public static void showDialogLogout(final Context mContext) {
        DialogApp dialogApp = new DialogApp(mContext,false,false);
        String message = mContext.getString(R.string.alert_sign_out_message);
        dialogApp.showAlertDialog(mContext.getString(R.string.app_name),message,mContext.getString(R.string.txt_cancel),mContext.getString(R.string.txt_ok), new DialogApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {}

            @Override
            public void ClickPositive() {
                AuthUtils.logout(mContext,SplashActivity.class,"https://api.app-backend.example/",UserPref.Get.tokenBuzz(),UserPref.Get.android_id());
                // The unread count is set to 0 before being read back for the launcher badge, so
                // the badge is cleared; badge errors are printed and ignored.
                UserPref.Put.notificationUnRead(0);
                try {
                    AppIconNotiUtil.setBadge(mContext, UserPref.Get.notificationUnRead());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void ScreenOrientation() {

            }
        });
    }

    /**
     * Registers a view on a new presenter, then starts the three fetches with the stored token.
     * Only the three success callbacks act, each saving its model to UserPref and then notifying
     * callbackCount when one was given; failure, progress and auth callbacks do nothing.
     */
    private static void callMyPointAndMyCartAndProfile(final Context mContext, final CallbackCount callbackCount) {
        ProfilePresenter presenter = new ProfilePresenter(mContext);
        presenter.initView(new ProfileMVP.View() {
            @Override
            public void failureVerifyAuthen(@NotNull ResponseModel response) {}

            @Override
            public void alertInternet() {}

            @Override
            public void showProgress() {}

            @Override
            public void hideProgress() {}

            @Override
            public void successVerifyAuthen(@NotNull ResponseModel response) {}

            @Override
            public void responseServiceChoice(boolean success, @NotNull ResponseModel response, @Nullable ArrayList<ProfileChoiceModel> profileChoices, @NotNull ProfileMVP.ResponseChoice tag) {}

            @Override
            public void successMyCountCart(@NotNull ResponseModel response, @NotNull AddCartModel cart) {
                UserPref.Put.cart(cart);
                if(callbackCount != null){
                    callbackCount.cart();
                }
            }

            @Override
            public void failureMyCountCart(@NotNull ResponseModel response) {}

            @Override
            public void successMyPoint(@NotNull ResponseModel response, @NotNull PointModel point) {
                UserPref.Put.point(point);
                if(callbackCount != null){
                    callbackCount.point();
                }
            }

            @Override
            public void failureMyPoint(@NotNull ResponseModel response) {}

            @Override
            public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profile) {
                UserPref.Put.profile(profile,false);
                if(callbackCount != null){
                    callbackCount.profile();
                }
            }

            @Override
            public void failureProfile(@NotNull ResponseModel response) {}
        });
        // Requests are started in the order profile, point, cart; their replies may arrive in any
        // order.
        presenter.callServiceProfile("https://api.app-backend.example/",UserPref.Get.tokenBuzz());
        presenter.callServiceMyPoint("https://api.app-backend.example/",UserPref.Get.tokenBuzz());
        presenter.callServiceMyCountCart("https://api.app-backend.example/",UserPref.Get.tokenBuzz());
    }

    /**
     * Handles replies the same way as the private variant, but each flag chooses whether its fetch
     * runs. Example: cart=true, point=false, profile=false requests only the cart count, so only
     * cart() can be reported; with all three false nothing is requested and callbackCount is never
     * called.
     */
    public static void callMyPointAndMyCartAndProfile(final Context mContext,boolean cart, boolean point,
                                                      boolean profile, final CallbackCount callbackCount) {
        ProfilePresenter presenter = new ProfilePresenter(mContext);
        presenter.initView(new ProfileMVP.View() {
            @Override
            public void failureVerifyAuthen(@NotNull ResponseModel response) {

            }

            @Override
            public void alertInternet() {

            }

            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void successVerifyAuthen(@NotNull ResponseModel response) {

            }

            @Override
            public void responseServiceChoice(boolean success, @NotNull ResponseModel response, @Nullable ArrayList<ProfileChoiceModel> profileChoices, @NotNull ProfileMVP.ResponseChoice tag) {

            }

            @Override
            public void successMyCountCart(@NotNull ResponseModel response, @NotNull AddCartModel cart) {
                UserPref.Put.cart(cart);
                if(callbackCount != null){
                    callbackCount.cart();
                }
            }

            @Override
            public void failureMyCountCart(@NotNull ResponseModel response) {

            }

            @Override
            public void successMyPoint(@NotNull ResponseModel response, @NotNull PointModel point) {
                UserPref.Put.point(point);
                if(callbackCount != null){
                    callbackCount.point();
                }
            }

            @Override
            public void failureMyPoint(@NotNull ResponseModel response) {

            }

            @Override
            public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel model) {
                UserPref.Put.profile(model,false);
                if(callbackCount != null){
                    callbackCount.profile();
                }
            }

            @Override
            public void failureProfile(@NotNull ResponseModel response) {

            }
        });
        if(profile) presenter.callServiceProfile("https://api.app-backend.example/",UserPref.Get.tokenBuzz());
        if(point) presenter.callServiceMyPoint("https://api.app-backend.example/",UserPref.Get.tokenBuzz());
        if(cart) presenter.callServiceMyCountCart("https://api.app-backend.example/",UserPref.Get.tokenBuzz());
    }

    /**
     * Reports each kind of data after it is saved; during execute, point() can fire both from the
     * resume reply and from the point fetch, so it may run twice.
     */
    public interface CallbackCount{
        void profile();
        void cart();
        void point();
    }

}
