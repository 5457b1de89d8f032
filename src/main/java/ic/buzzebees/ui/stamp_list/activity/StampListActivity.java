/*
 * Shows the user's stamp cards: the toolbar gets a home button and the stamp-list title, and the
 * list itself is StampListFragment in R.id.container, added only on a first start.
 */
package ic.buzzebees.ui.stamp_list.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityStampListBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.stamp_list.fragment.StampListFragment;

import javax.inject.Inject;

/**
 * Hosts StampListFragment, the user's stamp cards, below the detail toolbar.
 */
public class StampListActivity extends BaseActivity {

    private ActivityStampListBinding binding;

    /**
     * gson and progress are set by component.inject in inject(), not in createLayout.
     */
    @Inject
    Gson gson;

    @Inject
    Dialog progress;

    public static Intent createIntent(Context mContext) {
        return new Intent(mContext, StampListActivity.class);
    }

    @Override
    public void inject(ActivityComponent component) {
        // Fills the @Inject fields of this activity.
        component.inject(this);
    }

    @Override
    public void extra() {
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp_list);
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
        // The title view is found by id on the whole window rather than through the binding.
        setToolbarShowHome();
        ((TextView) findViewById(R.id.text_view_title)).setText(R.string.header_stamp_list);

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            replaceFragment(StampListFragment.newInstance(), R.id.container, false);
        }
    }
}
