/*
 * Abstract base for the app's screens that fixes the setup order in onCreate: enter animation,
 * optional layout, view binding, building and injecting a Dagger ActivityComponent, event-bus
 * registration and toolbar lookup, and only then the subclass hooks extra and createLayout.
 * Subclasses supply the layout id and the hooks for injection and instance state, which the
 * lifecycle overrides call after the framework's own work. Shared helpers cover a lazily built
 * progress dialog, fragment add, replace and pop keyed by class-name tags, a Facebook link-share
 * dialog and status-bar translucency. Every resume sends the stored tokens through
 * AuthUtils.resumeWithOutImei, and onDestroy undoes the binding and bus registration made in
 * onCreate.
 */
package ic.buzzebees.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.dialog.DialogUtils;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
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
import ic.buzzebees.control.BottomSheetDialog;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.di.component.DaggerActivityComponent;
import ic.buzzebees.di.module.ActivityModule;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.presenter.PresenterModule;
import ic.buzzebees.listener.CallbackShare;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    private final String TAG = BaseActivity.class.getName();

    protected App app;
    protected ActivityComponent component;
    private Dialog dialog;
    /**
     * Sentinel layout id: a subclass whose getLayoutResource returns this value (-99) gets no
     * setContentView call from onCreate.
     */
    protected int useBinding = -99;
    protected Toolbar toolbar;
    /**
     * Same object as this, handed to DialogUtils and ShareDialog where an Activity is needed.
     */
    public BaseActivity mActivity = this;
    protected BottomSheetDialog bottomSheetDialog;
    public abstract int getLayoutResource();
    /**
     * Called once from onCreate with the freshly built component, after views are bound and before
     * extra and createLayout.
     */
    public abstract void inject(ActivityComponent component);
    public abstract void createLayout(Bundle savedInstanceState);
    public abstract void savedInstanceState(Bundle outState);
    public abstract void restoreInstanceState(Bundle savedInstanceState);
    public abstract void extra();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);

        // Content must be set before ButterKnife.bind, which looks the bound views up in the
        // inflated layout.
        if(getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }

        // getActivityComponent reads app, so app must be assigned before the component is built.
        app = (App) getApplication();

        ButterKnife.bind(this);
        // Fills the component field that inject needs; swapping these two lines would hand null to
        // inject.
        getActivityComponent();
        inject(component);

        BusProvider.getInstance().register(this);
        // A layout without a view of id toolbar gives null here, and setSupportActionBar is then
        // skipped.
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        if(toolbar != null)
            setSupportActionBar(toolbar);

        extra();
        // extra runs first, so whatever it sets up is ready when createLayout builds the screen.
        createLayout(savedInstanceState);
    }

    /**
     * Builds the progress dialog on first use only and reuses it, so showProgress and hideProgress
     * act on one instance.
     */
    public Dialog getDialog() {
        if(dialog == null)
            this.dialog = DialogUtils.getDialogProgress(mActivity);
        return this.dialog;
    }
    public void showProgress() {
        getDialog().show();
    }

    public void hideProgress() {
        getDialog().hide();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * getSupportActionBar is null when no action bar was set, so call this only after onCreate
     * installed a toolbar or the theme provides one.
     */
    protected void setToolbarShowHome() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like back; the item is still passed to super, whose result is
        // returned.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the exit animation pair for leaving this screen, mirroring the enter pair set in
        // onCreate.
        overridePendingTransition(R.anim.animation_zoom_in, R.anim.animation_leave_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with the saved token, notification setting, Facebook token and push
        // registration id; a successful response is only logged as JSON.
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
        // The dialog exists only if getDialog was called before.
        if(dialog != null)
            dialog.dismiss();
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first so the subclass hook adds its keys next to the framework's view state.
        savedInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }

    protected void getActivityComponent() {
        // Builds a new component for this activity from the application component and three
        // modules; subclasses can override the module getters to swap a module.
        component =  DaggerActivityComponent.builder()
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

    protected void addFragment(Fragment _fragment) {
        // Adds into R.id.container and records a back-stack entry, so back removes it, unlike
        // replaceFragment(Fragment), which records none.
        addFragment(R.id.container, _fragment,true);
    }

    protected void addFragment(int layout, Fragment _fragment, boolean _addBack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Tag and back-stack name are the simple class name, e.g. a ProfileFragment gets
        // "ProfileFragment", the string getFragment, reAttachFragment and popBackStack(String)
        // expect.
        String FragmentTAG = _fragment.getClass().getSimpleName();
        fragmentTransaction.add(layout, _fragment,FragmentTAG);
        if (_addBack)
            fragmentTransaction.addToBackStack(FragmentTAG);
        // commit schedules the transaction rather than running it at once, and must come before
        // the activity saves its state.
        fragmentTransaction.commit();
    }

    protected void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    protected void popBackStack(String backStack) {
        // Pops back to the entry named backStack, removing that entry as well because of
        // POP_BACK_STACK_INCLUSIVE.
        getSupportFragmentManager().popBackStack(backStack,FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void popAllBackStack() {
        // A null name with the inclusive flag pops every back-stack entry.
        getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void replaceFragment(Fragment _fragment) {
        replaceFragment(_fragment, false);
    }

    protected void replaceFragment(Fragment _fragment, boolean _addBack) {
        replaceFragment(R.id.container, _fragment, _addBack);
    }

    protected void replaceFragment(Fragment _fragment,int resId) {
        replaceFragment(_fragment, resId, false);
    }

    /**
     * Forwards to the private overload, whose int-first parameter order keeps the two
     * three-argument signatures apart.
     */
    protected void replaceFragment(Fragment _fragment,int resId, boolean _addBack) {
        replaceFragment(resId, _fragment,_addBack);
    }

    /**
     * Detach then attach in one transaction recreates the fragment's view without removing the
     * fragment; a fragment with this tag must be present.
     */
    protected void reAttachFragment(String TAG) {
        Fragment currentFragment = getFragment(TAG);
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        fragTransaction.detach(currentFragment);
        fragTransaction.attach(currentFragment);
        fragTransaction.commit();
    }

    protected Fragment getFragment(String TAG) {
        return getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private void replaceFragment(int layoutResId, Fragment fragment, boolean addBack) {
        String FragmentTAG = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutResId, fragment,FragmentTAG);
        if(addBack)
            fragmentTransaction.addToBackStack(FragmentTAG);
        fragmentTransaction.commit();
    }

    /**
     * Holds the manager from the latest onShared call; each call replaces it.
     */
    public CallbackManager callbackManager;
    public void onShared(final String campaignId,
                          String title,
                          String detail,
                          String pictureUrl,
                          String link,
                          boolean isGet_CampaignById,
                          final String trueId,
                          final CallbackShare callbackShare) {

        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        ShareDialog shareDialog = new ShareDialog(mActivity);

        // Default content is built from campaignId and trueId, e.g. "42" and "7" give a content
        // URL ending in "id=42&from=7".
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(detail)
                .setImageUrl(Uri.parse("https://content.example/campaigns/"+campaignId))
                .setContentUrl(Uri.parse("https://content.example//detail.aspx?id=" + campaignId+"&from="+trueId)).build();

        // When campaign content is not wanted, it is rebuilt from the caller's pictureUrl and
        // link, keeping the same title and description.
        if(!isGet_CampaignById) {
            content = new ShareLinkContent.Builder()
                    .setContentTitle(title)
                    .setContentDescription(detail)
                    .setImageUrl(Uri.parse(pictureUrl))
                    .setContentUrl(Uri.parse(link)).build();
        }

        shareDialog.show(content);

        // Only success reaches callbackShare, with the post id and the captured campaignId; cancel
        // and error are just logged.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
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

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatusFlag(boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final Window win = getWindow();
            final WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                // OR sets only the translucent-status bit and AND with its complement clears only
                // that bit, leaving the window's other flags unchanged.
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void useStatusFlag() {
        // On API 19 and 20 the bar is made translucent, since setStatusBarColor only exists from
        // Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        // From Lollipop the translucent flag is cleared because setStatusBarColor has no effect
        // while it is set; on API 21 the first branch is skipped and the last two run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(false);
            Window win = getWindow();
            win.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
