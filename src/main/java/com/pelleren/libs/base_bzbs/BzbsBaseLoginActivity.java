/*
 * Runs several login flows for an Android activity: device, contract number, username and
 * password, merchant, and Facebook. Each flow hands its work to AuthUtils and turns the result
 * into an AuthLoginCallback or AuthLoginFacebookCallback tagged with a LoginType. Forgot-password
 * requests go through a ChangeProfilePresenter that initialBase creates and setupBase wires up, so
 * those two must run, in that order, before forgotPassword. Facebook login sets isLoginFacebook so
 * that onActivityResult sends results to the shared ShareUtils.callbackManager. The Facebook
 * callback then fetches the Graph profile, saves the id and token in UserPref, and calls the
 * backend login, using isCallLogin to block a second concurrent backend call.
 */
package com.pelleren.libs.base_bzbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.pelleren.libs.kt_lang.auth.AuthCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginFacebookCallback;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.listener.OnForgotPasswordCallback;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ShareUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class BzbsBaseLoginActivity extends BzbsBase {

    /**
     * Read permissions requested on every Facebook login.
     */
    public static final List<String> PERMISSIONS = Arrays.asList("public_profile", "email");
    /**
     * Publish permission, requested only when loginWithFacebook gets isPublish true.
     */
    public static final List<String> PERMISSIONS_ACTION = Arrays.asList("publish_actions");

    /**
     * True from the moment a backend Facebook login starts until its success or failure callback
     * runs; while it is true, Graph responses are ignored.
     */
    boolean isCallLogin;
    /**
     * True from loginWithFacebook until a usable token is found, the login is cancelled, or an
     * error occurs; onActivityResult uses it to decide where results go.
     */
    boolean isLoginFacebook;

    private OnForgotPasswordCallback onForgotPasswordCallback;
    /**
     * Number of presenter showProgress calls not yet matched by hideProgress; the forgot-password
     * callback is dropped when it returns to zero.
     */
    private int pendingForgotPassword;

    /**
     * Stays null until initialBase runs.
     */
    private ChangeProfileMVP.Presenter presenter;

    /**
     * Receives activity results that are not routed to the Facebook callback manager.
     */
    public void setOnResultCallbackListener(onActivityResultCallback onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Outside a Facebook login, or when the intent is null, the result goes to the listener
        // through DeleyUtils.handler with 0.2; otherwise only the Facebook callback manager sees
        // it. For example, a Facebook flow that returns null data still reaches the listener.
        if (!isLoginFacebook || data == null) {
            DeleyUtils.handler(() -> {
                // Null is checked inside the deferred block, so the listener is read when the
                // block runs, not when the result arrived.
                if (onResultCallbackListener != null)
                    onResultCallbackListener.onResult(requestCode, resultCode, data);
            }, 0.2);
        } else ShareUtils.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    protected void initialBase() {
        presenter = new ChangeProfilePresenter(this);
    }

    protected void setupBase() {
        // Only the forgot-password result and the progress callbacks act here; every other view
        // callback is left empty.
        presenter.initView(new ChangeProfileMVP.View() {
            @Override
            public void failureChangePasswordByForgotPassword(@Nullable ResponseModel response) {

            }

            @Override
            public void successChangePasswordByForgotPassword(@Nullable ResponseModel response) {

            }

            @Override
            public void responseForgotPwd(boolean isSuccess, @Nullable ResponseModel response) {
                if (null != onForgotPasswordCallback) onForgotPasswordCallback.result(isSuccess, response);
            }

            @Override
            public void successChangePassword(@Nullable ResponseModel response) {

            }

            @Override
            public void failureChangePassword(@Nullable ResponseModel response) {

            }

            @Override
            public void successChangeMobileNumber(@Nullable ResponseModel response, @NotNull ChangeMobileModel changeMobile) {

            }

            @Override
            public void failureChangeMobileNumber(@Nullable ResponseModel response) {

            }

            @Override
            public void alertInternet() {

            }

            @Override
            public void showProgress() {
                // Counts each progress start so that overlapping forgot-password requests keep the
                // callback until all of them finish.
                pendingForgotPassword++;
                if (null != onForgotPasswordCallback) onForgotPasswordCallback.showProgress();
            }

            @Override
            public void hideProgress() {
                if (null != onForgotPasswordCallback) onForgotPasswordCallback.hideProgress();
                // The forgot-password callback is cleared once progress hides for every pending
                // request. A second forgotPassword call made before then replaces
                // the first callback, and the first request's result goes to the new one.
                if (pendingForgotPassword > 0) pendingForgotPassword--;
                if (pendingForgotPassword == 0) onForgotPasswordCallback = null;
            }
        });
    }

    /**
     * The callback is stored before the presenter call, so progress and result events from that
     * call reach it.
     */
    public void forgotPassword(String baseBzbsUrl, String usernameOrEmail, OnForgotPasswordCallback onForgotPasswordCallback) {
        this.onForgotPasswordCallback = onForgotPasswordCallback;
        presenter.callServiceForgotPwd(baseBzbsUrl, usernameOrEmail);
    }

    /**
     * Same as the other overload, but also passes moduleApp to the presenter.
     */
    public void forgotPassword(String baseBzbsUrl, String moduleApp, String usernameOrEmail, OnForgotPasswordCallback onForgotPasswordCallback) {
        this.onForgotPasswordCallback = onForgotPasswordCallback;
        presenter.callServiceForgotPwd(baseBzbsUrl, moduleApp, usernameOrEmail);
    }

    public void loginWithDevice(Context mContext, String urlBaseBzbs, String applicationID, String prefixApp, String fcmToken, @NonNull final AuthLoginCallback callback) {
        // Only the app identity and fcmToken are sent; the token, username and password slots are
        // null. The result is tagged LoginType.Device.
        AuthUtils.authLoginWithOutImei(mContext, urlBaseBzbs, applicationID, prefixApp, null, null, null, null, fcmToken, null,
                new AuthCallback() {
                    @Override
                    public void success(ResponseModel response, LoginFacebookModel login) {
                        callback.success(response, login, LoginType.Device);
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        callback.failure(response);
                    }
                });
    }

    public void loginWithDeviceContractNumber(Context context, String urlBaseBzbs, String applicationId, String prefixApp, String SponsorId,
                                              String fcmToken, String ContractNumber,
                                              String uuID, AuthLoginCallback callback) {
        // The wrapper ignores the loginType that AuthUtils reports and always forwards
        // LoginType.Device.
        AuthUtils.authLoginContractNumber(context, urlBaseBzbs, applicationId, prefixApp, SponsorId, fcmToken, ContractNumber, uuID, new AuthLoginCallback() {
            @Override
            public void success(ResponseModel response, LoginFacebookModel login, LoginType loginType) {
                callback.success(response, login, LoginType.Device);
            }

            @Override
            public void failure(ResponseModel response) {
                callback.failure(response);
            }
        });

    }

    /**
     * @param urlBaseBzbs   Base URL Service
     * @param applicationID Application ID
     * @param prefixApp     Application Prefix
     * @param fcmToken      FCM Token
     * @param imei          If Login again. call login with imei for parameter
     * @param isPublish     is publish post facebook action
     * @param callback      AuthLoginFacebookCallback
     */
    public void loginWithFacebook(String urlBaseBzbs, String applicationID, String prefixApp, String fcmToken, String imei, boolean isPublish, @NonNull final AuthLoginFacebookCallback callback) {
        // Without a network this returns at once, and the callback is never invoked.
        if (NetUtil.isNotNetworkAvailable(this)) return;
        isLoginFacebook = true;
        // Logging out first clears any current Facebook session before the new login starts.
        LoginManager.getInstance().logOut();
        // A fresh CallbackManager is made on each call and stored in the shared ShareUtils field
        // that onActivityResult forwards to.
        ShareUtils.callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(this, PERMISSIONS);
        if (isPublish)
            LoginManager.getInstance().logInWithPublishPermissions(this, PERMISSIONS_ACTION);
        // Registering after the logIn calls still works, because the login result only arrives
        // later through onActivityResult.
        LoginManager.getInstance().registerCallback(ShareUtils.callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        // Asks the Graph API for the logged-in user's profile; the handler below
                        // runs when the async request completes.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (JSONObject object, GraphResponse response) -> {
                            try {
                                // Does nothing if the Graph call failed or a backend login is
                                // already in flight, so a repeated result cannot start a second
                                // login.
                                if (null == response.getError() && !isCallLogin) {
                                    FacebookSdk.sdkInitialize(BzbsBaseLoginActivity.this);
                                    // The Facebook id is saved only when the profile includes one;
                                    // a parse failure is printed and the flow continues.
                                    if (object.has("id")) {
                                        try {
                                            String id = object.getString("id");
                                            UserPref.Put.facebookId(id);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Uses the SDK's current access token, not loginResult's, and
                                    // goes on only when both the token object and its string are
                                    // non-empty.
                                    if (!ValidateUtils.emptyOrNull(AccessToken.getCurrentAccessToken())
                                            && !ValidateUtils.emptyOrNull(AccessToken.getCurrentAccessToken().getToken())) {
                                        // Setting isCallLogin blocks re-entry. Clearing
                                        // isLoginFacebook sends later activity results back to the
                                        // listener.
                                        isCallLogin = true;
                                        isLoginFacebook = false;
                                        // This progress is hidden by either backend callback in
                                        // loginFacebook or loginFacebookWithSavedImei.
                                        showProgress();
                                        final String tokenFacebook = AccessToken.getCurrentAccessToken().getToken();
                                        UserPref.Put.tokenFacebook(tokenFacebook);
                                        // A non-empty imei chooses the saved-imei backend call;
                                        // null or empty uses the call without one.
                                        if (ValidateUtils.notEmptyOrNull(imei)) {
                                            loginFacebookWithSavedImei(BzbsBaseLoginActivity.this, urlBaseBzbs, applicationID, prefixApp,
                                                    tokenFacebook, fcmToken, imei, object, callback);
                                        } else {
                                            loginFacebook(BzbsBaseLoginActivity.this, urlBaseBzbs, applicationID, prefixApp,
                                                    tokenFacebook, fcmToken, object, callback);
                                        }

                                    }
                                }
                            } catch (Exception e) { Logg.w("Exception:= " + e); }
                        });
                        Bundle parameters = new Bundle();
                        // These fields fill the JSONObject that is passed to the backend login and
                        // then back to the caller's callback.
                        parameters.putString("fields", "id,name,first_name,last_name,email,gender,birthday");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    // Cancelling clears only isLoginFacebook; isCallLogin is unchanged because no
                    // backend call was started.
                    @Override
                    public void onCancel() {
                        /** On cancel **/
                        isLoginFacebook = false;
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        /** Facebook Errors **/
                        isLoginFacebook = false;
                        // Only the exception message is logged; the caller's callback is not
                        // invoked on error or cancel.
                        Logg.i(exception.getMessage());
                    }
                });
    }

    /**
     * Sends the Facebook token in the token slot, with no username or password. Both outcomes
     * clear isCallLogin and hide the progress shown in the Graph handler, then pass the Graph
     * profile JSON to the caller tagged LoginType.Facebook.
     */
    final void loginFacebook(Context mContext, String urlBaseBzbs, String applicationID, String prefixApp,
                       String token, String fcmToken, JSONObject object, @NonNull final AuthLoginFacebookCallback callback) {
        AuthUtils.authLoginWithOutImei(mContext, urlBaseBzbs, applicationID, prefixApp, null, token, null, null, fcmToken, null,
                new AuthCallback() {
                    @Override
                    public void success(ResponseModel response, LoginFacebookModel login) {
                        isCallLogin = false;
                        hideProgress();
                        callback.success(response, login, LoginType.Facebook, object);
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        isCallLogin = false;
                        hideProgress();
                        callback.failure(response, object);
                    }
                });
    }

    /**
     * Same as loginFacebook, but calls authLoginWithSavedImei and adds the imei, for a user
     * logging in again.
     */
    final void loginFacebookWithSavedImei(Context mContext, String urlBaseBzbs, String applicationID, String prefixApp,
                                      String token, String fcmToken, String imei, JSONObject object, @NonNull final AuthLoginFacebookCallback callback) {
        AuthUtils.authLoginWithSavedImei(mContext, urlBaseBzbs, applicationID, prefixApp, null, token, null, null, fcmToken, imei, null,
                new AuthCallback() {
                    @Override
                    public void success(ResponseModel response, LoginFacebookModel login) {
                        isCallLogin = false;
                        hideProgress();
                        callback.success(response, login, LoginType.Facebook, object);
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        isCallLogin = false;
                        hideProgress();
                        callback.failure(response, object);
                    }
                });
    }

    /**
     * Passes username and password with a null token. Both the result and the failure go straight
     * to the caller, with success tagged LoginType.Username.
     */
    public void loginWithUsernamePassword(Context mContext, String urlBaseBzbs, String applicationID , String prefixApp , final String username,
                                 final String password, String fcmToken, @NonNull final AuthLoginCallback callback){
        AuthUtils.authLoginWithOutImei(mContext, urlBaseBzbs, applicationID, prefixApp, null, null, username, password, fcmToken, null,
                new AuthCallback() {
                    @Override
                    public void success(ResponseModel response, LoginFacebookModel login) {
                        callback.success(response, login, LoginType.Username);
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        callback.failure(response);
                    }
                });
    }

    /**
     * Merchant login adds brand, terminal and branch to the username and password. Success is
     * still tagged LoginType.Username.
     */
    public void loginWithUsernamePasswordMerchant(Context mContext, String urlBaseBzbs, String applicationID , String prefixApp ,
                                          final String username, final String password,
                                          String brand, String terminal, String branch, String fcmToken,
                                          @NonNull final AuthLoginCallback callback){
        AuthUtils.authLoginWithMerchant(mContext, urlBaseBzbs, applicationID, prefixApp, null, null,
                username, password, brand, terminal, branch, fcmToken, new AuthCallback() {
                    @Override
                    public void success(ResponseModel response, LoginFacebookModel login) {
                        callback.success(response, login, LoginType.Username);
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        callback.failure(response);
                    }
                });
    }

}
