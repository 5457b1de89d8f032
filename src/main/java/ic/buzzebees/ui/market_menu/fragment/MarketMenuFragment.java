/*
 * Hosts a vertical list of market categories using MarketMenuAdapter and reports the chosen
 * category to an outside OnTabItemListener. createLayout runs init and then setup, so the adapter
 * and layout manager exist only after that. setMenu, setSelectCategory and restoreInstanceState
 * depend on them. Whether chosen by tap or by category id, the selection is stored in
 * lastPosition. The saved state holds that position, the category id, the menu list as Gson JSON
 * and the layout manager's scroll state, all read back under the same keys.
 */
package ic.buzzebees.ui.market_menu.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentMarketMenuBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.market_menu.adapter.MarketMenuAdapter;

import java.util.ArrayList;

public class MarketMenuFragment extends BaseFragment {
    private FragmentMarketMenuBinding binding;
    private LinearLayoutManager layoutManager;
    private MarketMenuAdapter adapter;
    private OnTabItemListener onTabItemListener;
    /**
     * Index of the selected row, kept so it survives save and restore.
     */
    private int lastPosition = 0;
    private String categoryId;
    private ArrayList<MarketPlaceMenuModel> menuList = new ArrayList<>();

    public static MarketMenuFragment newInstance() {
        MarketMenuFragment fragment = new MarketMenuFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_menu, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // These keys must match those read in restoreInstanceState.
        outState.putInt("lastPosition", lastPosition);
        outState.putString("categoryId",categoryId);
        // The model list is stored as a JSON string rather than as parcelables.
        outState.putString("menuList", (new Gson()).toJson(menuList));
        outState.putParcelable("KeyForLayoutManagerState", layoutManager.onSaveInstanceState());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            lastPosition = savedInstanceState.getInt("lastPosition", 0);
            categoryId = savedInstanceState.getString("categoryId");
            // A TypeToken is needed so Gson rebuilds the generic ArrayList with the model type.
            menuList = new Gson().fromJson(savedInstanceState.getString("menuList"), new TypeToken<ArrayList<MarketPlaceMenuModel>>() {
            }.getType());
            // Data is set before the selection and scroll state, so the restored positions point
            // at existing rows.
            setMenu(menuList);
            adapter.setSelect(lastPosition);
            adapter.notifyDataSetChanged();
            Parcelable listState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
            layoutManager.onRestoreInstanceState(listState);
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setup();
    }


    /**
     * Must run before setup, which uses the adapter created here.
     */
    public void init() {
        adapter = new MarketMenuAdapter();
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);

    }
    public void setup() {
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnTabItemListener((v, position) -> {
            if (onTabItemListener != null){
                onTabItemListener.onTabItemListener(v, position);
            }
            // Updated after the outside listener has been told of the tap.
            lastPosition = position;
        });
    }

    public void setSelectCategory(String categoryId) {
        this.categoryId = categoryId;
        // categoryId is stored regardless, but a match is only searched when a menu is loaded and
        // the id is non-empty; setMenu does not re-run this search.
        if (ValidateUtils.sizeOf(menuList) > 0 && ValidateUtils.notEmptyOrNull(categoryId)) {
            for (int i = 0; i < menuList.size(); i++) {
                if (ValidateUtils.value(menuList.get(i).getId()).equals(categoryId)) {
                    lastPosition = i;
                    adapter.setSelect(i);
                    adapter.notifyDataSetChanged();
                    selectAdapter(i);
                    // The first matching id wins.
                    break;
                }
            }
        }
    }

    private void selectAdapter(int position) {
        DeleyUtils.handler(() -> {
            // Runs after the .3 delay given to DeleyUtils; it scrolls two rows past the target,
            // and the listener gets a null view, so listeners must accept that.
            binding.recyclerView.smoothScrollToPosition(position + 2);
            if (onTabItemListener != null)
                onTabItemListener.onTabItemListener(null, position);
        }, .3);
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setMenu(ArrayList<MarketPlaceMenuModel> menuList) {
        // Keeps the caller's list itself, while the adapter copies it; later changes to that list
        // reach menuList but not the adapter.
        this.menuList = menuList;
        adapter.setData(menuList);
    }


}
