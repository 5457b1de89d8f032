/*
 * Runs the campaign detail screen as the view side of three presenters. It fills bound widgets
 * from a MarketPlaceDetailModel and passes user actions to the detail, redeem and OTP presenters,
 * which answer through the interface callbacks in this class. A caller builds it with a view to
 * bind and must then call onBind, which wires the presenters, fills texts, builds the image and
 * related pagers and sets up the embedded video. A redeem starts in onClickRedeem and may pass
 * through condition, shipping-address or error dialogs; callServiceRedeem then opens a code or
 * delivery dialog and sends the request, and successRedeem or failureRedeem fill or replace that
 * dialog. A conflict reply with a set error id switches to mobile-number and OTP entry, and a
 * confirmed OTP stores a new token and retries; ad-video campaigns instead download a clip and
 * open SurveyActivity.
 */
package ic.buzzebees.ui.market_detail.view;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.downloader.bizs.DLManager;
import cn.aigestudio.downloader.interfaces.DLTaskListener;

import com.bumptech.glide.Glide;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.HtmlUtil;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.constant.CampaignType;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.libs.widget.spinner.MaterialSpinner;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.control.webview.VideoEnabledWebChromeClient;
import ic.buzzebees.control.webview.VideoEnabledWebView;
import ic.buzzebees.models.ExtraModel;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogBlinkApp;
import ic.buzzebees.ui.dialog.DialogConditionApp;
import ic.buzzebees.ui.dialog.DialogDeliveryOrDrawApp;
import ic.buzzebees.ui.dialog.DialogInputMobileApp;
import ic.buzzebees.ui.dialog.DialogInputOTPApp;
import ic.buzzebees.ui.dialog.DialogShippingAddressApp;
import ic.buzzebees.ui.dialog.DialogShowCodeApp;
import ic.buzzebees.ui.dialog.DialogWifiApp;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.market_detail.adapter.MarketPlaceDetailImagePagerAdapter;
import ic.buzzebees.ui.market_detail.adapter.MarketPlaceRelatedPageAdapter;
import ic.buzzebees.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;
import ic.buzzebees.ui.market_detail.mvp.view.ViewUiMarketDetailImp;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;
import ic.buzzebees.utils.LinkTextView;
import ic.buzzebees.utils.ResumeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;

/**
 * Warnings are suppressed for the whole class. Bound fields marked Nullable may be missing from
 * some layouts, which is why several methods check them for null before use.
 */
@SuppressWarnings("ALL")
public class MarketDetailView implements ViewUiMarketDetailImp.ViewUiMarketDetail, RedeemActionMVP.View, OTPMVP.ViewOTP {

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Nullable
    @Bind(R.id.indicator_view_pager)
    CircleIndicator indicatorViewPager;
    @Bind(R.id.related_view_pager)
    RecyclerViewPager relatedViewPager;
    @Bind(R.id.btn_redeem)
    Button btnRedeem;
    @Bind(R.id.text_view_title)
    TextView textViewTitle;
    @Bind(R.id.textViewDetails)
    TextView textViewDetails;
    @Bind(R.id.lnConditionInfoTab)
    LinearLayout lnDescriptionTab;
    @Bind(R.id.textViewCondition)
    TextView textViewCondition;
    @Bind(R.id.tv_related_header)
    TextView tvRelatedHeader;
    @Bind(R.id.containRelated)
    LinearLayout containRelated;

    @Bind(R.id.text_view_point)
    TextView textViewPoint;

    @Bind(R.id.contain_price)
    LinearLayout containPrice;

    @Nullable
    @Bind(R.id.content_media)
    RelativeLayout contentMedia;
    @Nullable
    @Bind(R.id.imgCover)
    ImageView imgCover;
    @Nullable
    @Bind(R.id.imgPlay)
    ImageView imgPlay;
    @Bind(R.id.text_view_full_price)
    TextView textViewFullPrice;
    @Bind(R.id.text_view_price)
    TextView textViewPrice;
    @Nullable
    @Bind(R.id.text_view_discount)
    TextView textViewDiscount;
    @Nullable
    @Bind(R.id.textViewDetailShopDelivered)
    TextView textViewDetailShopDelivered;
    @Nullable
    @Bind(R.id.text_view_time_left)
    TextView textViewTimeLeft;
    @Nullable
    @Bind(R.id.textViewDetailShopTel)
    TextView textViewDetailShopTel;
    @Nullable
    @Bind(R.id.textViewDetailShopWebsite)
    TextView textViewDetailShopWebsite;
    @Nullable
    @Bind(R.id.textViewDetailShopAddress)
    TextView textViewDetailShopAddress;
    @Nullable
    @Bind(R.id.spn_color)
    MaterialSpinner spnColor;
    @Nullable
    @Bind(R.id.spn_size)
    MaterialSpinner spnSize;
    @Nullable
    @Bind(R.id.edt_quantity)
    EditText edtQuantity;
    @Nullable
    @Bind(R.id.content_input)
    LinearLayout contentInput;
    @Bind(R.id.lnLikeContain)
    LinearLayout lnLikeContain;
    @Bind(R.id.btnLike)
    ImageView btnLike;
    @Bind(R.id.tvLike)
    TextView tvLike;
    @Bind(R.id.lnSocialContain)
    LinearLayout lnSocialContain;
    @Nullable
    @Bind(R.id.webView)
    public VideoEnabledWebView webView;
    @Nullable
    @Bind(R.id.videoLayout)
    ViewGroup videoLayout;

    /**
     * Detail presenter; it is created in init and drives texts, spinners, point display and the
     * redeem checks, calling back into the view methods below.
     */
    private ViewUiMarketDetailImp.PresenterUiMarketDetail presenterUiMarketDetailImp;
    /**
     * Sends the actual redeem and install-redeem requests; its answers arrive in successRedeem,
     * failureRedeem and successRedeemInstall.
     */
    private RedeemActionMVP.Presenter redeemActionPresenter;
    private OTPMVP.OTPPresenter otpPresenter;
    /**
     * Shared alert dialog. Most handlers replace it with a new instance just before showing, so
     * the latest assignment decides which dialog failureRedeem and the OTP alerts use.
     */
    private DialogApp dialogApp;
    private DialogInputOTPApp dialogInputOTPApp;
    private DialogInputMobileApp dialogInputMobileApp;
    /**
     * Created in callServiceRedeem for delivered, draw or type "7" campaigns; successRedeem and
     * failureRedeem reuse it, so it must exist before a redeem result arrives on that branch. The
     * field is never reset to null in this class.
     */
    private DialogDeliveryOrDrawApp deliveryOrDrawApp;
    /**
     * Created in callServiceRedeem for the code branch and reused by successRedeem and
     * failureRedeem in the same way as deliveryOrDrawApp.
     */
    private DialogShowCodeApp showCodeApp;
    /**
     * Single auto-advance timer for the image pager; cancelTimer must run before a new one is
     * assigned so that only one timer moves the pager.
     */
    private CountDownTimer gCountDownTimer;
    /**
     * The four shipping fields stay null until the address dialog's positive button fills them;
     * callServiceRedeem copies address and zipcode into the model and sends first and last name
     * with every redeem.
     */
    private String shippingAddress;
    private String shippingZipcode;
    private String shippingFirst;
    private String shippingLast;

