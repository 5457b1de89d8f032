/*
 * Shows one survey page that captures GPS coordinates: the question appears either as plain title
 * text or as HTML in a WebView, followed by one row per page input that holds a
 * "latitude,longitude" string. createLayout finds the views and creates the shared gpsTracker;
 * onSetSelectWidget then stores the page and builds the rows, but only on its first call. Each row
 * fills itself two seconds after it is bound, and again when tapped, asking for fine location
 * permission before reading the tracker. The objects list keeps the rows in input order, and
 * clear, validate and getDataInfo walk it by index against the page's inputs.
 */
package com.pelleren.libs.v2.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.LatLngModel;
import com.pelleren.libs.utils.ConstantsUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.LocationGPS;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;
import com.pelleren.libs.v2.listener.AddOnPermissions;

import java.util.ArrayList;

public class GPSFragment extends BaseViewPagerFragment {

    /**
     * Holds one ViewHolder per input, appended in the same order as pagesEntity.getInputs(), so
     * clear and validate can pair entry i with input i.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    LinearLayout llGroup;
    WebView wvQuestion;
    TextView tvQuestion;
    LinearLayout container;
    View vLine;

    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info_input;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up in rootView, so this must run after the layout is inflated; the
        // tracker made here supplies the first reading each row shows after its delay.
        this.container = ButterKnife.findById(rootView, R.id.container);
        this.llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        this.vLine = ButterKnife.findById(rootView, R.id.vLine);
        this.wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        this.tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
        this.gpsTracker = new GPSTracker(mActivity);
    }

    public static GPSFragment newInstance() {

        Bundle args = new Bundle();

        GPSFragment fragment = new GPSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // Rows are built only while isUpdateUI is false; later calls keep the existing rows and
        // ignore the passed page, so llGroup never gets a second set of rows.
        if (!this.isUpdateUI) {
            this.pagesEntity = pagesEntity;
            this.initWidget();
            this.setupWidget();
        }
        this.isUpdateUI = true;
    }

    private void initWidget() {
        // Leaves exactly one question view visible: an empty html_question hides the WebView so
        // the title shows, otherwise the title TextView is hidden.
        if (ValidateUtils.empty(this.pagesEntity.getHtml_question())) {
            ViewUtils.gone(this.wvQuestion);
        } else {
            ViewUtils.gone(this.tvQuestion);
        }
    }

    private void setupWidget() {
        this.tvQuestion.setText(ValidateUtils.value(this.pagesEntity.getTitle()));
        this.initWebView();
        // Each input inflates widget_text_view_gps, binds it (which adds its layout to llGroup)
        // and records the holder, so three inputs give three rows and three objects entries.
        for (int i = 0; i < this.pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = this.pagesEntity.getInputs().get(i);

            GPSFragment.ViewHolder holder = new GPSFragment.ViewHolder(ViewUtils.getInflater(mActivity,
                            R.layout.widget_text_view_gps)
            );
            holder.onBind(i, inputsEntity);
            this.objects.add(holder);
        }
    }

    private void initWebView() {
        final WebView webView = this.wvQuestion;
        webView.clearCache(true);
        // Only ever turns the WebView on; hiding it for an empty question is left to initWidget.
        if (!ValidateUtils.empty(this.pagesEntity.getHtml_question())) webView.setVisibility(View.VISIBLE);
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // Returning true consumes the long press, so the WebView's default long-press handling,
        // such as text selection, does not start.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        final WebSettings webSettings = webView.getSettings();
        // The question HTML is wrapped in a full-width div and loaded with an empty base URL.
        webView.loadDataWithBaseURL("",
                "<div style='width:100%;'>" + this.pagesEntity.getHtml_question()
                        + "</div>", "text/html", "UTF-8", "");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    public void clear() {

        // Resets rows in order; index i in objects is also used to fetch input i for its caption.
        for (int i = 0; i < this.objects.size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = this.pagesEntity.getInputs().get(i);
            ViewHolder viewHolder = (ViewHolder) this.objects.get(i);
            viewHolder.clear(inputsEntity);
        }
    }

    /**
     * Returns the first non-CORRECT result in row order, so the earliest failing input decides;
     * with no rows the result is CORRECT.
     */
    public SurveyEnum validate() {

        for (int i = 0; i < this.objects.size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = this.pagesEntity.getInputs().get(i);
            ViewHolder viewHolder = (ViewHolder) this.objects.get(i);
            SurveyEnum result = viewHolder.validate(inputsEntity);
            if (result != SurveyEnum.CORRECT) return result;
        }
        return SurveyEnum.CORRECT;
    }

