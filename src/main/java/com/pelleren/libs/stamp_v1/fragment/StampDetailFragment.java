/*
 * Shows one stamp card: a grid of stamps split into pages of ten, a button to activate or renew
 * the card, and a code panel that shows the card code as a QR code, a barcode or plain digits.
 * createLayout reads the arguments, binds views, draws a placeholder grid from the passed
 * StampModel, and starts checkActiveWallet. When that request succeeds it starts
 * getInfoCardWallet, which loads the code and its countdown, and getStampProfile, which loads real
 * counts, images and related cards; each redraws its part of the screen when it returns. What the
 * action button does depends on shared state: isLoadCreateCard, cardModel, the filled count
 * against the maximum, and isShowCode. The network callbacks check isDestroy, and an event-bus
 * update forces a refresh that staggers only the newly earned stamps.
 */
package com.pelleren.libs.stamp_v1.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.card.CreateCardModel;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.stamp.CreateCardParams;
import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.models.stamp.UpdateNotificationStampModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.CreateCardWallet;
import com.pelleren.libs.req_wallet_stamp_bzbs.InfoCardWallet;
import com.pelleren.libs.req_wallet_stamp_bzbs.StampProfile;
import com.pelleren.libs.stamp_v1.anim.AnimateStamp;
import com.pelleren.libs.stamp_v1.dialog.RenewDialog;
import com.pelleren.libs.stamp_v1.dialog.StampOTPDialog;
import com.pelleren.libs.stamp_v1.dialog.StampPhoneDialog;
import com.pelleren.libs.stamp_v1.listener.CallbackStamp;
import com.pelleren.libs.stamp_v1.pager.StampPagerAdapter;
import com.pelleren.libs.stamp_v1.views.OtherCardsView;
import com.pelleren.libs.stamp_v1.views.OtherPromotionView;
import com.pelleren.libs.utils.BarcodeUtils;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.Res;
import com.pelleren.libs.utils.ScreenBrightnessUtil;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseFragment;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.widget.framelayout.SquaredFrameLayout;
import com.pelleren.libs.widget.text.TimeLeftIn;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.pelleren.libs.widget.viewpager.WrapContentViewPager;
import com.google.gson.Gson;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import okhttp3.Headers;

/**
 * Many methods return early when mActivity is null, and the network callbacks also check
 * isDestroy, because replies can arrive after the view is gone.
 */
public class StampDetailFragment extends BaseFragment {

    /**
     * Argument keys. Every value except the notification flag is stored as a String, and the two
     * model objects travel as Gson JSON.
     */
    private static final String KEY_STAMP_ITEM = "@:stampItem";
    private static final String KEY_UDID = "@:udid";
    private static final String KEY_BUZZEBEES_TOKEN = "@:tokenBuzzebees";
    private static final String KEY_BASE_URL = "@:baseUrl";
    private static final String KEY_BASE_URL_WALLET = "@:baseUrlWallet";
    private static final String KEY_APP_ID = "@:appId";
    private static final String KEY_WALLET_TOKEN = "@:walletToken";
    private static final String KEY_CONTACT_NUMBER = "@:contactNumber";
    private static final String KEY_CREATE_CARD = "@:createCard";
    private static final String KEY_IS_NOTIFICATION = "@:isNotification";

    /**
     * Static, so every instance shares it and each newInstance call overwrites it. It is passed on
     * to StampOTPDialog.
     */
    public static CallbackStamp callback;

    /**
     * Request credentials read from the arguments. setWalletToken and setBuzzToken can replace the
     * two tokens later, and only requests built after that point use the new values.
     */
    private String udid;
    private String appId;
    private String walletToken;
    private String buzzToken;
    private String baseUrl;
    private String baseUrlWallet;

    private TextView tvName;
    private TextView tvDescription;
    private TextView tvDetail;
    private TextView tvLabelPaging;
    private TextView tvCardExpire;
    private WrapContentViewPager viewPagerStamp;
    private ImageView imgShop;
    private ImageView imgBgStamp;
    private ImageView bgProgress;
    private Button btnActiveCard;
    private TextView tvNoActivateCard;

    private LinearLayout layoutDescription;
    private LinearLayout layoutCode;
    private UnderlineTextView tvBarcode;
    private UnderlineTextView tvQrcode;
    private UnderlineTextView tvNumber;
    private ImageView imgCodeNumber;
    private TextView tvCodeNumber;
    private TextView tvCodeNumberLarge;
    private TextView tvTimeLeft;
    private LinearLayout layoutProgress;

    private ImageView imgStampCenterAnim;
    private View vBgStampAnim;
    private ImageView imgStampAnim;
    private SquaredFrameLayout squaredFrameLayout;

    private OtherCardsView otherCardsView;
    private OtherPromotionView otherPromotionView;

    /**
     * stampModel starts from the passed JSON, and createStampProfilePager overwrites it field by
     * field once the profile arrives. cardModel stays null until a create-card call succeeds, and
     * while it is null the action button opens the phone-number dialog.
     */
    private StampModel stampModel;
    private CreateCardParams cardParams;
    private CreateCardModel cardModel;
    private InfoCardWalletModel infoCardModel;
    private StampProfileModel stampProfileModel;

    private StampPagerAdapter stampPagerAdapter;
    /**
     * stampPagers is rebuilt on every setPagingStampCard call, and updateStampCardPager reads it
     * by the adapter's page index. listStampAnim is only the page list currently being filled.
     */
    private ArrayList<StampPagingModel> stampPagers;
    private ArrayList<StampAnimModel> listStampAnim;
    private AnimateStamp animateStamp;

