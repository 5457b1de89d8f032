/*
 * Hosts the profile screen: it binds the activity_profile layout, sets up a toolbar with a home
 * button and the profile title, and places a ProfileFragment in the container view. createLayout
 * runs init and then setup, and that order matters because setup uses the ToolbarDetailUtils that
 * init builds. editProfile opens a bottom menu whose capture and pick items start inherited image
 * actions. When a result arrives at actionCallbackListener, the activity hides progress, closes
 * the menu and hands the image source to whatever fragment sits in the container.
 */
package ic.buzzebees.ui.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.utils.Logg;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseAppProfileActivity;
import ic.buzzebees.databinding.ActivityProfileBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.profile.fragment.ProfileFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

import rebus.bottomdialog.BottomDialog;

public class ProfileActivity extends BaseAppProfileActivity {

    /**
     * The extras bundle is empty, so launching this screen needs no arguments.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, ProfileActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Set in getLayoutResource, which must run before init reads binding.layoutToolbar.
     */
    private ActivityProfileBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private ProfileFragment fragment;

    //DIALOG
    private BottomDialog dialog;

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // Setting the content view through data binding is a side effect here; the returned
        // useBinding value is inherited, not a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        setup();
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second ProfileFragment
        // in the container. In that case the fragment field stays null until getFragment looks it
        // up.
        if (savedInstanceState == null) {
            fragment = ProfileFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

    public void init() {
        /**
         *  Setup toolbar
         */
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.header_profile));
        // Field initializers have already run at construction, so both lambdas are non-null when
        // they are handed to the inherited setters.
        setOnResultCallbackListener(resultCallback);
        setActionCallbackListener(actionCallbackListener);
    }

    public ProfileFragment getFragment() {
        // Looks the fragment up by container id on each call rather than trusting the field, which
        // is null after recreation; returns null if nothing is attached.
        fragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment;
    }

    @Override
    public Toolbar toolbar() {
        return binding.layoutToolbar.toolbar;
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }

    //==========================================================================================================================
    //  METHOD
    //==========================================================================================================================
    public void editProfile() {
        // A new dialog is built on each call and replaces the field, so dismiss only closes the
        // latest one.
        dialog = new BottomDialog(this);
        dialog.canceledOnTouchOutside(true);
        dialog.cancelable(true);
        dialog.inflateMenu(R.menu.menu_edit_profile);
        dialog.setOnItemSelectedListener(item -> {
            boolean res = true;
            switch (item) {
                case R.id.action_capture:
                    actionCaptureImageWithCrop();
                    break;
                case R.id.action_pick_image:
                    actionPickImageWithCrop();
                    break;
                case R.id.action_cancel:
                    dismiss();
                    break;
                // Known item ids return true and any other id returns false.
                default:
                    res = false;
                    break;
            }
            return res;
        });
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    //==========================================================================================================================
    //  CALLBACK FOR FRAGMENT
    //==========================================================================================================================
    onActivityResultCallback resultCallback = (requestCode, resultCode, data) -> {

    };

    //==========================================================================================================================
    //  LISTENER
    //==========================================================================================================================
    OnActionCallbackListener actionCallbackListener = (type, source) -> {
        // Progress is hidden and the menu closed even when source is null, so an empty result
        // still clears the UI before the null check.
        hideProgress();
        Logg.i("imageProfile:= " + source);
        dismiss();
        // getFragment runs a container lookup each time; the image is applied only when a fragment
        // is attached and source is non-null.
        if (source != null && getFragment() != null) {
            getFragment().setImageProfile(source);
        }
    };

}
