/*
 * Hosts NotificationFragment under a toolbar titled for notifications and showing points.
 * createIntent sets the stored unread count to zero while it builds the launch Intent, so the
 * reset happens whenever an Intent is made, even if it is never started. getLayoutResource sets
 * the content view and binding. createLayout then runs init and setup on the toolbar and adds the
 * fragment.
 */
package ic.buzzebees.ui.notification.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityNotificationBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.notification.fragment.NotificationFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

import javax.inject.Inject;

public class NotificationActivity extends BaseActivity {

    private Fragment fragment;
    private ActivityNotificationBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;

    @Inject
    Dialog progress;

    public static Intent createIntent(Context mContext) {
        UserPref.Put.notificationUnRead(0);
        Intent intentAction = new Intent(mContext, NotificationActivity.class);
        // The Bundle is empty, and extra reads nothing from it.
        Bundle mExtras = new Bundle();
        intentAction.putExtras(mExtras);
        return intentAction;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {
    }

    @Override
    public int getLayoutResource() {
        // binding is assigned here, so init, which reads binding.toolbarMain, depends on this
        // having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        setup();

        // On recreation the fragment manager restores the earlier fragment, so adding one only
        // when there is no saved state keeps a second copy out of the container.
        if (savedInstanceState == null) {
            fragment = NotificationFragment.newInstance();

            FragmentTransaction transactionNavigate = getSupportFragmentManager().beginTransaction();
            transactionNavigate.add(R.id.container, fragment);
            transactionNavigate.commit();
        }
    }

    public void init() {
        // Must run before setup, which uses toolbarDetailUtils to set the title and points.
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        setSupportActionBar(binding.toolbarMain.toolbar);
        setToolbarShowHome();
    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.header_notification));
        toolbarDetailUtils.setPoints();
    }

}
