/*
 * Screen that hosts BadgeFragment in R.id.container under a toolbar showing the badge title and
 * the user's points. The BaseActivity hooks drive it: getLayoutResource inflates the binding, then
 * createLayout sets up the toolbar and adds the fragment.
 */
package ic.buzzebees.ui.badge.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityBadgeBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.badge.fragment.BadgeFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

public class BadgeActivity extends BaseActivity {

    private ActivityBadgeBinding binding;

    /**
     * The attached bundle is empty, and extra() reads nothing.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, BadgeActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {

    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // Sets the content view itself through data binding and returns useBinding rather than a
        // layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_badge);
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

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {

            Fragment fragment = BadgeFragment.newInstance();
            replaceFragment(fragment, R.id.container, false);

        }
    }

    public void init() {
        // Reads binding, so getLayoutResource must have run before this.
        setSupportActionBar(binding.toolbarMain.toolbar);
        setToolbarShowHome();

        ToolbarDetailUtils toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        toolbarDetailUtils.setPoints();
        toolbarDetailUtils.setTitle(getString(R.string.header_badge));

    }
}
