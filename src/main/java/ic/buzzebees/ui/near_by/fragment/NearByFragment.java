/*
 * Loads places for NearByActivity and drives the name suggestions. createLayout reads the device
 * position once and binds the view to the injected presenter before any request. It wires the
 * suggestion list and the search box, then requests the places around that position. Place
 * results, and an empty list on failure, go back to the host through showPlaces. Suggestion
 * results only fill and show the suggestion list. The presenter is released in onDestroyView.
 */
package ic.buzzebees.ui.near_by.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.models.MapGoogleDetailModel;
import com.pelleren.libs.models.MapGoogleModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentNearByBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.near_by.activity.NearByActivity;
import ic.buzzebees.ui.near_by.adapter.FindLocationAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Finds the places near the device's position for NearByActivity. Typing asks Google Places for
 * names; choosing one finds the places of that name, and an empty box finds all of them again.
 */
public class NearByFragment extends BaseFragment implements LocationMVP.View {

    /**
     * The same base address is used for the first load and for every search.
     */
    private static final String URL = "https://api.service.example/";
    /**
     * Metres around the position.
     */
    private static final String DISTANCE = "10000";

    /**
     * Injected in inject. initView must be called before any request, and destroy is called when
     * the view goes away.
     */
    @Inject
    LocationMVP.Presenter presenter;

    private FragmentNearByBinding binding;
    private FindLocationAdapter findLocationAdapter;
    private EditText edtSearch;
    private RecyclerView recyclerView;
    /**
     * Formatted as "latitude,longitude", e.g. "1.5,2.5". It is read only in createLayout, so later
     * searches use the position from when the view was built.
     */
    private String latLng;

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_near_by, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        GPSTracker tracker = new GPSTracker(mActivity);
        latLng = tracker.getLatitude() + "," + tracker.getLongitude();
        // The view is bound before the first presenter call at the end of createLayout.
        presenter.initView(this);

        // These two views are looked up by id in rootView with ButterKnife, not taken from
        // binding.
        edtSearch = ButterKnife.findById(rootView, R.id.edt_search);
        recyclerView = ButterKnife.findById(rootView, R.id.recycler_view);
        findLocationAdapter = new FindLocationAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(findLocationAdapter);
        // A name finds its places; its tick only puts the name in the box.
        findLocationAdapter.setOnItemClickListener((view, position, item) ->
                search(((MapGoogleModel.ResultsEntity) item).getName()));
        findLocationAdapter.setOnItemCorrectListener((view, position, item) ->
                edtSearch.setText(((MapGoogleModel.ResultsEntity) item).getName()));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides the suggestions and searches with an empty keyword. Any
                // other text sends a new suggestion request on every change, with the maps key
                // from resources and the same DISTANCE.
                if (s.length() == 0)
                    search("");
                else
                    presenter.callServiceMapGoogle(s.toString(), getString(R.string.google_maps_key), DISTANCE);
            }
        });

        // The first load passes no keyword.
        presenter.callServiceLocation(URL, "", latLng, DISTANCE);
    }

    private void search(String keyword) {
        // Hides the suggestions before the place request goes out.
        ViewUtils.gone(recyclerView);
        presenter.callServiceLocationSearch(URL, "", latLng, DISTANCE, keyword);
    }

    /**
     * Assumes the host is NearByActivity. Another host would fail at this cast.
     */
    @Override
    public void successLocation(ResponseModel response, ArrayList<PlaceModel> list) {
        ((NearByActivity) mActivity).showPlaces(list);
    }

    /**
     * A failed request passes an empty list, so both pages lose the places shown before.
     */
    @Override
    public void failureLocation(ResponseModel response) {
        ((NearByActivity) mActivity).showPlaces(new ArrayList<>());
    }

    @Override
    public void successMapGoogle(ResponseModel response, MapGoogleModel model) {
        // The suggestions become visible only once results arrive.
        findLocationAdapter.setData(model);
        ViewUtils.visible(recyclerView);
    }

    @Override
    public void failureMapGoogle(ResponseModel response) {
        // A failed suggestion request hides the list rather than showing stale names.
        ViewUtils.gone(recyclerView);
    }

    @Override
    public void successMapGoogleDetail(ResponseModel response, MapGoogleDetailModel model) {
    }

    @Override
    public void alertInternet() {
        // A missing connection is reported only as a toast.
        Logg.toast(mActivity, getString(R.string.alert_internet));
    }

    /**
     * The pages show their own progress until the places arrive.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter along with the view. A newly built view calls initView again in
        // createLayout.
        presenter.destroy();
    }
}