    @Bind(R.id.tvComment)
    TextView tvComment;

    private String url = null;

    private String[] arrTemp;
    /**
     * Set by checkFileExists from the first ad item; startDownload reads it both to test for a
     * cached clip and as the path handed to SurveyActivity.
     */
    private File file;
    String fileName = null;
    /**
     * Download folder on external storage. The trailing separator lets checkFileExists build a
     * full path with a plain concat, for example the folder followed by "clip.mp4".
     */
    String destUri = Environment.getExternalStorageDirectory().getPath() + File.separator + "android" + File.separator + "AdVideo" + File.separator;
    String strLink = "";
    @Nullable
    @Bind(R.id.main_dl_pb1)
    ProgressBar mainDlPb1;
    @Nullable
    @Bind(R.id.tvPercentLoader)
    TextView tvPercentLoader;

    /**
     * Guards the share button: true from a share until DeleyUtils runs its reset, so repeated taps
     * in that window are ignored.
     */
    private boolean layoutDelay = false;
    /**
     * When true the point text gets a reward label prefix; when false setupWidget shows the social
     * row only if a token is stored.
     */
    private boolean isAds = true;
    /**
     * Header text for the related list; setupWidget fills it, so initRelatedWidget must run after
     * setupWidget or the header stays empty.
     */
    private String related_header = "";
    /**
     * Stays empty within this class and is passed through to onShared.
     */
    private String from = "";

    Activity mActivity;
    MarketPlaceDetailModel market;

    private MarketDetailActivity rootActivity;
    private FragmentManager fragmentManager;
    private ExtraModel itemExtra;

    /**
     * Binds the views first so every annotated field is set before use. Nothing else runs here;
     * the caller must call onBind afterwards.
     */
    public MarketDetailView(Activity mActivity, View view, MarketPlaceDetailModel market, FragmentManager fragmentManager, boolean isAds) {
        ButterKnife.bind(this, view);
        this.mActivity = mActivity;
        this.market = market;
        this.fragmentManager = fragmentManager;
        this.isAds = isAds;
    }

    /**
     * Order matters: init creates the presenters that setupWidget uses, and setupWidget sets
     * related_header before initRelatedWidget reads it.
     */
    public void onBind() {
        init();
        setupWidget();
        initRelatedWidget();

        /** Set ViewPager */
        setViewPagerBase();
    }

    /**
     * The cast requires the host activity to be a MarketDetailActivity. Each presenter is given
     * this view before initial(market) runs, so callbacks fired during initial already have a
     * target.
     */
    public void init() {
        rootActivity = (MarketDetailActivity) mActivity;

        presenterUiMarketDetailImp = new PresenterUiMarketDetailImp(mActivity);
        redeemActionPresenter = new RedeemActionPresenter(mActivity);
        otpPresenter = new OTPPresenter(mActivity);

        presenterUiMarketDetailImp.init(this);
        redeemActionPresenter.initView(this);
        otpPresenter.initView(this);
        presenterUiMarketDetailImp.initial(market);

        dialogApp = new DialogApp(mActivity);
    }

