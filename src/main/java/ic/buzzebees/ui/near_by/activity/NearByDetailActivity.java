/*
 * Shows the details of one place whose id arrives in the launching Intent. createLayout sets up
 * the toolbar, a GPS tracker and two presenters, then asks the location presenter for the place by
 * id along with the device's "lat,lng" string. The answer comes back through showProgress and then
 * successLocation or failureLocation, which switch the flow layout between progress, empty and
 * content modes. setContent fills the views from itemDetail, the state shared by every method.
 * itemDetail is also saved as JSON in the instance-state bundle, so a recreated screen can redraw
 * without a new request. binding is created only in getLayoutResource, so that method must run
 * before anything else touches the views.
 */
package ic.buzzebees.ui.near_by.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evtevan.flowlayout.FlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.kt_lang.location.LocationPresenter;
import com.pelleren.libs.models.MapGoogleDetailModel;
import com.pelleren.libs.models.MapGoogleModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.widget.recycler.GridAutofitLayoutManager;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityLocationBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.near_by.adapter.LocationServiceListAdapter;
import ic.buzzebees.ui.near_by.mvp.presenter.PresenterUiNearByImp;
import ic.buzzebees.ui.near_by.mvp.view.ViewUiNearByImp;
import ic.buzzebees.utils.ResumeUtils;
import ic.buzzebees.utils.ToolbarDetailUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NearByDetailActivity extends BaseActivity
    implements ViewUiNearByImp.ViewUiNearBy, LocationMVP.View {

    /**
     * Intent extra key under which the caller passes the place id, read back in extra().
     */
    public static String LOCATION_ID = "location_id";
    private ActivityLocationBinding binding;
    private PresenterUiNearByImp presenterUiNearByImp;
    private ToolbarDetailUtils toolbarDetailUtils;
    /**
     * Place currently shown. It is null until successLocation or restoreInstanceState sets it, and
     * setContent reads it without a null check, so it must be set before setContent runs.
     */
    public PlaceModel itemDetail;
    private GPSTracker tracker;
    /**
     * The empty default is overwritten in extra(), and getStringExtra gives null when the extra is
     * absent.
     */
    private String locationId = "";

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {
        locationId = getIntent().getStringExtra(LOCATION_ID);
    }

    @Override
    public int getLayoutResource() {
        // DataBindingUtil sets the content view and creates binding in one step; every later use
        // of binding depends on this call having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Gson writes a null itemDetail as the JSON text "null", which fromJson later turns back
        // into null.
        outState.putString("itemDetail", new Gson().toJson(itemDetail));
        outState.putString("locationId", locationId);
    }

    @Override
    public void restoreInstanceState(Bundle inState) {
        if (inState != null) {
            locationId = inState.getString("locationId");
            // A missing or empty saved string shows the empty state without parsing anything.
            if (!ValidateUtils.notEmptyOrNull(inState.getString("itemDetail"))) {
                binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
            } else {
                itemDetail = new Gson().fromJson(inState.getString("itemDetail"), PlaceModel.class);
                // Reached when the saved text was "null", that is, when no place had loaded before
                // recreation.
                if (itemDetail == null) {
                    binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
                } else {
                    binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
                    setContent();
                }
            }
        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
        toolbarDetailUtils.setTitle("");

        binding.flowLayout.setConnectivityAware(true);
        tracker = new GPSTracker(mActivity);
        presenterUiNearByImp = new PresenterUiNearByImp(mActivity);
        presenterUiNearByImp.init(this);
        // Joined as "lat,lng", so 13.75 and 100.5 give "13.75,100.5". setContent treats a
        // coordinate of exactly 0 as unknown.
        String latLng = String.valueOf(tracker.getLatitude()) + "," + String.valueOf(tracker.getLongitude());

        LocationMVP.Presenter locationPresenter = new LocationPresenter(mActivity);
        // Registers this activity as the presenter's view, so results arrive in showProgress,
        // successLocation and failureLocation.
        locationPresenter.initView(this);
        // The place is fetched on first creation, or after recreation when no place was saved.
        // Otherwise the content comes from restoreInstanceState.
        if (savedInstanceState == null
            || new Gson().fromJson(savedInstanceState.getString("itemDetail"), PlaceModel.class) == null) {
            locationPresenter.callServiceLocationById("https://api.service.example/", locationId, latLng);
        }
    }

    @Override
    public void successLocation(ResponseModel response, ArrayList<PlaceModel> locations) {
        // Only the first place in the list is shown. A null or empty list gives the empty state.
        if (locations == null) {
            binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
        } else if (locations.size() == 0) {
            binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
        } else {
            binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
            itemDetail = locations.get(0);
            setContent();
        }
    }

    private void setContent() {
        // The cover URL is the place id plus a "_detail" suffix, and one loading drawable serves
        // as both placeholder and error image.
        String imgUrl = "https://media.service.example/locations/" + itemDetail.getId() + "_detail";
        try {
            Glide.with(mActivity).load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_loading_600x400)
                .error(R.drawable.bg_loading_600x400)
                .into(binding.imageViewCover);
        } catch (Exception e) {
        }

        // Null fields are shown as empty text.
        binding.textViewTitle.setText(itemDetail.getName() == null ? "" : itemDetail.getName());
        binding.textViewDetail.setText(itemDetail.getDescription() == null ? "" : itemDetail.getDescription());
        binding.textViewOpenTime.setText(itemDetail.getWorking_day() == null ? "" : itemDetail.getWorking_day());

        // Numbers are split on commas, with the whitespace around each comma dropped, so "02 111,
        // 08 222" becomes two rows, "02 111" and "08 222". removeAllViews first keeps a repeat
        // call of setContent from adding duplicate rows.
        if (itemDetail.getContact_number() != null && !itemDetail.getContact_number().equals("")) {
            binding.contentInfo.removeAllViews();
            List<String> items = Arrays.asList(itemDetail.getContact_number().split("\\s*,\\s*"));
            for (int i = 0; i < items.size(); i++) {
                LayoutInflater inflater =
                    (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = inflater.inflate(R.layout.fragment_location_detail_tel, null);
                TextView textViewTel = (TextView) v.findViewById(R.id.textViewTel);
                textViewTel.setText(items.get(i));
                // A tap dials through ACTION_CALL only if CALL_PHONE is already granted. Otherwise
                // the tap has no effect.
                textViewTel.setOnClickListener(view -> {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + textViewTel.getText().toString().trim()));
                    if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    }
                });
                binding.contentInfo.addView(v);
            }
        }

        // If either coordinate is 0, the distance shows "- km". Otherwise the distance is divided
        // by 1000 before formatting, so 2500 is formatted as 2.5.
        if (tracker.getLatitude() == 0 || tracker.getLongitude() == 0) {
            binding.tvMap.setText("- " + getString(R.string.near_by_km));
        } else {
            binding.tvMap.setText(FormatterUtils.formatter.format(itemDetail.getDistance() / 1000.0) + " " +
                getString(R.string.near_by_km));
        }

        // A horizontal autofit grid whose 28 dp size is converted to pixels for the current
        // screen.
        GridAutofitLayoutManager mLayoutManager = new GridAutofitLayoutManager(mActivity,
            ScreenUtils.dip2px(mActivity, 28), GridLayoutManager.HORIZONTAL, false);
        binding.recyclerViewList.setLayoutManager(mLayoutManager);

        // An adapter is set only when the place has at least one service. Otherwise the list gets
        // no adapter here.
        if (itemDetail.getServices() != null && itemDetail.getServices().size() > 0) {
            LocationServiceListAdapter adapter = new LocationServiceListAdapter(mActivity,
                itemDetail.getServices(), LocationServiceListAdapter.LAYOUT_MAP);
            binding.recyclerViewList.setAdapter(adapter);
        }

        // Tapping the distance hands the whole place to the near-by presenter's clickItemLocation.
        binding.tvMap.setOnClickListener(view ->
            presenterUiNearByImp.clickItemLocation(itemDetail));
    }

    @Override
    public void failureLocation(ResponseModel response) {
        // Logs the response code and result, then shows the empty state. It calls methods on
        // response, so response must not be null.
        Logg.e("response:= " + response.getCode() + ", " + response.getResult());
        binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
    }

    @Override
    public void alertInternet() {
    }

    @Override
    public void showProgress() {
        // hideProgress does nothing, so this mode ends only when a success or failure callback
        // sets EMPTY or CONTENT.
        binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
    }

    @Override
    public void hideProgress() {
    }

    /**
     * The view interface requires the map callbacks, but this screen ignores their results.
     */
    @Override
    public void successMapGoogle(ResponseModel response, MapGoogleModel mapGoogleModel) {
    }

    @Override
    public void successMapGoogleDetail(ResponseModel response, MapGoogleDetailModel mapGoogleDetailModel) {
    }

    @Override
    public void failureMapGoogle(ResponseModel response) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The basket badge is refreshed on every resume, and again when ResumeUtils reports
        // through cart(). The point and profile callbacks do nothing here.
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

    @Override
    public void openGoogleMap(Intent intent) {
        // Intents built by the presenter are started as given.
        startActivity(intent);
    }

    @Override
    public void callPhone(Intent intent) {
        startActivity(intent);
    }
}