    /**
     * The code tab whose content is on screen. It stays null until the user taps a tab, even
     * though setupCard already highlights the QR tab, so the first tap on QR still runs the flip.
     */
    private View clickTabCurrent;

    public ProgressDialog progressDialog;

    private boolean isNotification = false;

    /**
     * sec is the running offset handed to each StampAnimModel and is reset to 0 at the start of
     * each grid build. currentStamp is the latest filled count. updateStamp is the count just
     * added by a bus event and is cleared after the next profile grid build.
     */
    private double sec = 0;
    private int currentStamp = 0;
    private int updateStamp = 0;
    /**
     * isAnimationFirstLaunch becomes true after the first profile grid, so the whole-page stagger
     * happens only once. isShowCode records whether the code panel is up. isLoadCreateCard keeps
     * the action button inert until a create-card reply, success or failure, has come back.
     */
    private boolean isAnimationFirstLaunch = false;
    private boolean isShowCode = false;
    private boolean isLoadCreateCard = false;
    private boolean isDestroy = false;

    /**
     * Stays NONE until the info-card request returns. FAILURE stops refreshStampCode from opening
     * the code panel.
     */
    private InfoCardType infoCardFailure = InfoCardType.NONE;

    public static Fragment newInstance(String stampModel,
                                       String baseUrl,
                                       String baseUrlWallet,
                                       String udid,
                                       String appId,
                                       String walletToken,
                                       String buzzToken,
                                       CreateCardParams cardParams,
                                       boolean isNotification,
                                       CallbackStamp callbackStamp) {
        // The callback goes into the static field rather than the Bundle, so it is not part of the
        // saved arguments.
        callback = callbackStamp;
        Fragment fragment = new StampDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STAMP_ITEM, stampModel);
        bundle.putString(KEY_UDID, udid);
        bundle.putString(KEY_APP_ID, appId);
        bundle.putString(KEY_WALLET_TOKEN, walletToken);
        bundle.putString(KEY_BASE_URL, baseUrl);
        bundle.putString(KEY_BASE_URL_WALLET, baseUrlWallet);
        bundle.putString(KEY_BUZZEBEES_TOKEN, buzzToken);
        // Gson turns the params into JSON so the Bundle holds only strings; getExtra parses it
        // back into CreateCardParams.
        bundle.putString(KEY_CREATE_CARD, new Gson().toJson(cardParams));
        bundle.putBoolean(KEY_IS_NOTIFICATION, isNotification);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_libs_stamp_detail;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here. getExtra must fill stampModel before setup and setStampDefault read
        // it, and initWidget must bind views before init attaches the adapter to viewPagerStamp.
        getExtra();
        initWidget();
        init();
        setup();
        // Listeners are installed without the code tabs, which are enabled only once the info card
        // has loaded.
        setListener(false);
        enabledBackground(false);
        // The wallet check is asynchronous, so setStampDefault below draws a placeholder grid at
        // once and server data replaces it later.
        checkActiveWallet();
        setStampDefault(true);
    }

    private void getExtra() {
        if (mActivity != null) {
            // Both model strings are parsed back from the JSON that newInstance wrote.
            stampModel = new Gson().fromJson(getArguments().getString(KEY_STAMP_ITEM), StampModel.class);
            cardParams = new Gson().fromJson(getArguments().getString(KEY_CREATE_CARD), CreateCardParams.class);
            baseUrl = getArguments().getString(KEY_BASE_URL);
            baseUrlWallet = getArguments().getString(KEY_BASE_URL_WALLET);
            udid = getArguments().getString(KEY_UDID);
            appId = getArguments().getString(KEY_APP_ID);
            walletToken = getArguments().getString(KEY_WALLET_TOKEN);
            buzzToken = getArguments().getString(KEY_BUZZEBEES_TOKEN);
            isNotification = getArguments().getBoolean(KEY_IS_NOTIFICATION, false);
        }
    }

    private void initWidget() {
        if (mActivity != null) {
            tvName = ButterKnife.findById(rootView, R.id.tv_name);
            tvDetail = ButterKnife.findById(rootView, R.id.tv_detail);
            tvLabelPaging = ButterKnife.findById(rootView, R.id.tv_label_paging);
            tvCardExpire = ButterKnife.findById(rootView, R.id.tv_card_expire);
            viewPagerStamp = ButterKnife.findById(rootView, R.id.view_pager_stamp);
            imgShop = ButterKnife.findById(rootView, R.id.img_shop);
            imgBgStamp = ButterKnife.findById(rootView, R.id.img_bg_stamp);
            btnActiveCard = ButterKnife.findById(rootView, R.id.btn_active_card);
            tvNoActivateCard = ButterKnife.findById(rootView, R.id.tv_no_activate_card);
            tvDescription = ButterKnife.findById(rootView, R.id.tv_description);
            layoutDescription = ButterKnife.findById(rootView, R.id.layout_description);
            layoutCode = ButterKnife.findById(rootView, R.id.layout_code);
            tvBarcode = ButterKnife.findById(rootView, R.id.tv_barcode);
            tvQrcode = ButterKnife.findById(rootView, R.id.tv_qrcode);
            tvNumber = ButterKnife.findById(rootView, R.id.tv_number);
            imgCodeNumber = ButterKnife.findById(rootView, R.id.img_code_number);
            tvCodeNumber = ButterKnife.findById(rootView, R.id.tv_code_number);
            tvCodeNumberLarge = ButterKnife.findById(rootView, R.id.tv_code_number_large);
            tvTimeLeft = ButterKnife.findById(rootView, R.id.tv_time_left);
            bgProgress = ButterKnife.findById(rootView, R.id.bg_progress);
            layoutProgress = ButterKnife.findById(rootView, R.id.layout_progress);
            imgStampCenterAnim = ButterKnife.findById(rootView, R.id.img_stamp_center_anim);
            vBgStampAnim = ButterKnife.findById(rootView, R.id.v_bg_stamp_anim);
            imgStampAnim = ButterKnife.findById(rootView, R.id.img_stamp_anim);
            squaredFrameLayout = ButterKnife.findById(rootView, R.id.sqf_anim);
        }
    }

    private void init() {
        if (mActivity != null) {
            animateStamp = new AnimateStamp(imgStampCenterAnim, vBgStampAnim, imgStampAnim, squaredFrameLayout);
            stampPagerAdapter = new StampPagerAdapter(getChildFragmentManager());
            viewPagerStamp.setAdapter(stampPagerAdapter);
            // The stamp progress overlay shows an animated GIF until enableAuth hides
            // layoutProgress.
            Glide.with(this).load(R.drawable.ic_progress_stamp).asGif().into(bgProgress);
        }
    }

    private void setup() {
        if (mActivity != null) {
            // The renew text is used when the filled count has reached the maximum, as
            // isRenewStamp tests.
            if (isRenewStamp()) btnActiveCard.setText(getString(R.string.stamp_txt_renew_card));
            tvName.setText(ValidateUtils.value(stampModel.getName()));
            if (ValidateUtils.notEmpty(stampModel.getDescription())) {
                tvDescription.setText(ValidateUtils.value(stampModel.getDescription()));
            } else {
                layoutDescription.setVisibility(View.GONE);
            }
            // The txt_every string is filled with the price per stamp and the fixed "1".
            // createStampProfilePager later refills it with a "0" fallback.
            String detail = getString(R.string.txt_every, ValidateUtils.value(stampModel.getPricePerStamp()), "1");
            tvDetail.setText(detail);
            Glide.with(mActivity).load(stampModel.getStampImageUrl()).crossFade().into(imgShop);
            viewPagerStamp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Worked example: a maxQuantity of 25 gives 2.5, and the ceiling gives 3
                    // pages, so position 0 is labelled 1 of 3. The second line points back when
                    // the position equals the last child index and forward otherwise, which
                    // matches the wrap-around in the label's click handler.
                    double page = Double.parseDouble(String.valueOf(stampModel.getMaxQuantity())) / 10;
                    String paging = getString(R.string.txt_of, String.valueOf(position + 1), String.valueOf((int) Math.ceil(page)));
                    Logg.i(viewPagerStamp.getChildCount());
                    if (viewPagerStamp.getChildCount() - 1 == position)
                        paging += "\n< " + getString(R.string.txt_card);
                    else paging += "\n" + getString(R.string.txt_card) + " >";
                    tvLabelPaging.setText(paging);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void setListener(boolean enabled) {
        if (mActivity != null && !isDestroy) {
            tvLabelPaging.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap advances one page, and it wraps to the first page once the current
                    // item equals the child count minus one.
                    if (viewPagerStamp.getChildCount() - 1 == viewPagerStamp.getCurrentItem())
                        viewPagerStamp.setCurrentItem(0);
                    else viewPagerStamp.setCurrentItem(viewPagerStamp.getCurrentItem() + 1);
                }
            });

            // Does nothing offline or before the first create-card reply. After that there are
            // three paths: no card goes to the phone and OTP dialogs, a full card goes to the
            // renew dialog, and anything else toggles the code panel.
            btnActiveCard.setOnClickListener(v -> {
                if (NetUtil.isNetworkAvailable(mActivity)) {
                    if (isLoadCreateCard) {
                        if (cardModel == null) {
                            AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "Click Activate card", ValidateUtils.value(stampModel.getName()));
                            // When the phone dialog succeeds it opens the OTP dialog, whose submit
                            // re-runs checkActiveWallet. A failure is only logged.
                            new StampPhoneDialog(mActivity, baseUrl, udid, appId, walletToken, new StampPhoneDialog.CallbackOtp() {
                                @Override
                                public void onSuccessful(String mobileNumber, ResOTPModel resOTPModel) {
                                    callInputOTPDialog(mobileNumber, resOTPModel);
                                }

                                @Override
                                public void onFailure(String tag, int code, Headers headers, String result) {
                                    Logg.i(result);
                                }
                            }).show();
                        } else {
                            if (isRenewStamp()) {
                                AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "Click Renew Card", String.format("%1$s|%2$s", ValidateUtils.value(stampModel.getStampId()), ValidateUtils.value(stampModel.getName())));
                                new RenewDialog(mActivity, baseUrlWallet, walletToken, stampModel, new RenewDialog.CallBack() {
                                    @Override
                                    public void onSuccessful(String tag, int code, Headers headers, String result) {
                                        // A successful renewal reloads the card, info and profile
                                        // from the start through checkActiveWallet.
                                        checkActiveWallet();
                                    }

                                    @Override
                                    public void onFailure(String tag, int code, Headers headers, String result) {
                                        // On renew failure only the button text changes back to
                                        // the get-stamp label.
                                        enabledBackground(true);
                                    }
                                }).show();
                            } else {
                                AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "Click Get Code", ValidateUtils.value(stampModel.getName()));
                                refreshStampCode();
                            }
                        }
                    }
                }
            });

            // Visibility comes from connectivity at the moment setListener runs.
            if (!NetUtil.isNetworkAvailable(mActivity)) {
                ViewUtils.invisible(btnActiveCard);
            } else {
                ViewUtils.visible(btnActiveCard);
            }

            // Only the call from the info-card success passes true, so the code tabs stay inert
            // until a code exists.
            if (enabled) {
                tvBarcode.setOnClickListener(onClickSwitch);
                tvQrcode.setOnClickListener(onClickSwitch);
                tvNumber.setOnClickListener(onClickSwitch);
            }
        }
    }

    private void refreshStampCode() {
        if (mActivity != null) {
            // When the panel is hidden and the info card did not fail, this raises brightness
            // through ScreenBrightnessUtil, swaps the pager for the code panel and retitles the
            // button. When the panel is showing, it undoes all of that and refreshes through
            // checkActiveWallet behind a progress dialog.
            if (!isShowCode) {
                if (infoCardFailure == InfoCardType.FAILURE) {
                    isShowCode = false;
                } else {
                    ScreenBrightnessUtil.openDialog(mActivity);
                    btnActiveCard.setText(getString(R.string.txt_check_status));
                    ViewUtils.visible(layoutCode);
                    ViewUtils.invisible(viewPagerStamp);
                    isShowCode = false;
                }
            } else {
                ScreenBrightnessUtil.closeDialog(mActivity);
                showProgressDialog();
                checkActiveWallet();
                btnActiveCard.setText(R.string.txt_get_stamp_now);
                ViewUtils.invisible(layoutCode);
                ViewUtils.visible(viewPagerStamp);
            }
            // The flag flips whichever branch ran. After a call in the FAILURE case, where no
            // panel opened, the next tap therefore takes the closing branch.
            isShowCode = !isShowCode ? true : false;
        }
    }

    /**
     * Flips between the code tabs in two steps. The code view now on screen gets to_middle; when
     * that ends, the content for clickTabCurrent is drawn and given from_middle. A tap on the tab
     * that is already current does nothing.
     */
    View.OnClickListener onClickSwitch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // New animation objects are loaded on each tap, so the listener below belongs only to
            // this tap.
            final Animation toMiddleAnim = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle);
            final Animation fromMiddleAnim = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle);

            toMiddleAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A height of 0 with weight 1 lets the image take the remaining space in its
                    // LinearLayout. The barcode gets no margin and the QR code 16 pixels on each
                    // side; both are drawn from the text in tvCodeNumber with the value 200.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
                    ViewUtils.visible(imgCodeNumber);
                    ViewUtils.gone(tvCodeNumberLarge);

                    if (clickTabCurrent == tvBarcode) {
                        imgCodeNumber.setAnimation(fromMiddleAnim);
                        layoutParams.setMargins(0, 0, 0, 0);
                        imgCodeNumber.setLayoutParams(layoutParams);
                        BarcodeUtils.barcode(mActivity, imgCodeNumber, tvCodeNumber.getText().toString(), 200);
                    } else if (clickTabCurrent == tvQrcode) {
                        imgCodeNumber.setAnimation(fromMiddleAnim);
                        layoutParams.setMargins(16, 16, 16, 16);
                        imgCodeNumber.setLayoutParams(layoutParams);
                        BarcodeUtils.qrcode(mActivity, imgCodeNumber, tvCodeNumber.getText().toString(), 200);
                    } else {
                        // For the number tab the image is removed and the large code text animates
                        // in instead.
                        ViewUtils.gone(imgCodeNumber);
                        ViewUtils.visible(tvCodeNumberLarge);
                        tvCodeNumberLarge.setAnimation(fromMiddleAnim);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            if (v == tvBarcode && clickTabCurrent != tvBarcode) {
                clickTabCurrent = v;
                setUnderlineAll(false);
                tvBarcode.setUnderline(true);
                tvBarcode.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                ViewUtils.visible(tvCodeNumber);

                // Whichever of the two code views is currently visible is the one that animates
                // out.
                if (tvCodeNumberLarge.getVisibility() == View.VISIBLE) {
                    tvCodeNumberLarge.setAnimation(toMiddleAnim);
                } else {
                    imgCodeNumber.setAnimation(toMiddleAnim);
                }
            } else if (v == tvQrcode && clickTabCurrent != tvQrcode) {
                clickTabCurrent = v;
                setUnderlineAll(false);
                tvQrcode.setUnderline(true);
                tvQrcode.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                ViewUtils.visible(tvCodeNumber);

                if (tvCodeNumberLarge.getVisibility() == View.VISIBLE) {
                    tvCodeNumberLarge.setAnimation(toMiddleAnim);
                } else {
                    imgCodeNumber.setAnimation(toMiddleAnim);
                }
            } else if (v == tvNumber && clickTabCurrent != tvNumber) {
                clickTabCurrent = v;
                setUnderlineAll(false);
                tvNumber.setUnderline(true);
                // The small code line is hidden because tvCodeNumberLarge shows the same code, and
                // here the out-animation always goes on imgCodeNumber.
                ViewUtils.invisible(tvCodeNumber);
                tvNumber.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                imgCodeNumber.setAnimation(toMiddleAnim);
            }
        }
    };

    /**
     * Public so the phone dialog callback can reach it. A successful submit leads straight to a
     * new create-card attempt, and the shared static callback is passed to the dialog.
     */
    public void callInputOTPDialog(String mobileNumber, ResOTPModel resOTPModel) {
        new StampOTPDialog(StampDetailFragment.this, mActivity, baseUrl, udid, appId, buzzToken, mobileNumber, resOTPModel, new EventDialog() {
            @Override
            public void close() {

            }

            @Override
            public void submit() {
                super.submit();
                checkActiveWallet();
            }
        }, callback).show();
    }

    private void checkActiveWallet() {
        // Each call sends a new create-card request for cardParams and the stamp's issuer. It runs
        // at start-up, after an OTP submit, after a renewal, and whenever the code panel closes.
        CreateCardWallet createCardWallet = new CreateCardWallet(mActivity, baseUrlWallet, walletToken, cardParams, stampModel.getIssuer(), CreateCardWallet.TYPE_CREATE_CARD.STAMP);
        createCardWallet.execute(new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {
                // Set on both outcomes, so the action button works after any reply. On failure
                // cardModel keeps its earlier value, null at first, which sends the next tap to
                // the phone dialog.
                isLoadCreateCard = true;
                cardModel = new Gson().fromJson(result, CreateCardModel.class);
                enableAuth(true);
                enabledBackground(true);
                // These two requests run independently and may finish in either order. Both need
                // the card id from cardModel, which is why they can only start here.
                getInfoCardWallet();
                getStampProfile();
            }

            @Override
            public void failure(String tag, int code, Headers headers, String result, ErrorAction.ErrorStatus status) {
                super.failure(tag, code, headers, result, status);
                isLoadCreateCard = true;
                ErrorAction.ErrorStatus errorStatus = ErrorAction.errorStatus(result, code);
                if (errorStatus == ErrorAction.ErrorStatus.AUTHENTICATED) {

                }
                // On failure the not-activated text is shown, the paging label is hidden and
                // swiping is locked.
                enableAuth(false);
                hideProgressDialog();
            }
        });
    }

    private void enableAuth(boolean auth) {
        if (auth) {
            ViewUtils.gone(tvNoActivateCard);
            ViewUtils.visible(tvLabelPaging);
        } else {
            ViewUtils.visible(tvNoActivateCard);
            ViewUtils.gone(tvLabelPaging);
        }
        // The progress overlay is hidden through DelayUtils rather than straight away. Swiping
        // follows the auth flag.
        DelayUtils.handler(() -> ViewUtils.gone(layoutProgress), 1);
        viewPagerStamp.setPagingEnabled(auth);
    }

    private void getInfoCardWallet() {
        // The request is keyed by the created card id and the MAC address from cardParams.
        InfoCardWallet infoCardWallet = new InfoCardWallet(mActivity, walletToken, baseUrlWallet, cardModel.getCardId(), cardParams.getMac_address());
        infoCardWallet.execute(new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {
                if (!isDestroy) {
                    // A success records the outcome, enables the code tabs through
                    // setListener(true) and then fills the code fields in setupCard.
                    infoCardFailure = InfoCardType.SUCCESS;
                    Logg.e("getInfoCardWallet failure : " + result);
                    infoCardModel = new Gson().fromJson(result, InfoCardWalletModel.class);
                    setListener(true);
                    setupCard();
                }
            }

            @Override
            public void failure(String tag, int code, Headers headers, String result, ErrorAction.ErrorStatus status) {
                super.failure(tag, code, headers, result, status);
                Logg.e("getInfoCardWallet failure : " + result);
                // A failure clears infoCardModel and marks FAILURE, which keeps refreshStampCode
                // from opening the code panel.
                infoCardModel = null;
                infoCardFailure = InfoCardType.FAILURE;
                // Once the screen is left there is nothing to show the alert on.
                if (isDestroy) return;

                // The alert offers only a Close action. The overrides only call super, so closing
                // it has no further effect here.
                Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
                    @Override
                    protected void onBuildDone(Dialog dialog) {
                        dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    @Override
                    public void onNegativeActionClicked(DialogFragment fragment) {
                        super.onNegativeActionClicked(fragment);
                    }

                    @Override
                    public void onPositiveActionClicked(DialogFragment fragment) {
                        super.onPositiveActionClicked(fragment);
                    }
                };

                ((SimpleDialog.Builder) builder).message(getString(R.string.alert_duplicated_get_stamp))
                        .title(getString(R.string.app_name))
                        .negativeAction(getString(R.string.txt_close));

                DialogFragment fragment = DialogFragment.newInstance(builder);
                // The alert is shown with the parent fragment manager and no tag, and then any
                // progress dialog is dismissed.
                fragment.show(getFragmentManager(), null);
                hideProgressDialog();
            }
        });
    }

    private void getStampProfile() {
        StampProfile stampProfile = new StampProfile(mActivity, baseUrlWallet, stampModel.getStampId(), cardModel.getCardId(), walletToken);
        stampProfile.execute(new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {
                // createStampProfilePager runs first: it copies profile values into stampModel and
                // adds pages if the adapter has none. updateCurrentStampProfile then rebinds every
                // page with the profile and fills the background, related cards and expiry.
                if (!isDestroy) {
                    Logg.i("getStampProfile successfully : " + result);
                    stampProfileModel = new Gson().fromJson(result, StampProfileModel.class);
                    createStampProfilePager();
                    updateCurrentStampProfile();
                }
            }

            @Override
            public void failure(String tag, int code, Headers headers, String result, ErrorAction.ErrorStatus status) {
                super.failure(tag, code, headers, result, status);
                Logg.e("getStampProfile failure : " + result);
                // On failure the placeholder grid from setStampDefault stays as it is, and only
                // the progress dialog is closed.
                hideProgressDialog();
            }
        });
    }

    private void createStampProfilePager() {
        if (mActivity != null && !isDestroy) {
            try {
                AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "View Stamp", ValidateUtils.value(stampProfileModel.getName()));
                stampModel.setImageUrl(ValidateUtils.value(stampProfileModel.getImageUrl()));
                stampModel.setMaxQuantity(stampProfileModel.getMaxQuantity());
                stampModel.setCurrentQuantity(stampProfileModel.getCurrentQuantity());
                stampModel.setPricePerStamp(stampProfileModel.getPricePerStamp());
                stampModel.setName(ValidateUtils.value(stampProfileModel.getName()));
                stampModel.setCardId(ValidateUtils.value(stampProfileModel.getCardId()));
                tvName.setText(ValidateUtils.value(stampModel.getName()));
                tvDescription.setText(ValidateUtils.value(stampModel.getDescription()));
                // Falls back to "0" when the profile carries no price.
                String detail = mActivity.getString(R.string.txt_every, ValidateUtils.value(stampModel.getPricePerStamp(), "0"), "1");
                tvDetail.setText(detail);
                Glide.with(mActivity).load(stampModel.getImageUrl()).crossFade().into(imgShop);

                ViewUtils.visible(tvLabelPaging);
                // Same page-count sum as onPageSelected, with the label reset to page 1 and a
                // forward arrow.
                double page = Double.parseDouble(String.valueOf(stampModel.getMaxQuantity())) / 10;
                String paging = mActivity.getString(R.string.txt_of, String.valueOf(1), String.valueOf((int) Math.ceil(page)));
                paging += "\n" + getString(R.string.txt_card) + " >";
                tvLabelPaging.setText(paging);

                if (isRenewStamp()) btnActiveCard.setText(getString(R.string.stamp_txt_renew_card));

                // Builds a StampModel grid of empty placeholders into stampPagers. It is used only
                // to add pages when the adapter has none yet, for example when isNotification made
                // setStampDefault skip the pager.
                setPagingStampCard(stampModel);

                // This guard keeps the pages from being added a second time on top of those
                // setStampDefault already added.
                if (!stampPagerAdapter.hasInitialViewSuccess()) {
                    stampPagerAdapter.addItem(stampPagers);
                    stampPagerAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Any exception ends the update early and is only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * The card counts as full when the filled count is at or above the maximum. With a maximum of
     * 0 and 0 filled this is already true.
     */
    private boolean isRenewStamp() {
        return stampModel != null && stampModel.getCurrentQuantity() >= stampModel.getMaxQuantity();
    }

    private void updateCurrentStampProfile() {
        if (mActivity != null && !isDestroy) {
            try {
                Glide.with(mActivity).load(ValidateUtils.value(stampProfileModel.getBackgroundUrl())).crossFade().into(imgBgStamp);

                // Rebuilds the grid from the profile and pushes it into the row fragments that
                // already exist.
                setPagingStampCard(stampProfileModel);

                // Related cards and promotions are bound only when the profile carries them.
                if (stampProfileModel.getOtherStamps() != null) {
                    otherCardsView = new OtherCardsView(mActivity, rootView, stampProfileModel.getOtherStamps());
                    otherCardsView.bind();
                }

                if (stampProfileModel.getOtherPromotions() != null) {
                    otherPromotionView = new OtherPromotionView(mActivity, rootView, this, stampProfileModel.getOtherPromotions());
                    otherPromotionView.bind();
                }

                String expire = getString(R.string.txt_expire_date) + "\n";
                // Multiplying by 1000L promotes the value to long, so the conversion to
                // milliseconds is done in long arithmetic before formatting as dd / MM / yyyy.
                expire += DateUtils.getDate(stampProfileModel.getExpireDate() * 1000L, 0, "dd / MM / yyyy", false);
                tvCardExpire.setText(expire);

                hideProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds stampPagers, one StampPagingModel per page of up to ten StampAnimModel slots. From a
     * StampProfileModel it uses the real fill state, campaign images and ids, and staggered
     * offsets, then pushes the pages into the rows and moves to the current page. From a
     * StampModel every slot is an empty placeholder, and the offscreen limit is set to the page
     * count. Other types only reset the list and counters.
     */
    private void setPagingStampCard(Object object) {
        if (mActivity != null && object != null) {
            stampPagers = new ArrayList<>();
            int index = 0;
            int page;
            sec = 0;
            double currentPage = 0;

            if (object instanceof StampProfileModel) {
                StampProfileModel stampPro = (StampProfileModel) object;
                currentStamp = stampPro.getCurrentQuantity();
                // Worked example: with a maximum of 25 and 13 filled, page = ceil(2.5) = 3 and
                // currentPage = ceil(1.3) - 1 = 1, the second page. With 0 filled, currentPage is
                // -1, so no page matches the first-launch stagger.
                page = (int) Math.ceil(Double.parseDouble(String.valueOf(stampPro.getMaxQuantity())) / 10);
                currentPage = Math.ceil(Double.parseDouble(String.valueOf(stampPro.getCurrentQuantity())) / 10) - 1;

                for (int i = 0; i < page; i++) {
                    listStampAnim = new ArrayList<>();
                    // The page model is added when j reaches 9, before the tenth slot is appended.
                    // If index already equals the maximum there, the break stops the check below
                    // from adding a second model. For a maximum of 25, three models are added: two
                    // at j 9 and the third when index reaches 25 at j 5. For a maximum of 9, the
                    // single model is added at j 9, and for a maximum of 0 no pages are built.
                    for (int j = 0; j < 10; j++) {
                        if (j == 9) {
                            stampPagers.add(new StampPagingModel(listStampAnim));
                            if (index == stampPro.getMaxQuantity()) break;
                        }

                        if (index >= stampPro.getMaxQuantity()) {
                            stampPagers.add(new StampPagingModel(listStampAnim));
                            break;
                        }

                        // A slot is filled when its index is below the current count, so with a
                        // count of 0 nothing is filled.
                        if (stampPro.getCurrentQuantity() != 0) {
                            if (index < stampPro.getCurrentQuantity()) {
                                listStampAnim.add(new StampAnimModel(getIdCampaignStamp(index, stampPro), true, getImageCampaignStamp(index, stampPro), stampPro.getCurrentQuantity(), sec));
                            } else {
                                listStampAnim.add(new StampAnimModel(getIdCampaignStamp(index, stampPro), false, getImageCampaignStamp(index, stampPro), stampPro.getCurrentQuantity(), sec));
                            }
                        } else {
                            listStampAnim.add(new StampAnimModel(getIdCampaignStamp(index, stampPro), false, getImageCampaignStamp(index, stampPro), stampPro.getCurrentQuantity(), sec));
                        }

                        // After a bus update, offsets grow from index currentStamp - updateStamp -
                        // 1 onwards. Worked example: with 7 filled and 2 new, the threshold is 4.
                        // Slot 4 is built with 0 and then sec becomes 0.3, so slots 5 and 6, the
                        // two new stamps, carry 0.3 and 0.6. Without an update, sec grows only
                        // across the current page on the first launch, and later slots keep the
                        // last value.
                        if (updateStamp != 0) {
                            if (index >= (currentStamp - updateStamp) - 1) sec += 0.3;
                        } else if ((int) currentPage == i) {
                            if (!isAnimationFirstLaunch) sec += 0.3;
                        }
                        Logg.i(index);
                        index++;
                    }
                }

                // Later rebuilds with no pending update leave every offset at 0.
                isAnimationFirstLaunch = true;

                updateStampCardPager();
                // Clearing updateStamp makes the next rebuild stagger only if another bus event
                // sets it again.
                viewPagerStamp.setCurrentItem((int) currentPage);
                updateStamp = 0;

            } else {
                if (object instanceof StampModel) {
                    StampModel stamp = (StampModel) object;
                    page = (int) Math.ceil(Double.parseDouble(String.valueOf(stamp.getMaxQuantity())) / 10);

                    for (int i = 0; i < page; i++) {
                        listStampAnim = new ArrayList<>();
                        for (int j = 0; j < 10; j++) {
                            if (j == 9) {
                                stampPagers.add(new StampPagingModel(listStampAnim));
                                if (index == stamp.getMaxQuantity()) break;
                            }

                            if (index >= stamp.getMaxQuantity()) {
                                stampPagers.add(new StampPagingModel(listStampAnim));
                                break;
                            }

                            // Placeholder slots have an empty id, are unfilled, have a count of 0
                            // and use the StampModel image. Each offset is 0.3 above the previous
                            // one, so slot 0 has 0 and slot 3 has about 0.9.
                            listStampAnim.add(new StampAnimModel("", false, stamp.getImageUrl(), 0, sec));
                            sec += 0.3;
                            index++;
                        }
                    }
                }

                // An offscreen limit equal to the page count keeps every page's fragment retained
                // while swiping.
                viewPagerStamp.setOffscreenPageLimit(ValidateUtils.sizeOf(stampPagers));
                for (StampPagingModel s : stampPagers) {
                    Logg.i(s.getListStampPager().size());
                }
                Logg.i(stampPagers.size());
            }
        }
    }

    /**
     * A campaign qty is a 1-based slot number while index is 0-based, so qty 5 matches index 4.
     * The first match wins; otherwise the profile's own image is used.
     */
    private String getImageCampaignStamp(int index, StampProfileModel stampPro) {
        for (StampProfileModel.Campaigns campaigns : stampPro.getCampaigns()) {
            if (index == campaigns.getQty() - 1) {
                return ValidateUtils.value(campaigns.getImg_url());
            }
        }
        return ValidateUtils.value(stampPro.getImageUrl());
    }

    /**
     * Same matching as getImageCampaignStamp, with an empty id when no campaign marks this slot.
     */
    private String getIdCampaignStamp(int index, StampProfileModel stampPro) {
        for (StampProfileModel.Campaigns campaigns : stampPro.getCampaigns()) {
            if (index == campaigns.getQty() - 1) {
                return ValidateUtils.value(campaigns.getId());
            }
        }
        return "";
    }

    /**
     * Assumes stampPagers has an entry for each adapter page. Each row gets its page and the
     * current stampProfileModel, which is why setStampDefault creates a stub profile before
     * calling this.
     */
    private void updateStampCardPager() {
        if (mActivity != null) {
            for (int i = 0; i < stampPagerAdapter.getCount(); i++) {
                StampItemRowFragment rowFragment = stampPagerAdapter.getFragment(i);
                rowFragment.updateStamp(stampPagers.get(i), stampProfileModel);
            }
            hideProgressDialog();
        }
    }

    /**
     * Defaults the panel to the QR tab: the code text, letter spacing, and a QR image drawn with
     * the value 300 and 16-pixel margins.
     */
    private void setupCard() {
        if (mActivity != null) {
            setUnderlineAll(false);
            tvQrcode.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            tvQrcode.setUnderline(true);

            tvCodeNumber.setText(ValidateUtils.value(infoCardModel.getCode()));
            tvCodeNumberLarge.setText(ValidateUtils.value(infoCardModel.getCode()));
            ViewUtils.setLetterSpacing(tvCodeNumberLarge, 1, 0.3f);
            ViewUtils.setLetterSpacing(tvCodeNumber, 1, 0.3f);
            BarcodeUtils.qrcode(mActivity, imgCodeNumber, tvCodeNumber.getText().toString(), 300);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
            layoutParams.setMargins(16, 16, 16, 16);
            imgCodeNumber.setLayoutParams(layoutParams);

            // The countdown runs from expirein multiplied by 1000. When it ends, the code, the
            // large code and the timer text are all replaced with the fixed masked string.
            TimeLeftIn.run(tvTimeLeft, infoCardModel.getExpirein() * 1000, new TimeLeftIn.CallbackExpire() {
                @Override
                public void expire() {
                    String expire = "XXXXXXX";
                    tvCodeNumber.setText(expire);
                    tvCodeNumberLarge.setText(expire);
                    tvTimeLeft.setText(expire);
                }
            });
        }
    }

    /**
     * Straight away this draws the default background and a page-1 label. Unless isNotification is
     * set, it also builds placeholder pages, adds them to the adapter and binds the rows with a
     * stub profile that holds only the name. The parameter gates only the pager part.
     */
    private void setStampDefault(boolean showStampPager) {
        if (mActivity != null && !isDestroy) {
            Logg.json(new Gson().toJson(stampModel));
            Glide.with(mActivity).load(R.drawable.bg_stamp_default).crossFade().into(imgBgStamp);
            double page = Double.parseDouble(String.valueOf(stampModel.getMaxQuantity())) / 10;
            String paging = getString(R.string.txt_of, String.valueOf(1), String.valueOf((int) Math.ceil(page)));
            paging += "\n" + getString(R.string.txt_card) + " >";
            tvLabelPaging.setText(paging);

            if (!isNotification) {
                if (showStampPager) {
                    ViewUtils.visible(tvLabelPaging);
                    setPagingStampCard(stampModel);
                    stampPagerAdapter.addItem(stampPagers);
                    stampPagerAdapter.notifyDataSetChanged();
                    stampProfileModel = new StampProfileModel();
                    stampProfileModel.setName(stampModel.getName());
                    updateStampCardPager();
                }
            }
        }
    }

    /**
     * Changes only the button text: false gives the activate label used before the wallet reply,
     * and true gives the get-stamp label used after a card exists or a renewal fails.
     */
    private void enabledBackground(boolean enabled) {
        if (mActivity != null && !isDestroy) {
            try {
                if (enabled) {
                    btnActiveCard.setText(getString(R.string.txt_get_stamp_now));
                } else {
                    btnActiveCard.setText(getString(R.string.stamp_txt_activate_card_now));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the underline and resets all three tabs to black before one tab is highlighted again.
     */
    private void setUnderlineAll(boolean underline) {
        if (mActivity != null) {
            tvNumber.setUnderline(underline);
            tvQrcode.setUnderline(underline);
            tvBarcode.setUnderline(underline);
            tvNumber.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
            tvQrcode.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
            tvBarcode.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        }
    }

    public void setWalletToken(String walletToken) {
        this.walletToken = walletToken;
    }

    public void setBuzzToken(String buzzToken) {
        this.buzzToken = buzzToken;
    }

    public void showProgressDialog() {
        // Indeterminate and cancelable. The field holds only the latest dialog, which
        // hideProgressDialog dismisses.
        progressDialog = ProgressDialog.show(mActivity, "", Res.getString(mActivity, R.string.txt_please_wait), true, true);
    }

    public void hideProgressDialog() {
        // Several paths call this without an earlier show, so the null check covers that case.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so bus events posted while the fragment is paused are not
        // delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void eventUpdateStamp(UpdateNotificationStampModel updateNotificationStampModel) {
        if (updateNotificationStampModel != null && mActivity != null) {
            // Runs on the UI thread because the event may be posted from another thread. Setting
            // updateStamp makes the next profile grid stagger only the new stamps. Forcing
            // isShowCode to true makes refreshStampCode take the closing branch: hide the code,
            // show progress and re-run checkActiveWallet.
            mActivity.runOnUiThread(() -> {
                updateStamp = updateNotificationStampModel.getUpdateStampCount();
                isShowCode = true;
                refreshStampCode();
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive after this point check the flag and skip their view updates.
        isDestroy = true;
    }

    /**
     * Outcome of the latest info-card request, read by refreshStampCode.
     */
    public enum InfoCardType {
        NONE,
        SUCCESS,
        FAILURE
    }
}
