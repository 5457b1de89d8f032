/*
 * Sets up a base screen whose subclasses fill in the abstract hooks, run in a fixed order by
 * onCreate. The order is: enter animation, optional setContentView, ButterKnife binding, building
 * the activity's Dagger component and passing it to inject, bus registration, toolbar setup, then
 * extra, the inherited initialBase and setupBase, and last createLayout. Each onResume
 * re-authenticates with values read from UserPref and logs a successful response as JSON.
 * onDestroy undoes the binding and the bus registration. The save and restore overrides hand the
 * bundle to subclass hooks after the framework has handled it.
 */
package ic.buzzebees.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.pelleren.libs.base_bzbs.BzbsBaseProfileActivity;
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

public abstract class BaseAppProfileActivity extends BzbsBaseProfileActivity {

    protected App app;

    public abstract void extra();

    public abstract void inject(ActivityComponent component);

    public abstract void savedInstanceState(Bundle outState);

    public abstract void restoreInstanceState(Bundle savedInstanceState);

    public abstract void createLayout(Bundle savedInstanceState);

    /**
     * Holds this same instance, so code in inner or anonymous classes can reach the activity
     * through it.
     */
    protected BaseAppProfileActivity mActivity = this;

    public abstract Toolbar toolbar();

    public abstract int getLayoutResource();


    protected Toolbar toolbar;

    protected ActivityComponent component;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);
        // A layout resource equal to the inherited useBinding value skips setContentView here; any
        // other value is set as the content view.
        if (getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }
        app = (App) getApplication();
        //ACTION INIT
        ButterKnife.bind(this);
        // The component is built and handed to inject before extra, setupBase and createLayout
        // run, so injected fields are ready when those hooks use them.
        component = getActivityComponent(app);
        inject(component);
        BusProvider.getInstance().register(this);
        // A null from toolbar() leaves the support action bar unset.
        toolbar = toolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        //ACTION OVERRIDE
        extra();
        initialBase();
        setupBase();
        createLayout(savedInstanceState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled, by acting as back; the super call still runs and its
        // result is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exit animation pair, the reverse direction of the pair played in onCreate.
        overridePendingTransition(R.anim.animation_zoom_in, R.anim.animation_leave_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume; failure is ignored and success is only logged, so nothing on screen
        // depends on the result.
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
        super.onDestroy();
        // Releases the ButterKnife binding and the bus registration made in onCreate, so bus
        // events stop reaching the destroyed activity.
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }


    protected ActivityComponent getActivityComponent(App app) {
        // Combines the application's app component with three modules from overridable factory
        // methods, so a subclass can swap one module by overriding its factory.
        return DaggerActivityComponent.builder()
                .appComponent(app.getAppComponent())
                .activityModule(getActivityModule())
                .presenterModule(getPresenterModule())
                .utilModule(getUtilModule())
                .build();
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
}
