/*
 * Lists the signed-in user's badges in a grid inside a flow layout that switches between progress,
 * content and empty views, with pull-to-refresh and a retry action. Requests go through the
 * injected BadgeMVP presenter. successBadge stores the list and refills the adapter, and
 * hideProgress stops the refresh and picks the empty or content view by list size. The list and
 * the grid's scroll state are saved to the bundle, and restoreInstanceState uses them to avoid a
 * new request. Tapping a badge adds BadgeDetailFragment on top of the container.
 */
package ic.buzzebees.ui.badge.fragment;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.badge.BadgeModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentBadgeBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.badge.adapter.BadgeAdapter;
import ic.buzzebees.ui.badge.mvp.presenter.PresenterUiBadgeImp;
import ic.buzzebees.ui.badge.mvp.view.ViewUiBadgeImp;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BadgeFragment extends BaseFragment implements ViewUiBadgeImp.ViewUiBadge, BadgeMVP.View {

    private FragmentBadgeBinding binding;
    private BadgeAdapter adapter;
    private PresenterUiBadgeImp presenterUiBadgeImp;
    /**
     * Stays null until a response arrives or a saved list is restored; null and empty lead to
     * different views on restore.
     */
    private ArrayList<BadgeModel> badges;
    /**
     * Created in setup and used by both state hooks, so restoreInstanceState relies on setup
     * having run first.
     */
    private GridLayoutManager manager;

    @Inject
    FlowLayoutUtils flowLayoutUtils;

    @Inject
    BadgeMVP.Presenter presenter;

    public BadgeFragment() {
        // Required empty public constructor
    }

    public static BadgeFragment newInstance() {
        BadgeFragment fragment = new BadgeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_badge, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Gson writes a null list as "null" and reads it back as null, so a list that never
        // arrived survives the round trip and leads to a new request.
        outState.putString("badges", new Gson().toJson(badges));
        outState.putParcelable("KeyForLayoutManagerState", manager.onSaveInstanceState());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // With a saved list, the list and scroll position come from the bundle and no request is
        // made. On a fresh start the progress view shows and the service is called.
        if (savedInstanceState != null) {
            Parcelable savedRecyclerLayoutState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
            manager.onRestoreInstanceState(savedRecyclerLayoutState);
            // The TypeToken keeps the element type BadgeModel; a plain list class would give Gson
            // generic map elements.
            badges = new Gson().fromJson(savedInstanceState.getString("badges"), new TypeToken<ArrayList<BadgeModel>>() {
            }.getType());
            // An empty saved list shows the empty view instead of the grid. A missing list means
            // no response arrived yet, so the service is called again.
            if (ValidateUtils.notEmptyOrNull(badges)) {
                flowLayoutUtils.content();
                updateAdapter();
            } else if (badges == null) {
                flowLayoutUtils.progress();
                callService();
            } else {
                flowLayoutUtils.empty();
            }
        } else {
            flowLayoutUtils.progress();
            callService();
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setup();
    }

    public void init() {
        adapter = new BadgeAdapter();
        presenterUiBadgeImp = new PresenterUiBadgeImp(mActivity);
        presenterUiBadgeImp.init(this);
        presenter.initView(this);
        // Uses binding.flowLayout, so getLayoutBinding must have created the binding before init.
        flowLayoutUtils.init(binding.flowLayout, true);
    }

    public void setup() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
        // The title reads the profile's display name followed by " Badges".
        binding.tvName.setText(UserPref.Get.profile().getDisplayName() + " Badges");
        int columns = 2;
        // Portrait large or xlarge screens get 3 columns, other large screens 3, other xlarge
        // screens 4, and all others 2; for example, an xlarge screen gets 3 in portrait and 4 in
        // landscape.
        if (ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE || ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) columns = 3;
        else if (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE) columns = 3;
        else if (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) columns = 4;
        manager = new GridLayoutManager(mActivity, columns);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);

        // Retry and pull-to-refresh both make the same request, and the list is replaced by the
        // next successBadge.
        flowLayoutUtils.retryCallback(() -> callService());

        binding.swipeRefresh.setOnRefreshListener(() -> {
            callService();
        });

        adapter.setClickItemCallback(new OnClickItemCallback<BadgeModel>() {
            @Override
            public void onClick(View v, int position, BadgeModel item) {
                // A null item, such as a placeholder row, opens nothing.
                if (item != null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    BadgeDetailFragment fragment = BadgeDetailFragment
                            .newInstance(item);
                    // add rather than replace keeps the grid under the detail, and the back-stack
                    // entry lets Back remove the detail; commitAllowingStateLoss lets the commit
                    // run even after state was saved.
                    transaction.add(R.id.container, fragment);
                    transaction
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            }
        });
    }

    final void callService() {
        // The token and user id are read from UserPref at each call, so a refresh uses the current
        // session.
        presenter.callServiceBadge("https://api.rewards-host.example/", UserPref.Get.tokenBuzz(), UserPref.Get.profile().getUserId(), "");
    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        binding.swipeRefresh.setRefreshing(false);
        // With no badges the empty view shows, otherwise the grid.
        if (ValidateUtils.sizeOf(badges) == 0) {
            flowLayoutUtils.empty();
        } else {
            flowLayoutUtils.content();
        }
    }

    private void updateAdapter() {
        adapter.setData(badges);
    }

    @Override
    public void successBadge(@NotNull ResponseModel response, @NotNull ArrayList<BadgeModel> badges) {
        // The response list replaces the old one outright, and hideProgress then reads it to pick
        // the view.
        this.badges = badges;
        updateAdapter();
    }

    @Override
    public void failureBadge(@NotNull ResponseModel response) {

    }
}
