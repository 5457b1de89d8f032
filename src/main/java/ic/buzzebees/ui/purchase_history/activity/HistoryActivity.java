/*
 * Hosts the purchase-history screen. createIntent builds the launch intent, getLayoutResource
 * inflates the data-bound layout, and createLayout sets up the toolbar and places a
 * HistoryFragment in the container. onResume then refreshes the toolbar basket. The binding set in
 * getLayoutResource and the ToolbarDetailUtils built in init are used by the later steps, so both
 * must exist before onResume runs.
 */
package ic.buzzebees.ui.purchase_history.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityHistoryBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.purchase_history.fragment.HistoryFragment;
import ic.buzzebees.utils.ResumeUtils;
import ic.buzzebees.utils.ToolbarDetailUtils;

public class HistoryActivity extends BaseActivity{
    private ActivityHistoryBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    // --------------------------------------------------------------------------------------------
    // Get intent
    // --------------------------------------------------------------------------------------------
    public static Intent createIntent(Context mContext) {
        // The bundle is empty and extra() reads nothing, so a context is all a caller supplies.
        Intent intent = new Intent(mContext, HistoryActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }
    @Override
    public void extra() {
        // Do nothing.
    }

    @Override
    public int getLayoutResource() {
        // Inflating here also stores the binding that init needs; if this has not run first,
        // binding.layoutToolbar in init throws a NullPointerException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {
        // Do nothing.
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Do nothing.
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        // A null bundle means first creation. After recreation the fragment manager restores the
        // fragment it already held, so no new one is placed.
        if (savedInstanceState == null) {
            Fragment fragment = HistoryFragment.newInstance();
            replaceFragment(fragment, R.id.container, false);
        }
    }

    public void init(){
        // The helper wraps the same toolbar layout that becomes the support action bar two lines
        // below.
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.layoutToolbar);
        toolbarDetailUtils.setPoints();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
        toolbarDetailUtils.setTitle(getString(R.string.header_purchase));
    }

    // --------------------------------------------------------------------------------------------
    // On Resume Point and Basket
    // --------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();
        // The basket is refreshed once directly and again from the cart callback passed to
        // ResumeUtils; the point and profile callbacks leave the toolbar unchanged.
        toolbarDetailUtils.setBasket();
        ResumeUtils.execute(this, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {

            }

            @Override
            public void cart() {
                toolbarDetailUtils.setBasket();

            }

            @Override
            public void profile() {

            }

        });
    }
}
