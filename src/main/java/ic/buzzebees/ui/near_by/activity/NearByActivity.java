/*
 * Builds the nearby screen and routes search results to its two pages. getLayoutResource sets the
 * content view and captures the binding, and createLayout relies on it. createLayout sets the
 * toolbar, then the pager with its text tabs, then adds NearByFragment to R.id.container only on a
 * fresh start. Results arrive later through showPlaces, which fetches each page fragment from the
 * adapter by position.
 */
package ic.buzzebees.ui.near_by.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.libs.models.stamp.PlaceModel;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityNearByBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.near_by.adapter.LocationPagerAdapter;
import ic.buzzebees.ui.near_by.fragment.LocationListFragment;
import ic.buzzebees.ui.near_by.fragment.LocationMapFragment;
import ic.buzzebees.ui.near_by.fragment.NearByFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

import java.util.ArrayList;

/**
 * Places near the user: NearByFragment finds them (and takes the search), the pager shows them on
 * the map (page 0) and as a list (page 1).
 */
public class NearByActivity extends BaseActivity {

    /**
     * Assigned as a side effect of getLayoutResource, not through an inflate call.
     */
    private ActivityNearByBinding binding;
    /**
     * Created in createLayout. showPlaces dereferences it, so places can be delivered only after
     * createLayout has run.
     */
    private LocationPagerAdapter adapter;

    public static Intent createIntent(Context mContext) {
        return new Intent(mContext, NearByActivity.class);
    }

    @Override
    public void inject(ActivityComponent component) {
    }

    @Override
    public void extra() {
    }

    @Override
    public int getLayoutResource() {
        // setContentView both installs the layout and returns the binding, so this method must run
        // before createLayout touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_near_by);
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
        setToolbarShowHome();
        // The title comes from a string resource and is set on the included toolbar layout.
        new ToolbarDetailUtils(this, binding.layoutToolbar).setTitle(getString(R.string.header_near_by));

        adapter = new LocationPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Each tab is a TextView with width 0 and weight 1, so the tabs share the bar's width
        // equally.
        binding.viewPagerMenu.setCustomTabView((container, position, pagerAdapter) -> {
            TextView tab = new TextView(this);
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tab.setGravity(Gravity.CENTER);
            // Position 0 gets the map label and every other position gets the list label. This
            // matches showPlaces, which treats page 0 as the map and page 1 as the list.
            tab.setText(position == 0 ? R.string.near_by_map : R.string.near_by_list);
            return tab;
        });
        binding.viewPagerMenu.setViewPager(binding.viewPager);

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            replaceFragment(new NearByFragment(), R.id.container, false);
        }
    }

    /**
     * Both pages show the same places.
     */
    public void showPlaces(ArrayList<PlaceModel> places) {
        ((LocationMapFragment) adapter.instantiateItem(binding.viewPager, 0)).setPlaces(places);
        ((LocationListFragment) adapter.instantiateItem(binding.viewPager, 1)).setListData(places);
    }
}