    /**
     * Later non-empty rows overwrite earlier values, so with several rows the last filled one
     * wins; if every row is empty the model is (0, 0).
     */
    public LatLngModel getDataInfo() {
        double lat = 0, lng = 0;
        for (int i = 0; i < this.objects.size(); i++) {
            if (this.objects.get(i) instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) this.objects.get(i);
                if (!ValidateUtils.empty(viewHolder.tvGps.getText().toString())) {
                    // For example "10.5,106.7" gives lat 10.5 and lng 106.7, while "10.5" splits
                    // to one part and only sets lat.
                    String[] latLng = viewHolder.tvGps.getText().toString().split(",");
                    for (int j = 0; j < latLng.length; j++) {
                        switch (j) {
                            case 0:
                                lat = Double.parseDouble(latLng[0]);
                                break;
                            case 1:
                                lng = Double.parseDouble(latLng[1]);
                                break;
                        }
                    }
                }
            }
        }
        return new LatLngModel(lat, lng);
    }

    /**
     * Declared as an inner class so a row can reach the fragment's gpsTracker, mActivity and
     * llGroup.
     */
    class ViewHolder {

        TextView tvGps;
        LinearLayout layoutGps;
        LinearLayout layoutGpsGet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.tvGps = ButterKnife.findById(view, R.id.tv_gps);
            this.layoutGps = ButterKnife.findById(view, R.id.layout_gps);
            layoutGpsGet = ButterKnife.findById(view, R.id.layout_gps_get);
        }

        public void onBind(final int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {

            // The row index becomes the TextView's id, so rows get ids 0, 1, 2 and so on.
            this.tvGps.setId(i);
            this.tvGps.setHint(inputsEntity.getCaption());
            // After 2000 ms the row first shows the current tracker reading, then asks for
            // permission and, if granted, overwrites it with the string from a fresh tracker.
            new android.os.Handler().postDelayed(() -> {
                tvGps.setText(String.valueOf(gpsTracker.getLatitude()) + "," + String.valueOf(gpsTracker.getLongitude()));
                getGPS(latLng -> tvGps.setText(latLng));
            }, 2000);
            layoutGpsGet.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    // On tap the passed string is not used: once permission is granted another
                    // tracker is created, its reading is written, and LocationGPS is asked to
                    // enable GPS.
                    getGPS(latLng -> {
                        gpsTracker = new GPSTracker(mActivity);
                        tvGps.setText(String.valueOf(gpsTracker.getLatitude()) + "," + String.valueOf(gpsTracker.getLongitude()));
                        LocationGPS.EnableGPSIfPossible(mActivity);
                        LocationGPS.isEnabledGPS(mActivity);
                    });
                }
            });
            // The inflated row is appended to llGroup here, so rows appear in the order they are
            // bound.
            GPSFragment.this.llGroup.addView(this.layoutGps);
        }

        /**
         * Builds and runs a request for ACCESS_FINE_LOCATION; on grant it replaces the shared
         * gpsTracker and passes its "lat,lng" text to the callback, and on denial it only shows a
         * toast and the callback never runs.
         */
        final void getGPS(final OnGpsTracker onGpsTracker) {
            new RxPermissionUtils.Builder()
                    .with(mActivity)
                    .denyPermission(R.string.txt_permission_deny)
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new AddOnPermissions() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void isGranted(boolean granted) {
                            super.isGranted(granted);
                            if (granted) {
                                gpsTracker = new GPSTracker(mActivity);
                                onGpsTracker.granted(String.valueOf(gpsTracker.getLatitude()) + "," + String.valueOf(gpsTracker.getLongitude()));
                            } else {
                                Logg.toast(mActivity, "Permission denied can't enable");
                            }
                        }
                    })
                    .build();
        }

        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // Only required inputs are checked: empty text, or text that fails the length check
            // with 8, both yield REQUIRE_ANSWER.
            if (inputsEntity.isRequired()) {
                if (ValidateUtils.empty(tvGps.getText().toString()))
                    return SurveyEnum.REQUIRE_ANSWER;
                if (ValidateUtils.validateLessLength(tvGps.getText().toString(), 8))
                    return SurveyEnum.REQUIRE_ANSWER;
            }
            return SurveyEnum.CORRECT;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // Restores the caption hint and empties the text, so getDataInfo skips the row and a
            // required input fails validation until it is filled again.
            this.tvGps.setHint(inputsEntity.getCaption());
            this.tvGps.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from the location settings (RESULT_GPS): waits 2000 ms and then fills every row
            // with one new tracker reading.
            case ConstantsUtils.RESULT_GPS:
                new android.os.Handler().postDelayed(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // A single tracker is created before the loop, so every row receives
                        // identical coordinates.
                        gpsTracker = new GPSTracker(mActivity);
                        for (int i = 0; i < objects.size(); i++) {
                            // The instanceof check skips any entry in objects that is not a row
                            // holder.
                            if (objects.get(i) instanceof ViewHolder) {
                                ViewHolder viewHolder = (ViewHolder) objects.get(i);
                                viewHolder.tvGps.setText(String.valueOf(gpsTracker.getLatitude()) + "," + String.valueOf(gpsTracker.getLongitude()));
                            }
                        }
                    }
                }, 2000);
                break;
        }
    }

    /**
     * Callback for getGPS, given latitude and longitude joined by a comma with no spaces.
     */
    interface OnGpsTracker {
        void granted(String latLng);
    }
}
