/*
 * Shows the URL passed in its arguments in a WebView and switches to a fixed page when the app
 * language changes. newInstance stores the URL in the arguments, and arg reads it back.
 * createLayout calls setup, which builds an AppWebViewSurvey. When that object calls Callback,
 * scheme handling and a WebViewClient are attached and the page is loaded. Between onStart and
 * onStop, the fragment is registered on the event bus, so language updates can replace the URL and
 * run setup again.
 */
package ic.buzzebees.ui.web_view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.scheme.SchemeModel;
import com.pelleren.libs.utils.scheme.SchemeUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.squareup.otto.Subscribe;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentWebViewBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.models.EventLanguage;
import ic.buzzebees.ui.web_view.AppWebViewSurvey;

import java.util.ArrayList;

public class WebViewFragment extends BaseFragment {

    private FragmentWebViewBinding binding;

    private String url;

    private AppWebViewSurvey webViewSurvey;

    public WebViewFragment() {
        // Required empty public constructor
    }

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        // Unlike the agree-page fragment, this one asks the component to inject it.
        component.inject(this);
    }

    @Override
    public void arg() {
        // A fragment created without newInstance has no arguments, and getArguments would then
        // return null here.
        url = getArguments().getString("url");
    }

    @Override
    public int getLayoutResource() {
        // The view comes from getLayoutBinding, so no layout id is returned.
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Keeps the WebView's history in the outgoing state Bundle when the fragment's state is
        // saved.
        if (binding.webView != null)
            binding.webView.saveState(outState);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setup();
    }

    public void init() {

    }

    public void setup() {


        // Loading is handed to AppWebViewSurvey, which gets a base API address and the stored user
        // token, and runs Callback after build below. Every setup call, including one caused by a
        // language update, creates a new instance.
        webViewSurvey = new AppWebViewSurvey(app, mActivity, binding.webView, getChildFragmentManager(), "https://api.app-vendor.example/", UserPref.Get.tokenBuzz(), new AppWebViewSurvey.CallbackInitialWebView() {
            @Override
            public void Callback() {
                SchemeUtils.webViewScheme(mActivity, binding.webView, "buzzebees-app:", new SchemeUtils.OnSchemesListener() {
                    @Override
                    protected void onValue(String urlScheme, ArrayList<SchemeModel> result) {


                    }

                    @Override
                    protected void onFailed(int errorCode, String description, String failingUrl) {

                    }
                }, new String[]{}, new HttpParams.PartValue("tg", "new"), null);
                // The page is loaded from url at the time Callback runs. After a language update,
                // that is the fixed page chosen in EventLanguageUpdate.
                binding.webView.loadUrl(url);
                binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    }

                    // Returning true means the WebView does not load the link itself. Every other
                    // link returns false and stays inside the WebView.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        // Phone links open the dialer
                        if (url.startsWith("tel:")) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                            return true;
                        } else if (url.startsWith("mailto:")) {
                            // Mail links open the e-mail app
                            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                            return true;
                        }

                        return false;
                    }
                });

            }

            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void setBack(boolean isBack) {

            }

            @Override
            public void clickItemRelate(String campaignId) {

            }

            @Override
            public void openMap(String addressLat, String addressLng) {
                // The destination is the two coordinates joined with a comma, for example
                // "13.75,100.5". It is appended to a maps URL and opened with ACTION_VIEW.
                String destination =addressLat+","+addressLng;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("https://maps.google.com/maps?daddr=" + destination));
                startActivity(intent);
            }
        });
        webViewSurvey.build();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the unregister in onStop, so events arrive only while the fragment
        // is started and it is never left registered after it stops.
        BusProvider.getInstance().register(WebViewFragment.this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(WebViewFragment.this);
        super.onStop();
    }


    @Subscribe
    public void EventLanguageUpdate(EventLanguage eventLanguage) {
        // Events not marked as an update are ignored. Otherwise the page is chosen by
        // LanguageUtils.isThai, replacing the argument URL, and setup rebuilds the WebView loading
        // with it.
        if (eventLanguage != null && eventLanguage.isUpdate()) {
            url = LanguageUtils.isThai(mActivity) ? "https://misc.app-vendor.example/general/about_us_th.html" : "https://misc.app-vendor.example/general/about_us_en.html";
            Logg.i("WebViewFragment " + url);
            init();
            setup();
        }
    }


}
