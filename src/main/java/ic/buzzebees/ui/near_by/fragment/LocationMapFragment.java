/*
 * Shows places as map markers and fills a popup card for the tapped one. Places can arrive through
 * setPlaces before the map is ready; they are kept in the places field and drawn in startMap, or
 * drawn at once if mMap already exists. A marker click reads the place from the marker's tag,
 * fills the card, and rebinds the card's listeners. The route and phone taps go to the presenter,
 * which returns intents through openGoogleMap and callPhone. The location button centres on the
 * user or asks for GPS to be turned on.
 */
package ic.buzzebees.ui.near_by.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.recycler.GridAutofitLayoutManager;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseMapFragment;
import ic.buzzebees.databinding.FragmentLocationMapBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.models.location.LocationMarkerModel;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.near_by.activity.NearByDetailActivity;
import ic.buzzebees.ui.near_by.adapter.LocationServiceListAdapter;
import ic.buzzebees.ui.near_by.mvp.presenter.PresenterUiNearByImp;
import ic.buzzebees.ui.near_by.mvp.view.ViewUiNearByImp;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The places as markers on the map. A marker shows its place in the popup card, from which the
 * detail, the route and the phone open.
 */
public class LocationMapFragment extends BaseMapFragment
        implements GoogleMap.OnMarkerClickListener, ViewUiNearByImp.ViewUiNearBy {

    /**
     * Injected in inject and used for the GPS-off dialog.
     */
    @Inject
    DialogApp dialogApp;

    private FragmentLocationMapBinding binding;
    /**
     * Created in createLayout and bound to this fragment as its view. Its callbacks openGoogleMap
     * and callPhone start whatever intent they receive.
     */
    private PresenterUiNearByImp presenterUiNearByImp;
    /**
     * Never null, because setPlaces replaces null with an empty list, so showMarkers can loop
     * without a check.
     */
    private ArrayList<PlaceModel> places = new ArrayList<>();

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_map, container, false);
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
        presenterUiNearByImp = new PresenterUiNearByImp(mActivity);
        presenterUiNearByImp.init(this);
        // The card starts hidden, is shown only by a marker click, and the close icon hides it
        // again.
        ViewUtils.gone(binding.contentDialog);
        binding.incLocation.imgClose.setOnClickListener(v -> ViewUtils.gone(binding.contentDialog));
        binding.imgGetLocation.setOnClickListener(v -> {
            // With GPS on, the button does nothing until the map exists. With GPS off, the
            // positive dialog button opens the system location settings and the negative one only
            // closes the dialog.
            if (new GPSTracker(mActivity).isGPSOpen(mActivity)) {
                if (mMap != null)
                    getMyLocation();
            } else {
                dialogApp.showAlertDialog(R.string.alert_open_gps, R.string.alert_dialog_gps_message,
                        R.string.txt_close, R.string.txt_ok, new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickPositive() {
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }

                            @Override
                            public void ClickNegative() {
                            }

                            @Override
                            public void ScreenOrientation() {
                            }
                        });
            }
        });
    }

    @Override
    protected void startMap() {
        // Runs once the map is available. It registers this fragment for marker taps and draws any
        // places that setPlaces stored while mMap was still null.
        mMap.setOnMarkerClickListener(this);
        showMarkers();
    }

    public void setPlaces(ArrayList<PlaceModel> places) {
        // Keeps the list even before the map exists, so startMap can draw it later.
        this.places = places == null ? new ArrayList<>() : places;
        if (mMap != null)
            showMarkers();
    }

    private void showMarkers() {
        // Clearing first means each call replaces the markers instead of adding to them, so a
        // second setPlaces with 3 places leaves 3 markers, not the old ones plus 3.
        mMap.clear();
        for (PlaceModel place : places) {
            LocationMarkerModel item = new LocationMarkerModel(new LatLng(place.getLatitude(), place.getLongitude()), place.getName(), place);
            // The tag links each marker back to its place. onMarkerClick casts the tag, so every
            // marker added here must carry a LocationMarkerModel.
            mMap.addMarker(new MarkerOptions().position(item.getPosition()).title(item.getName())).setTag(item);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // This relies on the tag set in showMarkers. A marker without that tag would fail at this
        // cast or at getItem.
        PlaceModel place = ((LocationMarkerModel) marker.getTag()).getItem();
        binding.incLocation.textViewTitle.setText(ValidateUtils.value(place.getName()));
        binding.incLocation.textViewDetail.setText(ValidateUtils.value(place.getDescription()));
        binding.incLocation.tvTel.setText(getString(R.string.near_by_tel) + " : " + ValidateUtils.value(place.getContact_number()));
        // The distance is divided by 1000.0 and shown with the km label. For example, 2500 is
        // formatted from 2.5.
        binding.incLocation.tvMap.setText(FormatterUtils.formatter.format(place.getDistance() / 1000.0) + " " + getString(R.string.near_by_km));
        // A horizontal grid whose cell size is 28 dp converted to pixels for this screen.
        binding.incLocation.recyclerViewList.setLayoutManager(new GridAutofitLayoutManager(mActivity,
                ScreenUtils.dip2px(mActivity, 28), GridLayoutManager.HORIZONTAL, false));
        // A place without services gets an empty list, so the adapter never receives null.
        binding.incLocation.recyclerViewList.setAdapter(new LocationServiceListAdapter(mActivity,
                place.getServices() == null ? new ArrayList<>() : place.getServices(), LocationServiceListAdapter.LAYOUT_MAP));

        // The listeners are reset on every marker click and capture this click's place. Card taps
        // therefore always act on the most recently tapped marker.
        binding.incLocation.contentLocation.setOnClickListener(v -> startActivity(new Intent(mActivity, NearByDetailActivity.class)
                .putExtra(NearByDetailActivity.LOCATION_ID, place.getId())));
        binding.incLocation.tvMap.setOnClickListener(v -> presenterUiNearByImp.clickItemLocation(place));
        binding.incLocation.tvTel.setOnClickListener(v -> presenterUiNearByImp.clickItemTel(place));
        ViewUtils.visible(binding.contentDialog);
        // Centring is done here because the listener returns true below.
        onMoveCenter(marker.getPosition());
        // Returning true marks the click as handled, so the map skips its default info window and
        // camera move.
        return true;
    }

    @Override
    public void openGoogleMap(Intent intent) {
        // Starts the route intent built by the presenter from clickItemLocation.
        startActivity(intent);
    }

    @Override
    public void callPhone(Intent intent) {
        // Starts the phone intent built by the presenter from clickItemTel.
        startActivity(intent);
    }
}
