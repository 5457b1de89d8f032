/*
 * Hosts the purchase history screen: a ViewPager filled by HistoryPageAdapter, with a
 * SmartTabLayout strip of custom tab views. createLayout runs init, which attaches the adapter,
 * and then setup, which adds the page listener and the tab views and binds the strip to the pager.
 * When a page is selected, and for page 0 on a fresh start, a page that is a
 * HistoryEarnAndPurchaseFragment is told to load through callServiceSelect. The current page index
 * is saved under "position" and reapplied on restore.
 */
package ic.buzzebees.ui.purchase_history.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.CustomNavigationPurchaseItemBinding;
import ic.buzzebees.databinding.FragmentHistoryBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.purchase_history.pager.HistoryPageAdapter;

public class HistoryFragment extends BaseFragment {
    private FragmentHistoryBinding binding ;
    private HistoryPageAdapter pageAdapter;
    public HistoryFragment() {
    }
    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void inject(FragmentComponent fragment) {

    }
    @Override
    public void arg() {

    }
    @Override
    public int getLayoutResource() {
        return useBinding;
    }
    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because init, setup and the state callbacks reach the
        // pager and the tab strip through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        return binding.getRoot();
    }
    @Override
    public void savedInstanceState(Bundle outState) {
        // Stores the visible page under the key that restoreInstanceState reads back, so the
        // binding must already be inflated when this runs.
        outState.putInt("position",binding.viewPager.getCurrentItem());
    }
    @Override
    public void restoreInstanceState(final Bundle savedInstanceState) {
            // A non-null bundle restores the saved page, and a missing key falls back to page 0.
            if(savedInstanceState != null){
                DelayUtils.handler(new DeleyUtils.CallbackThread() {
                    @Override
                    public void onHandler() {
                        binding.viewPager.setCurrentItem(savedInstanceState.getInt("position",0));
                    }
                },1.0);
            }else{
                // On a fresh start ViewPager fires no page-selected event for its first page, so
                // page 0 is looked up and told to load here.
                DelayUtils.handler(new DeleyUtils.CallbackThread() {
                    @Override
                    public void onHandler() {
                        // instantiateItem is used to get the fragment for a position, and pages of
                        // any other type are skipped.
                        Fragment itemPager = (Fragment) pageAdapter.instantiateItem(binding.viewPager,0);
                        if(itemPager instanceof HistoryEarnAndPurchaseFragment){
                            ((HistoryEarnAndPurchaseFragment)itemPager).callServiceSelect();
                        }
                    }
                },1.0);
            }
    }
    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Order matters because setup reads pageAdapter and binds the tab strip to the pager, so
        // init must attach the adapter first.
        init(); setup();
    }
    public void init() {
        pageAdapter = new HistoryPageAdapter(getChildFragmentManager(),mActivity);
        binding.viewPager.setAdapter(pageAdapter);
        // With the four tabs built in setup, a limit of 3 keeps every page alive while switching.
        binding.viewPager.setOffscreenPageLimit(3);
    }
    public void setup() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Every selection repeats the load, so returning to a page calls callServiceSelect
                // on it again.
                Fragment itemPager = (Fragment) pageAdapter.instantiateItem(binding.viewPager,position);
                if(itemPager instanceof HistoryEarnAndPurchaseFragment){
                    ((HistoryEarnAndPurchaseFragment)itemPager).callServiceSelect();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The tab provider is set before setViewPager because SmartTabLayout builds its tab views
        // when the pager is attached.
        binding.viewpagertabMain.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                CustomNavigationPurchaseItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),R.layout.custom_navigation_purchase_item,container,false);
                // Positions 0, 1, 2 and 3 map to the all, not used, expire and earned tabs. Any
                // other position keeps the layout's default title and icon.
                switch (position){
                    case 0:
                        itemBinding.bottomNavigationItemTitle.setText(R.string.history_tab_all);
                        itemBinding.bottomNavigationItemIcon.setImageResource(R.drawable.selector_image_purchase_all);
                        break;
                    case 1:
                        itemBinding.bottomNavigationItemTitle.setText(R.string.history_tab_not_used);
                        itemBinding.bottomNavigationItemIcon.setImageResource(R.drawable.selector_image_purchase_use);
                        break;
                    case 2:
                        itemBinding.bottomNavigationItemTitle.setText(R.string.history_tab_expire);
                        itemBinding.bottomNavigationItemIcon.setImageResource(R.drawable.selector_image_purchase_unuse);
                        break;
                    // The earned tab sets only its title, so it keeps the icon declared in the
                    // item layout.
                    case 3:
                        itemBinding.bottomNavigationItemTitle.setText(R.string.history_tab_earn);
                        break;
                }
                return itemBinding.getRoot();
            }
        });
        binding.viewpagertabMain.setViewPager(binding.viewPager);

    }
}
