/*
 * Shows places in a RecyclerView inside a FlowLayout that switches between progress, empty and
 * content modes. createLayout binds a new PresenterUiNearByImp to this fragment, starts in
 * progress mode and attaches an empty NearByAdapter. setListData is then called from outside with
 * the places, fills the adapter and picks the mode. Row clicks open NearByDetailActivity with the
 * place id. Location and call taps go to the presenter, which builds an Intent and hands it back
 * through openGoogleMap or callPhone to be started.
 */
package ic.buzzebees.ui.near_by.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevan.flowlayout.FlowLayout;
import com.pelleren.libs.models.stamp.PlaceModel;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentLocationListBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.near_by.activity.NearByDetailActivity;
import ic.buzzebees.ui.near_by.adapter.NearByAdapter;
import ic.buzzebees.ui.near_by.mvp.presenter.PresenterUiNearByImp;
import ic.buzzebees.ui.near_by.mvp.view.ViewUiNearByImp;

import java.util.ArrayList;

public class LocationListFragment extends BaseFragment implements ViewUiNearByImp.ViewUiNearBy {

    ArrayList<PlaceModel> listLocation;
    NearByAdapter adapter;
    FragmentLocationListBinding binding;
    private PresenterUiNearByImp presenterUiNearByImp;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
    }

    @Override
    public void arg() {
    }

    @Override
    protected int getLayoutResource() {
        // Returns the base class's useBinding value rather than a layout id; the view itself comes
        // from getLayoutBinding.
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because createLayout, initWidget and setListData all reach their views
        // through it; it stays null until this method runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        presenterUiNearByImp = new PresenterUiNearByImp(mActivity);
        // The presenter calls back into this fragment from its click methods, so it must be bound
        // here before any tap can reach it.
        presenterUiNearByImp.init(this);

        binding.flowLayout.setConnectivityAware(true);
        // Progress mode stays on screen until setListData switches to content or empty.
        binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);

        initWidget();
    }

    private void initWidget() {
        listLocation = new ArrayList<>();

        adapter = new NearByAdapter();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewList.setLayoutManager(mLayoutManager);
        binding.recyclerViewList.setAdapter(adapter);

    }

    /**
     * If initWidget has not run, adapter is null, so only empty mode is shown and the places are
     * dropped. Otherwise a null or empty list shows empty mode, and a list of three places shows
     * content mode.
     */
    public void setListData(ArrayList<PlaceModel> places) {
        if (null == adapter) {
            binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
        } else {
            if (places != null && places.size() > 0) {
                binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
            } else {
                binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
            }

            // Copies into a new list, so later changes to the caller's list do not reach the
            // adapter; a null argument leaves an empty list.
            listLocation = new ArrayList<>();
            if (places != null) {
                listLocation.addAll(places);
            }
            adapter.setData(listLocation);

            // The listeners are set again on each call. Each lambda reads the listLocation field,
            // so taps index the latest list, and pos must match the adapter's rows.
            adapter.setOnItemClickListener((view, pos, place) -> {
                if (listLocation != null && listLocation.get(pos) != null) {
                    Intent intent = new Intent(mActivity, NearByDetailActivity.class);
                    intent.putExtra(NearByDetailActivity.LOCATION_ID, listLocation.get(pos).getId());
                    startActivity(intent);
                    // Zero for both animation ids turns off the transition into the detail screen.
                    mActivity.overridePendingTransition(0, 0);
                }
            });

            adapter.setOnTabItemLocationListener((view, pos) -> {
                // The presenter turns the place into a directions Intent and returns it through
                // openGoogleMap.
                presenterUiNearByImp.clickItemLocation(listLocation.get(pos));
            });

            adapter.setOnTabItemCallListener((view, pos) -> {
                presenterUiNearByImp.clickItemTel(listLocation.get(pos));
            });
        }
    }

    @Override
    public void openGoogleMap(Intent intent) {
        // Starts the directions Intent built by the presenter's clickItemLocation.
        startActivity(intent);
    }

    @Override
    public void callPhone(Intent intent) {
        startActivity(intent);
    }
}