    /**
     * Sizes the media area, fills every text from the model, parses the extra JSON into itemExtra,
     * and picks the video or price layout by campaign type.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat", "ResourceType"})
    private void setupWidget() {

        /** Set height by layout bind */
        int imageSize = ScreenUtils.getScreenWidth(mActivity) * 2 / 3;
        // Media height is two thirds of screen width, or one third on large and extra-large
        // screens in landscape. Example: width 1080 gives 720; a 1920-wide large landscape screen
        // gives 640.
        if ((ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
                && !ScreenUtils.isPortrait(mActivity)) {
            imageSize = ScreenUtils.getScreenWidth(mActivity) / 3;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , imageSize);
        contentMedia.setLayoutParams(params);

        /** Other */
        textViewDetails.setText(ValidateUtils.value(market.getDetail()));
        textViewCondition.setText(ValidateUtils.value(market.getCondition()));
        textViewTitle.setText(ValidateUtils.value(market.getName()));

        // A parse failure is only logged, leaving itemExtra null; setWebView then skips the video
        // because its guard checks itemExtra first.
        if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
            try {
                itemExtra = new Gson().fromJson(market.getExtra(), ExtraModel.class);
            } catch (Exception e) {
                Logg.e("Exception:= " + e);
            }
        }
        textViewPrice.setText("฿" + ValidateUtils.value(market.getPricePerUnit(), "0", true, true));
        // With isAds true the label string and a space come before the points value; otherwise
        // only the number is shown.
        textViewPoint.setText((isAds ? mActivity.getString(R.string.market_place_detail_reward_point) + " " : "") + ValidateUtils.value(market.getPointPerUnit(), "0", true, true));
        textViewFullPrice.setText("฿" + ValidateUtils.value(market.getOriginalPrice(), "0", true, true));
        // Adds the strike-through flag to the existing paint flags so the original price is drawn
        // crossed out while other flags are kept.
        textViewFullPrice.setPaintFlags(textViewFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textViewDiscount.setText(ValidateUtils.value(market.getDiscount(), "0", true, true) + "%");
        textViewDetailShopDelivered.setText(Html.fromHtml(market.isDelivered() ? mActivity.getString(R.string.market_place_detail_info_delivery_true) : mActivity.getString(R.string.market_place_detail_info_delivery_false)));

        // Both dates are parsed as longs; a difference below 1 shows the expired text. Example:
        // expire 5000 and current 5000 give 0, so the campaign reads as expired.
        if ((Long.valueOf(market.getExpireDate()) - Long.valueOf(market.getCurrentDate())) < 1) {
            textViewTimeLeft.setText(mActivity.getString(R.string.txt_expire_date));
        } else {
            // The remaining-day count is followed by the days string, or by that string with every
            // "s" removed when the count is 1 or less. Example: "3" gives "3 days", "1" gives "1
            // day".
            textViewTimeLeft.setText(market.getDayRemain().concat(" " + (Integer.parseInt(ValidateUtils.value(market.getDayRemain(), "0")) > 1 ? mActivity.getString(R.string.market_place_detail_days) : mActivity.getString(R.string.market_place_detail_days).replace("s", ""))));
        }

        textViewDetailShopTel.setText(market.getAgencyTel() == null ? "" : market.getAgencyTel());
        textViewDetailShopAddress.setText(ValidateUtils.value(market.getAgencyAddress()));
        String link = "";
        // A website is shown as an HTML anchor through LinkTextView so it can be tapped; without
        // one the text is set to the empty link string.
        if (market.getAgencyWebsite() != null) {
            link = "<a href=\"" + market.getAgencyWebsite() + "\">" + market.getAgencyWebsite() + "</a>";
            LinkTextView.setTextViewHTML(mActivity, textViewDetailShopWebsite, link, market.getAgencyWebsite());
        } else {
            textViewDetailShopWebsite.setText(link);
        }

        /** Check Type Video */
        if (ValidateUtils.value(market.getType()).equals("10")) {
            related_header = mActivity.getString(R.string.market_place_detail_txt_related_market_place);
            // Type "10" makes the media web view, cover and play icon visible and loads the video;
            // isCampaignBzbs is later passed to onShared.
            isCampaignBzbs = false;
            ViewUtils.visible(webView);
            ViewUtils.visible(imgCover);
            ViewUtils.visible(imgPlay);

            setWebView();
        } else {
            related_header = mActivity.getString(R.string.market_place_detail_txt_related_market_place);
            isCampaignBzbs = true;
            lnDescriptionTab.setVisibility(View.VISIBLE);
            containPrice.setVisibility(View.VISIBLE);
            textViewFullPrice.setVisibility(View.VISIBLE);
            textViewPrice.setVisibility(View.VISIBLE);
            // Only the non-video branch asks the presenter for the point or baht display, which
            // arrives in showPoint.
            presenterUiMarketDetailImp.initialPointBaht();
        }

        // Types outside the eight CampaignType values listed hide the description tab, redeem
        // button, price block and discount; listed types show them.
        if (!Validate.value(market.getType()).equals(CampaignType.DRAW.stringVal())
                && !Validate.value(market.getType()).equals(CampaignType.FREE.stringVal())
                && !Validate.value(market.getType()).equals(CampaignType.DEAL.stringVal())
                && !Validate.value(market.getType()).equals(CampaignType.BUY.stringVal())
                && !Validate.value(market.getType()).equals(CampaignType.SURVEY.stringVal())
                && !Validate.value(market.getType()).equals(CampaignType.SURVEY_INSTALL.stringVal())
                && !Validate.value(market.getType()).equals(CampaignType.BOOKING.stringVal())
                && !Validate.value(market.getType()).equals(CampaignType.INTERFACE.stringVal())) {
            ViewUtils.gone(lnDescriptionTab);
            ViewUtils.gone(btnRedeem);
            ViewUtils.gone(containPrice);
            ViewUtils.gone(textViewDiscount);
        } else {
            ViewUtils.visible(lnDescriptionTab);
            ViewUtils.visible(btnRedeem);
            ViewUtils.visible(containPrice);
            ViewUtils.visible(textViewDiscount);
        }

        // With isAds true the social row's visibility is left as the layout sets it.
        if (!isAds) {
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                ViewUtils.visible(lnSocialContain);
            } else {
                ViewUtils.gone(lnSocialContain);
            }
        }
    }

    @Override
    public void setExtra(ExtraModel item) {

    }

    /**
     * Sets the redeem label. NoConditionPass and RemainingDate both switch to the same muted
     * background and text colors; other types keep the current colors.
     */
    @Override
    public void setTextRedeem(String textRedeem, ViewUiMarketDetailImp.ButtonType type) {
        btnRedeem.setText(textRedeem);
        switch (type) {
            case NoConditionPass:
                btnRedeem.setBackgroundColor(Color.parseColor("#e0e0e0"));
                btnRedeem.setTextColor(Color.parseColor("#888888"));
                break;
            case RemainingDate:
                btnRedeem.setBackgroundColor(Color.parseColor("#e0e0e0"));
                btnRedeem.setTextColor(Color.parseColor("#888888"));
                break;
        }
    }

    /**
     * Only the comment count text is used; message and points are ignored here.
     */
    @Override
    public void setComment(String txtComment, String message, Integer points) {
        tvComment.setText(txtComment);
    }

    /**
     * Skips everything when pictures, the pager or the indicator are missing. The indicator is
     * only shown for more than one picture.
     */
    private void setViewPagerBase() {
        if (market.getPictures() != null && viewPager != null && indicatorViewPager != null) {
            MarketPlaceDetailImagePagerAdapter marketPlaceViewPager = new MarketPlaceDetailImagePagerAdapter(fragmentManager, (ArrayList) market.getPictures());
            viewPager.setAdapter(marketPlaceViewPager);

            indicatorViewPager.setViewPager(viewPager);
            indicatorViewPager.bringToFront();
            if (ValidateUtils.sizeOf(market.getPictures()) > 1) {
                ViewUtils.visible(indicatorViewPager);
            } else {
                ViewUtils.gone(indicatorViewPager);
            }

            // Timer start is delayed by 100 ms on a main-thread Handler; cancelling first keeps a
            // single timer running if this is called again.
            new Handler().postDelayed(() -> {
                cancelTimer();
                countDownTimer(viewPager);

            }, 100);
        }
    }

    /**
     * One-shot timer: after 3.5 s onFinish moves the pager one page and does not restart itself,
     * so each start causes a single advance.
     */
    private void countDownTimer(final ViewPager pagerCampaign) {

        gCountDownTimer = new CountDownTimer(3500, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            // Returns early for a missing pager, missing adapter or a single page, since there is
            // nothing to advance.
            public void onFinish() {

                //Validate to NPE
                if (pagerCampaign == null
                        || pagerCampaign.getAdapter() == null
                        || pagerCampaign.getAdapter().getCount() <= 1) {
                    return;
                }

                // Wraps to the first page from the last one. Example: with 3 pages, item 2 goes to
                // 0 and item 1 goes to 2.
                if (pagerCampaign.getCurrentItem() == pagerCampaign.getAdapter().getCount() - 1) {
                    pagerCampaign.setCurrentItem(0, true);
                } else {
                    pagerCampaign.setCurrentItem(pagerCampaign.getCurrentItem() + 1, true);
                }
            }
        };
        gCountDownTimer.start();
    }

    private void cancelTimer() {
        if (gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }

    /**
     * Does nothing unless both spinners exist. Quantity input blocks long-press, and contentInput
     * follows the visible flag.
     */
    @Override
    public void setupWidgetSpinner(boolean visible) {
        if (spnColor != null && spnSize != null) {
            //Arrow of Spinner
            spnColor.setBackground(R.drawable.bg_arrow_market_detail);
            spnSize.setBackground(R.drawable.bg_arrow_market_detail);
            spnColor.setArrowDrawable(null);
            spnSize.setArrowDrawable(null);

            //Without animation
            spnColor.setAnim(false);
            spnSize.setAnim(false);
            edtQuantity.setLongClickable(false);

            contentInput.setVisibility(visible ? View.VISIBLE : View.GONE);

            // Size starts disabled. Choosing color index 0 resets size to index 0 and disables it
            // again; any other color enables size and tells the presenter the chosen index.
            spnSize.setEnabled(false);
            spnColor.setOnItemSelectedListener((MaterialSpinner view, int position, long id, Object item) -> {
                if (position == 0) {
                    spnSize.setSelectedIndex(position);
                    spnSize.setEnabled(false);
                } else {
                    spnSize.setEnabled(true);
                    presenterUiMarketDetailImp.selectColor(position);
                }
            });

            spnSize.setOnItemSelectedListener((MaterialSpinner view, int position, long id, Object item) -> {
            });
        }
    }

    /**
     * Both spinner setters require both spinners to be bound, matching the check in
     * setupWidgetSpinner.
     */
    @Override
    public void setSpinnerColor(List<String> colorItems) {
        if (spnColor != null && spnSize != null) {
            spnColor.setItems(colorItems);
        }
    }

    @Override
    public void setSpinnerSize(List<String> sizeItems) {
        if (spnColor != null && spnSize != null) {
            spnSize.setItems(sizeItems);
        }
    }

    /**
     * Builds the related campaigns list only when the model has related items; otherwise
     * containRelated keeps its layout visibility.
     */
    private void initRelatedWidget() {

        /** Related Page setup */
        if (market.getRelated() != null) {
            tvRelatedHeader.setText(related_header);
            containRelated.setVisibility(View.VISIBLE);
            /**
             * Horizontal List
             * int orientation, boolean reverseLayout
             * */
            LinearLayoutManager layout = new LinearLayoutManager(mActivity, OrientationHelper.HORIZONTAL, false);
            relatedViewPager.setLayoutManager(layout);

            // Right padding of screen width / 1.8, or / 3.6 on large landscape screens, leaves
            // room for the next card to peek in. Example: width 1080 gives 600 px; 1920 gives 533
            // after the int cast.
            double padding = ScreenUtils.getScreenWidth(mActivity) / 1.8;
            if ((ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE
                    || ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
                    && !ScreenUtils.isPortrait(mActivity)) {
                padding = ScreenUtils.getScreenWidth(mActivity) / 3.6;
            }

            int paddingLeft = ScreenUtils.dip2px(mActivity, 8f);
            relatedViewPager.setPadding(paddingLeft, 0, (int) padding, 0);
            // With clipToPadding off, items scroll into the padding area instead of being cut at
            // its edge.
            relatedViewPager.setClipToPadding(false);
            relatedViewPager.setHasFixedSize(true);
            relatedViewPager.setLongClickable(true);
            // Turned off so the horizontal list does not take part in the outer NestedScrollView's
            // scrolling.
            relatedViewPager.setNestedScrollingEnabled(false);

            MarketPlaceRelatedPageAdapter relatedPageAdapter = new MarketPlaceRelatedPageAdapter(market.getRelated());
            relatedViewPager.setAdapter(relatedPageAdapter);

            // Tapping a related item opens a new detail activity for that item's ID; a null item
            // is ignored.
            relatedPageAdapter.setOnTabItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                @Override
                public void onClick(View v, int pos, MarketPlaceListModel item) {
                    if (item != null) {
                        mActivity.startActivity(MarketDetailActivity.createIntent(mActivity, item.getID()));
                    }
                }
            });
        }
    }

    /**
     * False for the type "10" video layout and true otherwise; set in setupWidget and passed to
     * onShared.
     */
    private boolean isCampaignBzbs;

    /**
     * Loads every navigated URL in the same WebView and returns true so the system does not open
     * another app.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Runs only when the view exists and itemExtra holds a first video with a URL; every step of
     * that chain is checked before it is read.
     */
    private void setWebView() {

        if (webView != null
                && ValidateUtils.notEmptyOrNull(itemExtra)
                && ValidateUtils.notEmptyOrNull(itemExtra.getMedia())
                && ValidateUtils.notEmptyOrNull(itemExtra.getMedia().getVideos())
                && ValidateUtils.notEmptyOrNull(itemExtra.getMedia().getVideos().get(0))
                && ValidateUtils.notEmptyOrNull(itemExtra.getMedia().getVideos().get(0).getUrl())) {

            // The cover image is loaded with Glide into imgCover and stays over the web view until
            // first touched.
            Glide.with(mActivity)
                    .load(UrlStampWalletBzbs.bzbs.fullImage("https://api.rewards.example/", market.getFullImageUrl(), market.getID()))
                    .into(imgCover);
            // The first touch hides cover and play icon; returning false lets the touch go on to
            // views beneath.
            imgCover.setOnTouchListener((v, event) -> {
                ViewUtils.gone(imgCover);
                ViewUtils.gone(imgPlay);
                return false;
            });

            @SuppressLint("InflateParams") View loadingView = mActivity.getLayoutInflater().inflate(R.layout.inc_loading_video, null);

            // The chrome client gets the media container, full-screen layout, loading view and web
            // view it switches between for full-screen video.
            final VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(contentMedia, videoLayout, loadingView, webView) {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    Logg.d("setWebView:= onProgressChanged " + progress);
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    super.onCompletion(mp);
                    Logg.d("setWebView:= onCompletion");
                }
            };

            // Entering full screen hides the toolbar, shows videoLayout, allows any user
            // orientation and sets full-screen and keep-screen-on flags; leaving clears those
            // flags and locks portrait.
            webChromeClient.setOnToggledFullscreen(fullscreen -> {
                if (fullscreen) {
                    ((MarketDetailActivity) mActivity).getToolbarDetailUtils().setVisibleToolbar(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);

                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    mActivity.getWindow().setAttributes(attrs);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    ((MarketDetailActivity) mActivity).getToolbarDetailUtils().setVisibleToolbar(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    mActivity.getWindow().setAttributes(attrs);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            });

            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(new InsideWebViewClient());
            // A YouTube watch URL is rewritten to its embed form and gets autoplay and rel
            // parameters; any other URL loads unchanged.
            webView.loadUrl(itemExtra.getMedia().getVideos().get(0).getUrl().replace("youtube.com/watch?v=", "youtube.com/embed/")
                            + (itemExtra.getMedia().getVideos().get(0).getUrl().contains("youtube.com") ? "?autoplay=1&rel=0" : "")
            );
        }
    }

    /**
     * Shows the mobile-number dialog. Its positive button shows progress and asks the OTP
     * presenter for a code, whose answer arrives in successOTP or showFailureOTP.
     */
    private void authOTP() {
        dialogApp = new DialogApp(mActivity, false, false);
        dialogInputMobileApp = new DialogInputMobileApp(mActivity);
        dialogInputMobileApp.showDialog();
        dialogInputMobileApp.setCallback(new DialogInputMobileApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
            }

            @Override
            public void ClickPositive(String mobileNumber) {
                rootActivity.showProgressDialog();
                otpPresenter.requestOTP("https://api.rewards.example/"
                        , mActivity.getString(R.string.facebook_app_id)
                        , new DeviceHelper(mActivity).getAndroidID()
                        , mobileNumber);
            }

            // Both validation callbacks show the same mobile-format alert.
            @Override
            public void ValidateMobileNumberInput() {
                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_mobile_format, R.string.txt_close);
            }

            @Override
            public void ValidateMobileNumberFormat() {
                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_mobile_format, R.string.txt_close);
            }

        });
    }

    /**
     * The three alert callbacks only hide the progress dialog; nothing else is shown.
     */
    @Override
    public void alertFormatOTP() {
        rootActivity.hideProgressDialog();
    }

    @Override
    public void alertFormatMobileNumber() {
        rootActivity.hideProgressDialog();
    }

    @Override
    public void alertInvalidMobileNumber() {
        rootActivity.hideProgressDialog();
    }

    /**
     * Opens the code-entry dialog. Confirm sends the code with the earlier OTP reply, the number
     * and the current token; resend repeats the request, so a new successOTP builds a fresh dialog
     * into the same field.
     */
    @Override
    public void successOTP(@NotNull ResponseModel response,
                           @Nullable final ResOTPModel resOTPModel,
                           @NotNull final String mobileNumber) {
        rootActivity.hideProgressDialog();

        dialogInputOTPApp = new DialogInputOTPApp(mActivity);
        dialogInputOTPApp.showDialog();
        dialogInputOTPApp.setCallback(new DialogInputOTPApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
            }

            @Override
            public void ClickPositive(final String OTP) {
                rootActivity.showProgressDialog();
                otpPresenter.confirmOTP("https://api.rewards.example/", resOTPModel, OTP, mobileNumber, UserPref.Get.tokenBuzz());
            }

            @Override
            public void ClickResendOTP() {
                otpPresenter.requestOTP("https://api.rewards.example/"
                        , mActivity.getString(R.string.facebook_app_id)
                        , new DeviceHelper(mActivity).getAndroidID()
                        , mobileNumber);
            }

            @Override
            public void ValidateOTPInput() {
                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_otp_format, R.string.txt_close);
            }
        });
    }

    /**
     * The message is read from the nested error of the response and shown in the shared alert
     * dialog.
     */
    @Override
    public void showFailureOTP(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();
        dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                response.getError().getError().getMessage(),
                mActivity.getString(R.string.txt_close)
        );
    }

    /**
     * Dismisses the code dialog, stores the returned token in place of the old one and retries
     * callServiceRedeem with it, completing the path that failureRedeem opened.
     */
    @Override
    public void successConfirmOTP(@NotNull ResponseModel response, @Nullable ConfirmOTPModel confirmOTPModel) {
        rootActivity.hideProgressDialog();
        dialogInputOTPApp.getDialog().dismiss();
        UserPref.Put.tokenBuzz(confirmOTPModel.getToken());

        callServiceRedeem();
    }

    @Override
    public void showFailureConfirmOTP(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();
        dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                response.getError().getError().getMessage(),
                mActivity.getString(R.string.txt_close)
        );
    }

    /**
     * Checks run in order: no stored token shows the register prompt, no network shows the offline
     * alert, and only then the presenter validates and redeems.
     */
    @OnClick(R.id.btn_redeem)
    public void onClickRedeem() {
        dialogApp = new DialogApp(mActivity, false, false);
        if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
            dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_register_success_sub_title), mActivity.getString(R.string.txt_close), null);
        } else if (NetUtil.isNotNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_internet_are_not_connect), mActivity.getString(R.string.txt_close));
        } else {
            // Missing widgets fall back to index 0 and quantity "0", so layouts without spinners
            // or quantity still reach the presenter.
            int indexColor = spnColor != null ? spnColor.getSelectedIndex() : 0;
            int indexSize = spnSize != null ? spnSize.getSelectedIndex() : 0;
            String s = edtQuantity != null ? edtQuantity.getText().toString() : "0";
            presenterUiMarketDetailImp.redeem(market, indexColor, indexSize, s);
        }

    }

    /**
     * Maps each presenter error type to its alert text; a type not listed shows nothing.
     */
    @Override
    public void redeemError(Intent intent, ViewUiMarketDetailImp.RedeemType type) {
        dialogApp = new DialogApp(mActivity, false, false);
        switch (type) {
            case PointNotEnough:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_point_not_enough), mActivity.getString(R.string.txt_close));
                break;
            case RemainingDate:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.text_campaign_expire), mActivity.getString(R.string.txt_close));
                break;
            case SoldOut:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.campaign_redeem_error_soldout), mActivity.getString(R.string.txt_close));
                break;
            case InvalidQty:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_input_quantity), mActivity.getString(R.string.txt_close));
                break;
            case SelectColor:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_select_color), mActivity.getString(R.string.txt_close));
                break;
            case SelectSize:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_select_size), mActivity.getString(R.string.txt_close));
                break;
        }
    }

    /**
     * ProfileNoFill opens the profile screen. AddressDialog asks for shipping details, prefilled
     * from the stored profile.
     */
    @Override
    public void redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType type) {
        switch (type) {
            case ProfileNoFill:
                Intent nextActivity = new Intent(mActivity, ProfileActivity.class);
                mActivity.startActivity(nextActivity);
                break;
            case AddressDialog:
                DialogShippingAddressApp shippingAddressApp = new DialogShippingAddressApp(mActivity, false, false);
                shippingAddressApp.showAlertDialogShippingAddress(mActivity.getString(R.string.txt_cancel)
                        , mActivity.getString(R.string.txt_confirm)
                        , UserPref.Get.profile()
                        , new DialogShippingAddressApp.ShippingAddressDialogCallback() {
                            // Each Require callback shows its own alert in a fresh shared dialog;
                            // the address dialog decides which field is missing.
                            @Override
                            public void RequireFirstName() {
                                dialogApp = new DialogApp(mActivity, false, false);
                                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_input_first_name, R.string.txt_close);
                            }

                            @Override
                            public void RequireLastName() {
                                dialogApp = new DialogApp(mActivity, false, false);
                                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_input_last_name, R.string.txt_close);
                            }

                            @Override
                            public void RequireZipCode() {
                                dialogApp = new DialogApp(mActivity, false, false);
                                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_input_zipcode, R.string.txt_close);
                            }

                            @Override
                            public void RequireShippingAddress() {
                                dialogApp = new DialogApp(mActivity, false, false);
                                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_input_address, R.string.txt_close);
                            }

                            @Override
                            public void RequireInternet() {
                                dialogApp = new DialogApp(mActivity, false, false);
                                dialogApp.showAlertDialog(R.string.app_name, R.string.alert_internet, R.string.txt_close);
                            }

                            @Override
                            public void ClickPositive(String firstName, String lastName, String address, ShippingAddressModel.SubDistrict subDistrict
                                    , ShippingAddressModel.District district, ShippingAddressModel.Province province, String zipCode, ProfileModel profile) {
                                // Builds the shipping text from the resource format with English
                                // or Thai names for province, district and sub-district, stores
                                // the four fields, then goes on to the condition dialog.
                                shippingAddress = mActivity.getString(R.string.text_shipping_address
                                        , address
                                        , LanguageUtils.isEnglish(mActivity) ? province.getProvinceEn() : province.getProvinceTh()
                                        , LanguageUtils.isEnglish(mActivity) ? district.getDistrictEn() : district.getDistrictTh()
                                        , LanguageUtils.isEnglish(mActivity) ? subDistrict.getSubDistrictEn() : subDistrict.getSubDistrictTh());
                                shippingZipcode = zipCode;
                                shippingFirst = firstName;
                                shippingLast = lastName;
                                presenterUiMarketDetailImp.showCondition(market);
                            }

                            @Override
                            public void ClickNegative() {
                            }
                        });
                break;
        }
    }

    /**
     * Each web type records its own tracking event and opens WebViewActivity with a matching
     * title; the survey type uses the campaign name as title. Other types do nothing.
     */
    @Override
    public void openWebsite(String link, PresenterUiMarketDetailImp.WebType type) {
        switch (type) {
            case Type3Buy:
                App.trackEvent("Campaign Detail Category", "Click Add to cart", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                mActivity.startActivity(WebViewActivity.createIntent(mActivity, link, market, mActivity.getString(R.string.header_web_type_3), type));
                break;

            case Type8Survey:
                App.trackEvent("Campaign Detail Category", "Click Survey", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                mActivity.startActivity(WebViewActivity.createIntent(mActivity, link, market, market.getName(), type));
                break;

            case Type8Web:
                App.trackEvent("Campaign Detail Category", "Click Subscribe", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                mActivity.startActivity(WebViewActivity.createIntent(mActivity, link, market, mActivity.getString(R.string.header_web_type_8_web), type));
                break;
        }
    }

    @Override
    public void openWebsiteType7(String link, MarketPlaceDetailModel market) {
        // The tracking event uses the field market while the intent uses the market argument, so
        // the two can differ if the presenter passes another model.
        App.trackEvent("Campaign Detail Category", "Click Redeem", String.format("<%1$s|%2$s>", ValidateUtils.value(this.market.getID()), ValidateUtils.value(this.market.getName())));
        mActivity.startActivity(WebViewActivity.createIntent(mActivity, link, market, mActivity.getString(R.string.header_web_type_7), PresenterUiMarketDetailImp.WebType.Type7Register));
    }

    /**
     * Shows the condition dialog. Close restores user orientation, confirm re-checks the network
     * before redeemAfterConfirmDialogCondition, and the orientation callback locks the current
     * orientation while the dialog is up.
     */
    @Override
    public void showDialogCondition(final MarketPlaceDetailModel market, final ViewUiMarketDetailImp.CampaignType type) {
        DialogConditionApp conditionApp = new DialogConditionApp(mActivity, false, false);
        conditionApp.showConditionDialog(market
                , mActivity.getString(R.string.txt_close)
                , mActivity.getString(R.string.txt_confirm)
                , new DialogConditionApp.AlertDialogCallback() {

                    @Override
                    public void ClickNegative() {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ClickPositive() {
                        if (NetUtil.isNotNetworkAvailable(mActivity)) {
                            dialogApp = new DialogApp(mActivity, false, false);
                            dialogApp.showAlertDialog(R.string.app_name, R.string.alert_internet, R.string.txt_close);
                        } else {
                            presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
                        }
                    }

                    @Override
                    public void ScreenOrientation() {
                        if (ScreenUtils.isPortrait(mActivity)) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }

                    }
                });
    }

    @Override
    public void callServiceRedeem() {

        // Switching on a null String throws NullPointerException, so the campaign type must be
        // set. Types "5" and "6" only track here and then go to checkWifi (the video download, or
        // the app install for type "6") instead of a redeem call.
        switch (market.getType()) {
            case "0":
                App.trackEvent("Campaign Detail Category", "Click Draw", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                break;
            case "1":
                App.trackEvent("Campaign Detail Category", "Click Free", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                break;
            case "2":
                App.trackEvent("Campaign Detail Category", "Click Deal", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                break;
            case "5":
            case "6":
                App.trackEvent("Campaign Detail Category", "Click Watch ad", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                break;
        }
        // Types "5" and "6" free the orientation and go to checkWifi; every other type goes on to
        // dialog and request.
        if (market.getType().equals("5") || market.getType().equals("6")) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            checkWifi();
        } else {

            // Non-delivered campaigns that are not type "0" or "7" use the code dialog, except
            // type "8" with point type "get", which opens no dialog. All other cases use the
            // delivery-or-draw dialog.
            if ((!market.isDelivered()) && (!market.getType().equals("0")) && !market.getType().equals("7")) {

                if (market.getType().equals("8") && market.getPointType().equalsIgnoreCase("get")) {

                } else {
                    // Each redeem creates a new code dialog; its callbacks restore or lock
                    // orientation like the other dialogs.
                    showCodeApp = new DialogShowCodeApp(mActivity, false, false);
                    showCodeApp.setCallback(new DialogShowCodeApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                        }

                        @Override
                        public void ScreenOrientation() {
                            if (ScreenUtils.isPortrait(mActivity)) {
                                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                            } else {
                                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                            }

                        }

                    });
                    showCodeApp.showDialog(mActivity.getString(R.string.txt_close));
                }
            } else {
                // The delivery dialog is shown before the request goes out, and successRedeem
                // later fills it with the result.
                deliveryOrDrawApp = new DialogDeliveryOrDrawApp(mActivity, false, false);
                deliveryOrDrawApp.setCallback(new DialogDeliveryOrDrawApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ScreenOrientation() {
                        if (ScreenUtils.isPortrait(mActivity)) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }

                    }
                });
                deliveryOrDrawApp.showDialog(mActivity.getString(R.string.txt_close));
            }
            // The shipping values are copied into the model just before sending; they are null if
            // the address dialog was never confirmed.
            market.setShippingZipcode(shippingZipcode);
            market.setShippingAddress(shippingAddress);
            // The request uses the current token; its result arrives in successRedeem or
            // failureRedeem.
            redeemActionPresenter.callServiceRedeem("https://api.rewards.example/", UserPref.Get.tokenBuzz(), market, shippingFirst, shippingLast);
        }

    }

    /**
     * Follows the same branch test as callServiceRedeem, so the dialog filled here is the one that
     * method created.
     */
    @Override
    public void successRedeem(@NotNull ResponseModel response, @NotNull ConfirmOnDialogRedeemModel confirmRedeem) {
        if ((!market.isDelivered()) && (!market.getType().equals("0")) && !market.getType().equals("7")) {

            // The type "8" "get" branch has no dialog; it shows the earned points only when the
            // reply, its buzzebees part and points are all present, then frees orientation after a
            // DelayUtils delay of 3.
            if (market.getType().equals("8") && market.getPointType().equalsIgnoreCase("get")) {
                if (ValidateUtils.notEmptyOrNull(confirmRedeem)
                        && ValidateUtils.notEmptyOrNull(confirmRedeem.getBuzzebees())
                        && ValidateUtils.notEmptyOrNull(confirmRedeem.getBuzzebees().getPoints())) {
                    DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
                    blinkApp.showAlertDialog(confirmRedeem.getBuzzebees().getPoints());

                    DelayUtils.handler(() ->
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER), 3);
                }

            } else {
                // Code and delivery branches fill their dialog with the reply and refresh the
                // user's points.
                showCodeApp.setDataDialog(market, confirmRedeem);
                updatePoint();
            }
        } else {
            deliveryOrDrawApp.setDataDialog(market, confirmRedeem);
            updatePoint();
        }
    }

    /**
     * Always hides progress first. An HTTP 409 whose nested error id is "1201" closes the open
     * redeem dialog and starts the mobile-number and OTP flow.
     */
    @Override
    public void failureRedeem(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();
        if (response.getCode() == 409 && response.getError().getError().getId().equals("1201")) {
            // The delivery dialog is checked before the code dialog; since neither field is
            // cleared, one left from an earlier redeem is also matched.
            if (deliveryOrDrawApp != null) {
                deliveryOrDrawApp.getDialog().dismiss();
            } else if (showCodeApp != null) {
                showCodeApp.getDialog().dismiss();
            }

            authOTP();
        } else {

            // Other failures show the ErrorAction text inside whichever redeem dialog exists, or
            // in the shared alert when neither does, after freeing orientation.
            if (deliveryOrDrawApp != null) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                deliveryOrDrawApp.error(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), () -> {
                    deliveryOrDrawApp.getDialog().dismiss();
                });
            } else if (showCodeApp != null) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                showCodeApp.error(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), () -> {
                    showCodeApp.getDialog().dismiss();
                });
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), mActivity.getString(R.string.txt_close));
            }

        }
    }

    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {

    }

    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {
        // Shipping-address failures are only shown as a toast built by ErrorAction.
        Logg.toast(mActivity, ErrorAction.build(mActivity, response.getResult(), response.getCode()));
    }

    /**
     * Asks for the accounts permission, then always sends the install redeem; when permission is
     * granted and a Google account exists, its name is sent, otherwise an empty string.
     */
    final void doActionInstall() {
        // A one-element array so the anonymous callback can write the chosen account name.
        final String[] strAcc = {""};
        AccountManager manager = AccountManager.get(mActivity);
        try {
            new RxPermissionUtils.Builder()
                    .with(mActivity)
                    .permissions(Manifest.permission.GET_ACCOUNTS)
                    .callback(new AddOnPermissions() {
                        @Override
                        public void isGranted(boolean granted) {
                            super.isGranted(granted);
                            if (granted
                                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                                // Only the first account of type com.google is used.
                                Account[] accounts = manager.getAccountsByType("com.google");
                                if (accounts.length > 0) {
                                    Account account = accounts[0];
                                    strAcc[0] = account.name.toString();
                                }
                            }
                            rootActivity.showProgressDialog();
                            redeemActionPresenter.callServiceRedeemInstall("https://api.rewards.example/", UserPref.Get.tokenBuzz(), mActivity.getString(R.string.app_name), strAcc[0], market.getID());
                        }
                    })
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides progress, and on code 200 parses the result; if updated points exist they are written
     * into the stored profile, the gain is shown and rootActivity.onResume refreshes the screen.
     */
    @Override
    public void successRedeemInstall(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();

        if (response.getCode() == 200) {
            BuzzeBeesPointModel model = new Gson().fromJson(response.getResult(), BuzzeBeesPointModel.class);

            if (model != null && model.getUpdated_points() != null) {

                UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(model.getUpdated_points().getPoints()));

                DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
                blinkApp.showAlertDialog(model.getPoints());

                rootActivity.onResume();
            }
        }

        // Afterwards a non-empty strLink is opened with a VIEW intent, whatever the response code.
        if (strLink != null && !strLink.equals("")) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strLink)));
        }
    }

    /**
     * All three social actions require a stored token; without one the tap is ignored silently.
     */
    @OnClick({R.id.btnShare, R.id.lnLikeContain, R.id.lnCommentContain})
    public void onClickSocial(View view) {
        if (!ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
            switch (view.getId()) {
                case R.id.btnShare:
                    // The reset is scheduled before onShared and layoutDelay is set true right
                    // after, so taps are ignored until DeleyUtils runs the reset after a delay of
                    // 2.
                    if (!layoutDelay) {
                        App.trackEvent("Campaign Detail Category", "Click Share", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                        DeleyUtils.handler(() -> layoutDelay = false, 2);
                        rootActivity.onShared(
                                market.getID()
                                , market.getAgencyName()
                                , market.getName()
                                , HtmlUtil.stripHtml(market.getDetail())
                                , ""
                                , isCampaignBzbs
                                , from
                                , (postId, campaignID) -> presenterUiMarketDetailImp.clickShare(postId, campaignID)
                        );
                        layoutDelay = true;
                    }
                    break;

                case R.id.lnLikeContain:
                    App.trackEvent("Campaign Detail Category", "Click Like", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                    presenterUiMarketDetailImp.clickLike();
                    break;

                case R.id.lnCommentContain:
                    App.trackEvent("Campaign Detail Category", "Click Comment", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                    // Comments open only when the campaign has an ID.
                    if (market.getID() != null) {
                        mActivity.startActivity(RequestHelpActivity.createIntent(mActivity, ValidateUtils.value(market.getID())));
                    }
                    break;
            }
        }
    }

    /**
     * Icon and text color follow the like state. A non-empty message also shows the earned points
     * and refreshes the toolbar and stored points.
     */
    @Override
    public void setLike(String txtLike, boolean like, String message, Integer points) {
        btnLike.setImageDrawable(ContextCompat.getDrawable(mActivity, like ? R.drawable.ic_liked : R.drawable.ic_like));

        tvLike.setTextColor(ContextCompat.getColor(mActivity, like ? R.color.colorPrimary : R.color.gray1));
        tvLike.setText("" + txtLike);

        if (ValidateUtils.notEmptyOrNull(message)) {
            DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
            blinkApp.showAlertDialog(points);

            rootActivity.getToolbarDetailUtils().setPoints();
            updatePoint();
        }
    }

    /**
     * Points are shown and refreshed only when the presenter sends a non-empty message.
     */
    @Override
    public void shareSuccess(String message, Integer points) {
        if (ValidateUtils.notEmptyOrNull(message)) {
            DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
            blinkApp.showAlertDialog(points);

            rootActivity.getToolbarDetailUtils().setPoints();
            updatePoint();
        }
    }

    @Override
    public void showCalculatePoint() {
    }

    /**
     * Only the point callback does anything: it refreshes the toolbar points once ResumeUtils
     * reloads them.
     */
    private void updatePoint() {
        ResumeUtils.callMyPointAndMyCartAndProfile(mActivity, false, true, false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                rootActivity.getToolbarDetailUtils().setPoints();
            }

            @Override
            public void cart() {
            }

            @Override
            public void profile() {

            }
        });
    }

    /**
     * Hides price, full price and points, then shows those the point type needs. FREE, DRAW, DEAL
     * and BUY campaigns then show all three anyway; for example type Point with BUY shows all
     * three.
     */
    @Override
    public void showPoint(ViewUiMarketDetailImp.PointType type, ViewUiMarketDetailImp.CampaignType campaignType) {
        ViewUtils.gone(textViewPrice);
        ViewUtils.gone(textViewFullPrice);
        ViewUtils.gone(textViewPoint);
        switch (type) {
            case Baht:
                ViewUtils.visible(textViewPrice);
                ViewUtils.visible(textViewFullPrice);
                break;
            case Point:
                ViewUtils.visible(textViewPoint);
                break;
            case All:
                ViewUtils.visible(textViewPrice);
                ViewUtils.visible(textViewFullPrice);
                ViewUtils.visible(textViewPoint);
                break;
        }

        switch (campaignType) {
            case FREE:
            case DRAW:
            case DEAL:
            case BUY:
                ViewUtils.visible(textViewPoint);
                ViewUtils.visible(textViewPrice);
                ViewUtils.visible(textViewFullPrice);
                break;
        }
    }

    @Override
    public void alertInternet() {
        // Unlike the other alerts here, this dialog is built with both flags true.
        dialogApp = new DialogApp(mActivity, true, true);
        dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_internet_are_not_connect), mActivity.getString(R.string.txt_close));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Ad video download
     * */

    final void checkWifi() {
        // Storage permission comes first. Type "6" campaigns take their result through
        // MarketDetailViewPermission; other types download once permission is really granted.
        new RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Install-app campaigns (type 6) launch or install the app when their survey has no pages.
                .callback(market.getType().equals("6") ? new MarketDetailViewPermission(this) : new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean granted) {
                        super.isGranted(granted);
                        if (granted && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // When NetUtil.isNotNetworkOrWiFi returns true the download starts at
                            // once; otherwise DialogWifiApp asks first, and declining only frees
                            // orientation.
                            if (NetUtil.isNotNetworkOrWiFi(mActivity)) {
                                startDownload();
                            } else {
                                DialogWifiApp dialogWifi = new DialogWifiApp(mActivity, false, false);
                                dialogWifi.setCallback(new DialogWifiApp.AlertDialogCallback() {
                                    @Override
                                    public void ClickPositive() {
                                        startDownload();
                                    }

                                    @Override
                                    public void ClickNegative() {
                                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                                    }
                                });
                                dialogWifi.showDialog();
                            }
                        }
                    }
                }).build();
    }

    /**
     * Parses the extra JSON as survey data and builds the cached clip path from the first ad item.
     * When the items list is null, file and fileName keep their previous values.
     */
    private void checkFileExists() {
        SurveyExtraModel surveyExtraModel = new Gson().fromJson(market.getExtra(), SurveyExtraModel.class);
        if (surveyExtraModel.getAd().getItems() != null) {
            // The name defaults to the caption and is replaced by the last path segment when the
            // source splits into two or more parts. Example: source "a/b/clip" gives "clip", then
            // "clip.mp4".
            arrTemp = surveyExtraModel.getAd().getItems().get(0).getSrc().split("/");
            fileName = surveyExtraModel.getAd().getItems().get(0).getCaption();
            if (arrTemp.length >= 2) {
                fileName = arrTemp[arrTemp.length - 1];
            }
            // Any name without ".mp4" gets that suffix so the cached file has a video extension.
            if (!fileName.contains(".mp4")) {
                fileName = fileName + ".mp4";
            }

            file = new File(destUri.concat(fileName));
        }
    }

    /**
     * Parses the extra twice, once here and once inside checkFileExists; both parses must succeed
     * and contain an ad item for the download branch.
     */
    public void startDownload() {
        SurveyExtraModel surveyExtraModel = new Gson().fromJson(market.getExtra(), SurveyExtraModel.class);
        checkFileExists();

        // A cached clip skips the download and opens the survey at once with the same reduced
        // model used after a finished download.
        if (file.exists()) {
            // Only the fields copied here reach SurveyActivity, serialized to JSON alongside the
            // clip path and a Thai-locale flag.
            MarketPlaceDetailModel model = new MarketPlaceDetailModel();
            model.setID(market.getID());
            model.setName(market.getName());
            model.setIsConditionPass(market.isConditionPass());
            model.setConditionAlert(market.getConditionAlert());
            model.setType(market.getType());
            model.setExtra(market.getExtra());
            model.setPointPerUnit(market.getPointPerUnit());
            model.setCondition(market.getCondition());
            model.setBarcode(market.getBarcode());
            model.setNextRedeemDate(market.getNextRedeemDate());
            // A parse failure in either redeem count is swallowed, leaving later fields unset
            // while the survey still opens.
            try {
                model.setRedeemMostPerPerson(Double.valueOf(market.getRedeemMostPerPerson()).intValue());
                model.setRedeemCount(Integer.valueOf(ValidateUtils.value(Integer.valueOf(market.getRedeemCount()), "0")));
            } catch (Exception e) {

            }

            mActivity.startActivity(SurveyActivity.createIntent(
                    mActivity
                    , UserPref.Get.tokenBuzz()
                    , "https://api.rewards.example/"
                    , "https://media.rewards.example/"
                    , new Gson().toJson(model)
                    , file.toString()
                    , UserPref.Get.locale().equals(LanguageUtils.LANGUAGE_TH)
                    , null)
            );
        } else {
            // The bar is set to a 0–100 range because updateProgress reports percentages.
            mainDlPb1.setMax(100);
            url = surveyExtraModel.getAd().getItems().get(0).getSrc();
            // Downloads the first item's source into destUri; the callbacks below hide progress
            // and report or continue.
            DLManager.getInstance(mActivity).dlStart(url, destUri, new DLTaskListener() {
                @Override
                public void onError(int code) {
                    Logg.d("onError= " + code);
                    visibleProgress(View.GONE);
                    // The error alert is built on the UI thread and also frees orientation.
                    mActivity.runOnUiThread(() -> {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                        dialogApp = new DialogApp(mActivity, false, false);
                        dialogApp.showAlertDialog(R.string.app_name, R.string.alert_internet, R.string.txt_close);
                    });
                }

                @Override
                public void onNoSDCard() {

                }

                // On finish the survey opens with the path from checkFileExists; any failure while
                // building the model or intent is only logged.
                @Override
                public void onFinished(long length) {
                    Logg.d("onFinished= " + length);
                    visibleProgress(View.GONE);
                    try {
                        MarketPlaceDetailModel model = new MarketPlaceDetailModel();
                        model.setID(market.getID());
                        model.setName(market.getName());
                        model.setIsConditionPass(market.isConditionPass());
                        model.setConditionAlert(market.getConditionAlert());
                        model.setType(market.getType());
                        model.setExtra(market.getExtra());
                        model.setPointPerUnit(market.getPointPerUnit());
                        model.setCondition(market.getCondition());
                        model.setBarcode(market.getBarcode());
                        model.setNextRedeemDate(market.getNextRedeemDate());
                        try {
                            model.setRedeemMostPerPerson(Double.valueOf(market.getRedeemMostPerPerson()).intValue());
                            model.setRedeemCount(Integer.valueOf(ValidateUtils.value(Integer.valueOf(market.getRedeemCount()), "0")));
                        } catch (Exception ignored) {
                        }
                        mActivity.startActivity(SurveyActivity.createIntent(
                                mActivity
                                , UserPref.Get.tokenBuzz()
                                , "https://api.rewards.example/"
                                , "https://media.rewards.example/"
                                , new Gson().toJson(model)
                                , file.toString()
                                , UserPref.Get.locale().equals(LanguageUtils.LANGUAGE_TH)
                                , null
                        ));
                    } catch (Exception e) {
                        Logg.e("Exception: " + e);
                    }
                }

                @Override
                public void onProgress(long progress) {
                    if (App.TEST) {
                        Logg.d("onProgress= " + progress);

                    }
                }

                @Override
                public void onPrepare() {

                }

                @Override
                public void onStart(String name, String realUrl, long fileLength) {

                }

                // Progress is logged only in test builds and always pushed to the bar and percent
                // text.
                @Override
                public void updateProgress(int progress) {
                    if (App.TEST) {
                        Logg.d("updateProgress= " + progress);
                    }
                    setProgressDownload(progress);
                }
            });
        }
    }

    /**
     * Both widgets must be bound; otherwise progress is dropped without error.
     */
    final void setProgressDownload(final int progress) {
        if (mainDlPb1 != null && tvPercentLoader != null) {
            mainDlPb1.setProgress(progress);
            tvPercentLoader.setText(progress + " %");
        }
    }

    /**
     * Visibility changes are posted with runOnUiThread so this can be called from the download
     * callbacks.
     */
    final void visibleProgress(final int visibility) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainDlPb1.setVisibility(visibility);
                tvPercentLoader.setVisibility(visibility);
            }
        });
    }

    /**
     * Reports whether a package is installed: getPackageInfo succeeding means installed,
     * NameNotFoundException means not.
     */
    final boolean appInstalledOrNot(String uri) {
        Logg.d("appInstalledOrNot= " + uri);
        PackageManager packageManager = mActivity.getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Logg.d("errorAppInstalledOrNot= " + e);
            app_installed = false;
        }
        return app_installed;
    }


}
