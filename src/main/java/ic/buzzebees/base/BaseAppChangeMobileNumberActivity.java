/*
 * Adapts a library change-mobile-number base activity to this app. onCreate sets the enter
 * animation and layout, binds views, builds and injects the Dagger ActivityComponent, registers on
 * the event bus and installs the toolbar from toolbar(), then calls extra, setupAppId with the
 * facebook_app_id string, initialBase, setupBase and finally createLayout. Every resume sends the
 * stored tokens through AuthUtils.resumeWithOutImei and logs a success, and onDestroy releases the
 * binding and bus registration. Subclasses fill in the abstract hooks.
 */
package ic.buzzebees.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.pelleren.libs.base_bzbs.BzbsBaseChangeMobileNumberActivity;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.google.gson.Gson;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.di.component.DaggerActivityComponent;
import ic.buzzebees.di.module.ActivityModule;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.presenter.PresenterModule;

public abstract class BaseAppChangeMobileNumberActivity extends BzbsBaseChangeMobileNumberActivity {

    protected App app;
    protected ActivityComponent component;
    protected Toolbar toolbar;
    protected BaseAppChangeMobileNumberActivity mActivity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);
        // useBinding comes from the parent class; returning it from getLayoutResource skips
        // setContentView, which otherwise must precede ButterKnife.bind.
        if(getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }

        app = (App) getApplication();

        ButterKnife.bind(this);
        // getActivityComponent returns the component rather than storing it, so this assignment is
        // what inject and subclasses read.
        component = getActivityComponent(app);
        inject(component);

        BusProvider.getInstance().register(this);

        // The toolbar comes from the subclass, not a fixed view id; null leaves
        // setSupportActionBar uncalled.
        toolbar = toolbar();
        if(toolbar != null)
            setSupportActionBar(toolbar);

        extra();
        // The parent's setup runs after extra and before createLayout, with setupAppId ahead of
        // initialBase and setupBase.
        setupAppId(getString(R.string.facebook_app_id));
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
        // Called on every resume with the saved token, notification setting, Facebook token and
        // push id; only a success is logged.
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
        // Unbinding and unregistering here balance the bind and register calls in onCreate.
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
     * Takes app as a parameter, so it can only run once app is assigned; the modules come from the
     * three overridable getters.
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
     * createLayout is called last in onCreate; the two state hooks run after super has saved or
     * restored its own state.
     */
    public abstract void createLayout(Bundle savedInstanceState);
    public abstract void savedInstanceState(Bundle outState);
    public abstract void restoreInstanceState(Bundle savedInstanceState);
    public abstract void extra();
    public abstract Toolbar toolbar();
    public abstract void inject(ActivityComponent component);
    public abstract int getLayoutResource();
}
