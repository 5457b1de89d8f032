/*
 * Adapts a library login base activity to this app. onCreate sets the enter animation and layout,
 * binds views, builds and injects the Dagger ActivityComponent, registers on the event bus and
 * installs the subclass toolbar, then applies the saved profile language before extra,
 * initialBase, setupBase and createLayout run. initialLogin writes a completed login into
 * UserPref, and onShared opens a Facebook link-share dialog whose callback manager is kept in
 * ShareUtils. Every resume sends the stored tokens through AuthUtils.resumeWithOutImei.
 */
package ic.buzzebees.base;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.pelleren.libs.base_bzbs.BzbsBaseLoginActivity;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ShareUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.di.component.DaggerActivityComponent;
import ic.buzzebees.di.module.ActivityModule;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.presenter.PresenterModule;
import ic.buzzebees.listener.CallbackShare;

public abstract class BaseAppLoginActivity extends BzbsBaseLoginActivity {

    protected App app;
    protected ActivityComponent component;
    protected Toolbar toolbar;
    protected BaseAppLoginActivity mActivity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);
        // Returning the parent's useBinding value from getLayoutResource skips setContentView;
        // otherwise content must exist before ButterKnife.bind.
        if(getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }

        app = (App) getApplication();

        ButterKnife.bind(this);
        // app must already be assigned because the component builder reads its app component.
        component = getActivityComponent(app);
        inject(component);

        BusProvider.getInstance().register(this);

        // The subclass supplies the toolbar; null skips setSupportActionBar.
        toolbar = toolbar();
        if(toolbar != null)
            setSupportActionBar(toolbar);

        // When the saved profile has a non-empty locale, LanguageUtils maps it and sets it on this
        // activity before extra and the parent setup run; with no locale nothing changes.
        if(ValidateUtils.notEmptyOrNull(UserPref.Get.profile().getLocale())) {
            LanguageUtils.setLanguage(mActivity,LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale()));
        }

        extra();
        // Unlike the other base activities, no setupAppId call precedes the parent setup.
        initialBase();
        setupBase();
        createLayout(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.animation_zoom_in, R.anim.animation_leave_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with the values UserPref holds then; only a success is logged.
        AuthUtils.resumeWithOutImei(this, "https://api.app-backend.example/", UserPref.Get.tokenBuzz(), "android",
                UserPref.Get.profile().isNotificationEnable(), UserPref.Get.tokenFacebook(), UserPref.Get.gcmRegisterId(), new ResumeCallback() {
            @Override
            public void success(ResponseModel response) {
                Logg.json(new Gson().toJson(response));
            }

            @Override
            public void failure(ResponseModel response) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the binding and bus registration from onCreate.
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }

    /**
     * Builds a fresh component from the app component and the three overridable module getters.
     */
    protected ActivityComponent getActivityComponent(App app) {

        return  DaggerActivityComponent.builder()
                .appComponent(app.getAppComponent())
                .activityModule(getActivityModule())
                .presenterModule(getPresenterModule())
                .utilModule(getUtilModule()).build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected PresenterModule getPresenterModule() {
        return new PresenterModule(this);
    }

    protected UtilModule getUtilModule() {
        return new UtilModule(this);
    }

    /**
     * Stores the login type, device details, the token from loginFacebook and the login model in
     * UserPref; the token goes through tokenBuzz, the accessor name onResume reads.
     */
    protected void initialLogin(LoginFacebookModel loginFacebook,LoginType _loginType) {
        UserPref.Put.loginType(_loginType);
        UserPref.Put.device(mActivity);
        UserPref.Put.tokenBuzz(loginFacebook.getToken());
        UserPref.Put.login(loginFacebook);
    }

    public void onShared(final String campaignId,
                         String title,
                         String detail,
                         String pictureUrl,
                         String link,
                         boolean isGet_CampaignById,
                         final String trueId,
                         final CallbackShare callbackShare) {

        FacebookSdk.sdkInitialize(getApplicationContext());
        // The manager is stored in the static ShareUtils.callbackManager rather than a field of
        // this activity, and each call replaces the previous one.
        ShareUtils.callbackManager = CallbackManager.Factory.create();

        ShareDialog shareDialog = new ShareDialog(mActivity);

        // Default content uses campaign URLs, e.g. campaignId "42" and trueId "7" give a content
        // URL ending in "id=42&from=7".
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(detail)
                .setImageUrl(Uri.parse("https://content.example/campaigns/"+campaignId))
                .setContentUrl(Uri.parse("https://content.example//detail.aspx?id=" + campaignId+"&from="+trueId)).build();

        // With isGet_CampaignById false the content is rebuilt from the caller's pictureUrl and
        // link; title and description stay the same.
        if(!isGet_CampaignById) {
            content = new ShareLinkContent.Builder()
                    .setContentTitle(title)
                    .setContentDescription(detail)
                    .setImageUrl(Uri.parse(pictureUrl))
                    .setContentUrl(Uri.parse(link)).build();
        }

        shareDialog.show(content);

        // The callback is registered on the same static manager; success forwards the post id and
        // campaignId to callbackShare when it is non-null, while cancel and error only log.
        shareDialog.registerCallback(ShareUtils.callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                if(callbackShare != null)
                    callbackShare.shareSuccess(result.getPostId(), campaignId);
            }

            @Override
            public void onCancel() {
                Logg.d("shareDialog:= onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Logg.d("shareDialog:= onError");
            }
        });
    }

    /**
     * createLayout runs last in onCreate; the state hooks run after super's save or restore.
     */
    public abstract void createLayout(Bundle savedInstanceState);
    public abstract void savedInstanceState(Bundle outState);
    public abstract void restoreInstanceState(Bundle savedInstanceState);
    public abstract void extra();
    public abstract Toolbar toolbar();
    public abstract void inject(ActivityComponent component);
    public abstract int getLayoutResource();
}
