/*
 * Base activity that subclasses fill in through getLayoutResource, extra and createLayout.
 * onCreate sets the content view unless the layout id equals the useBinding sentinel. It then
 * binds ButterKnife views, registers with the event bus, adopts a toolbar if the layout has one,
 * and builds a pretty-printing Gson and a progress dialog. Only then does it call extra, followed
 * by createLayout. onDestroy undoes the view binding and the bus registration. The fragment
 * helpers tag each fragment with its class's simple name and use that name for the back-stack
 * entry, so popBackStack(tag) and getFragment can look it up by that name.
 */
package com.pelleren.libs.v2.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.dialog.DialogUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseAppCompatExtraActivity extends AppCompatActivity {
    private final String TAG = BaseAppCompatExtraActivity.class.getName();
    public GPSTracker gpsTracker;
    public Gson gson;
    public Bundle arguments;
    public Fragment fragment;
    public boolean isClick = true;
    /**
     * This self reference is the Context handed to the progress dialog and to Logg.
     */
    protected BaseAppCompatExtraActivity mActivity = this;
    protected Toolbar toolbar;
    /**
     * Sentinel value: a subclass whose getLayoutResource returns -99 skips setContentView here and
     * must supply its content view another way.
     */
    protected int useBinding = -99;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        // The toolbar is optional; a layout without R.id.toolbar gets no support action bar from
        // this step.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        gson = new GsonBuilder().setPrettyPrinting().create();
        dialog = DialogUtils.getDialogProgress(mActivity);
        Logg.init(mActivity);
        // extra runs after all the shared setup and before createLayout, so both can already use
        // gson, the dialog and the toolbar.
        extra();
        createLayout(savedInstanceState);
    }

    public abstract int getLayoutResource();

    public abstract void createLayout(Bundle savedInstanceState);

    public abstract void extra();

    /**
     * The dialog is created again on demand if it was never built or has been cleared.
     */
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = DialogUtils.getDialogProgress(mActivity);
        }
        return dialog;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * This needs a support action bar, which is only present if a toolbar was found or the theme
     * supplies one; otherwise getSupportActionBar returns null and these calls throw.
     */
    protected void setToolbarShowHome() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow behaves like the back button, and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    protected void addFragment(Fragment fragment) {
        // The fragment is added on top of the window's root content frame and put on the back
        // stack.
        addFragment(android.R.id.content, fragment, true);
    }

    protected void addFragment(int layoutId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The class simple name is both the tag and the back-stack name, so two fragments of the
        // same class share one tag.
        String FragmentTAG = fragment.getClass().getSimpleName();
        fragmentTransaction.add(layoutId, fragment, FragmentTAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(FragmentTAG);
        }
        fragmentTransaction.commit();
    }

    protected void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    protected void popBackStack(String tag) {
        // An inclusive pop removes the named entry and everything above it. For example, with
        // stack A, B, C, popBackStack("B") leaves only A.
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void popAllBackStack() {
        // A null name with the inclusive flag pops every entry, clearing the whole back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        // The current layout must contain R.id.container.
        replaceFragment(R.id.container, fragment, addToBackStack);
    }

    protected void reAttachFragment(String TAG) {
        // Detaching and then attaching in one transaction rebuilds the fragment's view. A fragment
        // with this tag must exist, because detach receives whatever findFragmentByTag returns.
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
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(FragmentTAG);
        }
        fragmentTransaction.commit();
    }

}
