/*
 * Shows a URL in a WebView above a button, optionally with an agree checkbox, and reports button
 * presses to the TermConditionCallback set by the host. newInstance stores the URL and the
 * showContentAgree flag as arguments, and arg reads them back. createLayout runs init, which sets
 * the button text, checkbox visibility and padding, and then setup, which sets the click listener
 * and builds an AppWebViewSurvey. When that object calls Callback, the scheme handling and
 * WebViewClient are attached and the URL is loaded. While the fragment is started, it listens on
 * the event bus for language updates and then loads a fixed page for the current language.
 */
package ic.buzzebees.ui.web_view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.pelleren.libs.utils.ScaleUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.scheme.SchemeModel;
import com.pelleren.libs.utils.scheme.SchemeUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.squareup.otto.Subscribe;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentWebViewTermConditionBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.models.EventLanguage;
import ic.buzzebees.ui.web_view.AppWebViewSurvey;

import java.util.ArrayList;

public class TermConditionWebViewFragment extends BaseFragment {

    private FragmentWebViewTermConditionBinding binding;

    private String url;

    private AppWebViewSurvey webViewSurvey;

    private boolean showContentAgree;

    private TermConditionCallback termConditionCallback;

    /**
     * The system recreates fragments through this no-argument constructor, so values must travel
     * in the arguments Bundle from newInstance rather than through constructor parameters.
     */
    public TermConditionWebViewFragment() {
        // Required empty public constructor
    }

    public static TermConditionWebViewFragment newInstance(String url, boolean isContent) {
        TermConditionWebViewFragment fragment = new TermConditionWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("showContentAgree", isContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {

    }

    @Override
    public void arg() {
        // getArguments holds these keys only when the fragment was made by newInstance. A missing
        // showContentAgree reads as false.
        url = getArguments().getString("url");
        showContentAgree = getArguments().getBoolean("showContentAgree");
    }

    @Override
    public int getLayoutResource() {
        // Same useBinding convention as the hosting activity: the view comes from
        // getLayoutBinding, not from a layout id.
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_term_condition, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Writes the WebView's back/forward history into the outgoing state Bundle.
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

    /**
     * The callback is held in a plain field, so it does not survive recreation. The button
     * listener checks it for null.
     */
    public void setTermConditionCallback(TermConditionCallback termConditionCallback) {
        this.termConditionCallback = termConditionCallback;
    }

    public void init() {
        // In agree mode the button shows the register text. Otherwise it shows the next text, with
        // ">" filled into the string's placeholder.
        binding.btnNext.setText(showContentAgree ? getString(R.string.register_btn_register) : getString(R.string.term_condition_button_next, ">"));
        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        if (showContentAgree) {
            ViewUtils.visible(binding.contentAgree);
            binding.btnNext.setBackgroundResource(R.drawable.roundless_primary_gra);
            binding.btnNext.setTextColor(Color.WHITE);
            binding.btnNext.setAllCaps(true);
            // 18 dp and 8 dp are converted for the current screen density. At a density of 2.0,
            // for example, they become 36 px and 16 px, truncated to int.
            int contentPadding = (int) ScaleUtils.convertDpToPixel(18, mActivity);
            int webViewPadding = (int) ScaleUtils.convertDpToPixel(8, mActivity);
            binding.contentWebview.setPadding(contentPadding, contentPadding, contentPadding, 0);
            binding.webView.setPadding(webViewPadding, webViewPadding, webViewPadding, webViewPadding);
            // The colour is ARGB black with alpha 0x97, which is 151 of 255, or about 59 % opaque.
            binding.viewBg.setBackgroundColor(Color.parseColor("#97000000"));
            binding.container.setBackgroundColor(Color.TRANSPARENT);
        } else ViewUtils.gone(binding.contentAgree);

    }

    public void setup() {

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes on the checkbox state at the moment of the click. The host decides what a
                // click without agreement means.
                if (termConditionCallback != null)
                    termConditionCallback.onClickNext(binding.cbAgree.isChecked());
            }
        });

        // AppWebViewSurvey gets a base API address and the stored user token. Loading the page
        // waits for its Callback, which build at the end of setup starts. Each setup call,
        // including after a language update, creates a fresh instance and a new click listener.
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
                // The URL is loaded before the WebViewClient below is attached.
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
                  // Returning true keeps the WebView from loading the link itself. Every other
                  // link returns false and opens inside the WebView.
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
                // Latitude and longitude are joined as "lat,lng", for example "13.75,100.5". The
                // result becomes the destination of a maps URL, which opens in whatever app
                // handles ACTION_VIEW for it.
                String destination =addressLat+","+addressLng;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("https://maps.google.com/maps?daddr=" + destination));
                startActivity(intent);
            }
        });
        webViewSurvey.build();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach AppWebViewSurvey only after setup has created it; before that they are
        // dropped.
        if (webViewSurvey != null) webViewSurvey.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop must stay paired. The bus then
        // delivers EventLanguage to this fragment only while it is started, and only once per
        // event.
        BusProvider.getInstance().register(TermConditionWebViewFragment.this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(TermConditionWebViewFragment.this);
        super.onStop();
    }


    @Subscribe
    public void EventLanguageUpdate(EventLanguage eventLanguage) {
        // Only events marked as an update cause a reload. The URL from the arguments is then
        // replaced by a fixed page, chosen by LanguageUtils.isThai, and init and setup run again
        // to rebuild the button and the WebView wiring.
        if (eventLanguage != null && eventLanguage.isUpdate()) {
            url = LanguageUtils.isThai(mActivity) ? "https://misc.app-vendor.example/general/about_us_th.html" : "https://misc.app-vendor.example/general/about_us_en.html";
            Logg.i("WebViewFragment " + url);
            init();
            setup();
        }
    }

    /**
     * The host implements this to receive the checkbox state each time the button is pressed.
     */
    public interface TermConditionCallback {
        void onClickNext(boolean isAgree);
    }


}
