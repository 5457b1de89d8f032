/*
 * Base activity that applies Calligraphy to its context, keeps one progress dialog, and offers
 * helpers for fragment transactions, the toolbar home button and status-bar translucency. The
 * dialog is built on the first getDialog call and dismissed in onDestroy. The fragment helpers
 * work on the support fragment manager and default to R.id.container. Each fragment is tagged with
 * its class simple name, so getFragment and popBackStack(tag) are meant to take that name. The
 * activity is also its own lifecycle owner, through a registry created when the activity is built.
 */
package com.pelleren.libs.base_bzbs;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pelleren.libs.dialog.DialogUtils;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BzbsBase extends AppCompatActivity implements LifecycleRegistryOwner {
    public Dialog dialog;

    /**
     * Builds the dialog only on first use, so showProgress, hideProgress and subclasses share one
     * instance until the activity is destroyed.
     */
    public Dialog getDialog() {
        if (dialog == null)
            dialog = DialogUtils.getDialogProgress(this);
        return dialog;
    }

    public void showProgress() {
        // Any exception from building or showing the dialog is logged and swallowed, so callers
        // never see it.
        try {
            getDialog().show();
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    public void hideProgress() {
        try {
            // hide keeps the dialog for reuse; only onDestroy dismisses it.
            getDialog().hide();
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    protected onActivityResultCallback onResultCallbackListener;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected int useBinding = -99;

    protected void setToolbarShowHome() {
        // getSupportActionBar returns null when the activity has no action bar, so call this after
        // setSupportActionBar or under a theme that has one.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like the back button, but the super result is still returned, so
        // the item is not marked handled here.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that a dialog still showing does not
        // outlive its window.
        if (dialog != null)
            dialog.dismiss();
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    protected void addFragment(Fragment fragment) {
        addFragment(R.id.container, fragment, true);
    }

    protected void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(R.id.container, fragment, addToBackStack);
    }

    protected void addFragment(int layoutId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Two instances of the same class get the same tag, and tag lookups cannot tell them
        // apart.
        String FragmentTAG = fragment.getClass().getSimpleName();
        fragmentTransaction.add(layoutId, fragment, FragmentTAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(FragmentTAG);
        // commit throws IllegalStateException if it is called after the activity state is saved.
        fragmentTransaction.commit();
    }

    protected int getCountStack() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    protected void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    protected void popBackStack(String tag) {
        // The inclusive flag pops the named entry and every entry above it; an unknown name pops
        // nothing.
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void popAllBackStack() {
        // A null name with the inclusive flag empties the whole back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.container, fragment, addToBackStack);
    }

    protected void reAttachFragment(String TAG) {
        // The tag must match an added fragment, since a null from getFragment reaches detach.
        // Detaching and attaching in one transaction rebuilds that fragment's view.
        Fragment currentFragment = getFragment(TAG);
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        fragTransaction.detach(currentFragment);
        fragTransaction.attach(currentFragment);
        fragTransaction.commit();
    }

    protected Fragment getFragment(String TAG) {
        return getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private void replaceFragment(int layoutResId, Fragment fragment, boolean addToBackStack) {
        String FragmentTAG = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutResId, fragment, FragmentTAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(FragmentTAG);
        // Unlike addFragment, this commit does not throw when state is already saved; the change
        // can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    protected void setTranslucentStatusFlag(boolean on) {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat, so older releases skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                // OR sets just this bit and AND NOT clears just this bit, so the other window
                // flags stay as they were.
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            // The flags change nothing until they are written back to the window.
            win.setAttributes(winParams);
        }
    }

    protected void useStatusFlag() {
        // Only API 19 and 20 keep the translucent flag; on Lollipop and later it is cleared again
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content is laid out behind the status bar, with stable insets, on every release from
            // KitKat.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the translucent flag is cleared and a transparent bar color
            // is used in its place.
            setTranslucentStatusFlag(false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Created when the activity is built, with the activity as owner, and returned unchanged by
     * getLifecycle.
     */
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return mRegistry;
    }

}
