/*
 * Hosts a single ChangeMobileFragment under a toolbar whose title is cleared. The base activity
 * calls the overridden hooks. getLayoutResource inflates the data-bound layout and stores the
 * binding, which toolbar(), init() and setup() later read, so it must run before them.
 * createLayout builds the toolbar helper, then adds the fragment only on a fresh start.
 */
package ic.buzzebees.ui.change_mobile;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseAppChangeMobileNumberActivity;
import ic.buzzebees.databinding.ActivityChangeMobileBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.change_mobile.fragment.ChangeMobileFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

public class ChangeMobileActivity extends BaseAppChangeMobileNumberActivity {

    private ActivityChangeMobileBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;

    /**
     * Builds an explicit intent carrying an empty extras bundle; no arguments are passed to the
     * screen.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, ChangeMobileActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Toolbar toolbar() {
        return binding.layoutToolbar.toolbar;
    }

    @Override
    public void inject(ActivityComponent component) {

    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // Sets the content view through data binding instead of returning a layout id; the binding
        // assigned here is what toolbar() and init() dereference.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_mobile);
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
        // A restored activity already gets its fragment back from the fragment manager, so adding
        // it again would stack a duplicate in R.id.container.
        if (savedInstanceState == null) {
            Fragment fragment = ChangeMobileFragment.newInstance();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    public void init() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
    }

    public void setup() {
        toolbarDetailUtils.setTitle(null);
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }
}
