/*
 * Runs one survey screen: it reads a JSON campaign model from the launching intent, builds the
 * question pages through InitialSurvey, and steps through them in a ViewPager that can only be
 * moved by the back and next buttons. createIntent must be used to start it, since createLayout
 * reads every value from the bundle that createIntent writes and then parses the nested survey
 * JSON from that model. Answers are checked by SurveyActionView and page jumps are chosen by
 * SkipPagerSurvey; this class turns each validation result into a move, a toast or a restart.
 * Image uploads, scanner results and activity results are all forwarded to whichever fragment is
 * on the current page. Restart and exit requests can also arrive over the Otto bus, and time spent
 * on screen is summed across pause and resume.
 */
package com.pelleren.libs.v2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.bus.event.HandleResultScanner;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.survey.SurveyCaptureImageModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ProgressUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.InitialSurvey;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SkipPagerSurvey;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.adapter.SectionsPagerAdapter;
import com.pelleren.libs.v2.common.BaseAppCompatActivity;
import com.pelleren.libs.v2.event.EventSurveyModel;
import com.pelleren.libs.v2.fragment.BrowseImageFragment;
import com.pelleren.libs.v2.fragment.CaptureImageFragment;
import com.pelleren.libs.v2.listener.EventSurveyListener;
import com.pelleren.libs.v2.listener.OnSurveyListener;
import com.pelleren.libs.v2.views.SurveyActionView;
import com.pelleren.libs.widget.video.VideoControllerView;
import com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the parsed models, the page lists and the helper objects that the fragments reach through
 * the public getters, so most fields are null until createLayout and the InitialSurvey callback
 * have run.
 */
public class SurveyActivity extends BaseAppCompatActivity {

    public static final String KEY_MODEL = ":@model";
    public static final String KEY_TOKEN = ":@token";
    public static final String KEY_BASE_URL = ":@base_url";
    public static final String KEY_BLOB_URL = ":@blob_url";
    public static final String KEY_LANGUAGE = ":@language";
    public static final String KEY_URI_VIDEO = ":@video_uri";
    public static final String KEY_CARD_ID = ":@card_id";
    public static final String KEY_SHOW_CODE_IN_SURVEY = ":@show_code";
    /**
     * Static, so it outlives any one instance; createIntent overwrites it on every call, and
     * onRestart passes it back in so the new instance keeps the same listener.
     */
    public static OnSurveyListener surveyListener;

    ImageButton btnExit;
    ImageButton btnNext;
    ImageButton btnBack;
    ImageButton btnRestart;
    SwipeEnabledViewPager mViewPager;
    TextView tvAppName;
    LinearLayout layoutFooter;
    View lintTopFooter;
    TextView tvPageNow;
    TextView tvPageStatus;
    ProgressBar pbPageStatus;
    private TextView tvProgress;
    private ProgressBar progressBar;

    /**
     * Defaults to the photo-gallery type; onPageSelected reads it to hide the back button on the
     * second page when a video ad has been set through setAdTypeSurvey.
     */
    private SurveyEnum AdTypeSurvey = SurveyEnum.AD_PHOTOGALLERY;

    private ArrayList<Fragment> listFragment;
    private ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity> listPage;
    private ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds;
    private SkipPagerSurvey skipPagerSurvey;
    private SurveyActionView surveyActionView;
    public static ViewUtils.addToastListener toastListener = new ViewUtils.addToastListener() {
        @Override
        public void toast(Activity mActivity, String msg) {
            ViewUtils.toast(mActivity, msg);
        }
    };

    /**
     * Lets code without a reference to this activity ask for a restart or exit by posting an
     * EventSurveyModel; onEventSurvey on a live instance receives it and acts on it.
     */
    public static EventSurveyListener eventSurveyListener = new EventSurveyListener() {
        @Override
        public void restart() {
            BusProvider.getInstance().post(new EventSurveyModel(EventSurveyModel.Event.Restart));
        }

        @Override
        public void exit() {
            BusProvider.getInstance().post(new EventSurveyModel(EventSurveyModel.Event.Exit));
        }

        @Override
        public void none() {

        }
    };

    private boolean isRepeat = false;
    private boolean showCodeInSurvey = false;
    private String callNumber = "";
    private String callNumberInput = "";
    private String baseUrl;
    private String token;
    private String blobUrl;
    private MarketPlaceDetailModel marketDetailModel;
    private SurveyExtraModel surveyExtraModel;
    private Calendar calStartDate;
    private boolean languageThai = false;
    private String videoUri = null;
    private VideoControllerView controller;
    private String cardId;
    /**
     * Counts wrong answers over the whole run; nothing in the class sets it back to zero, so only
     * a restart, which starts a fresh instance, clears it.
     */
    private int inCorrectLimit = 0;
    private boolean isFinishVideo = false;
    /**
     * totalTime sums finished on-screen spans in the units DateUtils.getCurrentTime returns, and
     * startTime marks the start of the span that is still running.
     */
    private long totalTime = 0;
    private long startTime = 0;
    /**
     * hasInitialView turns true only once the pages are built, and hasSubmit is set from outside;
     * onPause adds elapsed time only while the first is true and the second is false.
     */
    private boolean hasInitialView = false;
    private boolean hasSubmit = false;

    /**
     * Starts without a video: it passes a null videoUri to the next overload, which in turn fixes
     * showCodeInSurvey to true and cardId to "".
     */
    public static Intent createIntent(Context context, String token, String baseUrl, String blob_url, String extra, boolean languageThai, OnSurveyListener surveyListener) {
        return createIntent(context, token, baseUrl, blob_url, extra, null, languageThai, surveyListener);
    }

    /**
     * Packs every launch value into one bundle under the KEY_ constants and stores the listener in
     * the static field as a side effect, so the listener is replaced even if the intent is never
     * started.
     */
    public static Intent createIntent(Context context, String token, String baseUrl, String blobUrl, String extra, String videoUri, boolean showCodeInSurvey, boolean languageThai, String cardId, OnSurveyListener surveyListener) {
        // Rejects extra only when it contains none of the listed field names; a single substring
        // match anywhere in the string is enough to pass, and a null extra fails here with a
        // NullPointerException.
        if (!extra.contains("typeads") &&
                !extra.contains("typeinstall") &&
                !extra.contains("ios_link") &&
                !extra.contains("ios_schema") &&
                !extra.contains("ios_itunes") &&
                !extra.contains("and_link") &&
                !extra.contains("and_ns") &&
                !extra.contains("verify_type") &&
                !extra.contains("thankyou_message") &&
                !extra.contains("install_agency")) {

            throw new RuntimeException("====================================================== put field \"Extra Survey\" only");
        }
        Intent intent = new Intent(context, SurveyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MODEL, extra);
        bundle.putString(KEY_TOKEN, token);
        bundle.putString(KEY_BLOB_URL, blobUrl);
        bundle.putString(KEY_CARD_ID, cardId);
        bundle.putString(KEY_BASE_URL, baseUrl);
        bundle.putBoolean(KEY_SHOW_CODE_IN_SURVEY, showCodeInSurvey);
        bundle.putBoolean(KEY_LANGUAGE, languageThai);
        // The video key is written only for a non-empty uri, so getValueExtra leaves videoUri null
        // for both null and "".
        if (videoUri != null && !videoUri.equals(""))
            bundle.putString(KEY_URI_VIDEO, videoUri);
        intent.putExtras(bundle);
        SurveyActivity.surveyListener = surveyListener;
        return intent;
    }

    public static Intent createIntent(Context context, String token, String baseUrl, String blobUrl, String extra, String videoUri, boolean languageThai, OnSurveyListener surveyListener) {
        // This overload always sends showCodeInSurvey as true and cardId as "".
        return createIntent(context, token, baseUrl, blobUrl, extra, videoUri, true, languageThai, "", surveyListener);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_main_survey;
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        // A launch without extras cannot supply the model, token or URLs that the later steps
        // read, so it stops at once.
        if (getIntent().getExtras() == null) {
            throw new RuntimeException("use intent from \"MainActivity.createIntent(params)\" and put data only");
        }

        // Views are looked up first, and getValueExtra must run before disableCapture, the
        // language choice and the analytics call, because each one reads surveyExtraModel or
        // marketDetailModel.
        initWidget();

        getValueExtra();

        // FLAG_SECURE keeps the window out of screenshots and screen recording; it is set only
        // when the survey's screen_capture action flag is true.
        if (disableCapture()) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        LanguageUtils.setLanguage(mActivity, isLanguageThai() ? LanguageUtils.LANGUAGE.TH : LanguageUtils.LANGUAGE.EN);

        AnalyticsUtils.sendAnalyticsEvent("Survey Category", "Survey Screen", ValidateUtils.autoValue(marketDetailModel.getID()) + "|" + ValidateUtils.autoValue(marketDetailModel.getName()));

        // Landscape is used only when an ad block exists and its orientation is exactly
        // "landscape"; any other value, an empty one, or no ad block at all gives portrait.
        if (ValidateUtils.notNull(surveyExtraModel.getAd())) {
            if (ValidateUtils.value(surveyExtraModel.getAd().getOrientation()).equals("landscape")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        InitialSurvey initialSurvey = new InitialSurvey(mActivity, surveyExtraModel, videoUri);

        // The callback's order matters: initSurvey creates the adapter and the helper objects,
        // setupWidget then uses surveyActionView, setWidgetButton attaches the click handlers, and
        // only after that does hasInitialView let onPause count time.
        initialSurvey.setOnInitial(new InitialSurvey.addOnInitial() {
            @Override
            public void onInitialComplete(ArrayList<Fragment> listFragment, ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity> listPage, ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds) {
                // The start time is taken when the pages are ready rather than when the activity
                // was created; fragments read it through getCalStartDate.
                Date startDate = new Date();
                calStartDate = Calendar.getInstance();
                calStartDate.setTime(startDate);
                SurveyActivity.this.listFragment = listFragment;
                SurveyActivity.this.listPage = listPage;
                SurveyActivity.this.listAds = listAds;
                initSurvey();
                setupWidget();
                setWidgetButton();
                hasInitialView = true;
            }
        }).execute();
    }

    private void getValueExtra() {
        // KEY_MODEL holds a whole MarketPlaceDetailModel as JSON, and its extra field is itself a
        // JSON string that is parsed a second time into SurveyExtraModel on the last line.
        marketDetailModel = new Gson().fromJson(getIntent().getExtras().getString(KEY_MODEL), MarketPlaceDetailModel.class);
        token = getIntent().getExtras().getString(KEY_TOKEN);
        baseUrl = getIntent().getExtras().getString(KEY_BASE_URL);
        cardId = getIntent().getExtras().getString(KEY_CARD_ID);
        blobUrl = getIntent().getExtras().getString(KEY_BLOB_URL);
        languageThai = getIntent().getExtras().getBoolean(KEY_LANGUAGE);
        showCodeInSurvey = getIntent().getExtras().getBoolean(KEY_SHOW_CODE_IN_SURVEY);

        // get() is checked rather than getString so that videoUri keeps its null default when
        // createIntent left the key out.
        if (getIntent().getExtras().get(KEY_URI_VIDEO) != null) {
            videoUri = getIntent().getExtras().getString(KEY_URI_VIDEO);
        }
        surveyExtraModel = new Gson().fromJson(marketDetailModel.getExtra(), SurveyExtraModel.class);
    }

    private void initWidget() {
        layoutFooter = ButterKnife.findById(mActivity, R.id.layout_footer);
        btnExit = ButterKnife.findById(mActivity, R.id.btn_exit);
        btnNext = ButterKnife.findById(mActivity, R.id.btn_next);
        tvPageNow = ButterKnife.findById(mActivity, R.id.tv_page_now);
        btnBack = ButterKnife.findById(mActivity, R.id.btn_back);
        btnRestart = ButterKnife.findById(mActivity, R.id.btn_restart);
        lintTopFooter = ButterKnife.findById(mActivity, R.id.line_top_footer);
        mViewPager = ButterKnife.findById(mActivity, R.id.enabled_view_pager);
        tvAppName = ButterKnife.findById(mActivity, R.id.tvAppName);
        tvPageStatus = ButterKnife.findById(mActivity, R.id.tv_page_status);
        pbPageStatus = ButterKnife.findById(mActivity, R.id.pb_page_status);
    }

    /**
     * The restart button is hidden, but it still gets a listener so that making it visible again
     * is enough to enable it.
     */
    private void setWidgetButton() {
        ViewUtils.gone(btnRestart);

        // With back navigation turned off in the survey's action settings, the back button gets no
        // listener, so it stays inert even if it is shown later.
        if (hideBackButton()) {
            ViewUtils.invisible(btnBack);
        } else {
            btnBack.setOnClickListener(v -> onClickNextBack(v));
        }
        btnNext.setOnClickListener(v -> onClickNextBack(v));
        btnExit.setOnClickListener(v -> onClickAction(v));
        btnRestart.setOnClickListener(v -> onRestart(v));
    }

    private void initSurvey() {
        // The offscreen limit equals the page count, so the pager keeps every fragment's view and
        // its entered answers while the user moves between pages.
        final SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), listFragment);

        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setOffscreenPageLimit(listFragment.size());
        // Swiping is turned off, so pages change only through nextQuestion, prevQuestion and the
        // jumps SkipPagerSurvey makes.
        mViewPager.setPagingEnabled(false);

        surveyActionView = new SurveyActionView(listFragment, mViewPager, listPage, listAds);
        skipPagerSurvey = new SkipPagerSurvey(listFragment, mViewPager, listPage, listAds);
    }

    private void setupWidget() {
        ViewUtils.invisible(btnBack);
        ViewUtils.visible(layoutFooter);
        ViewUtils.visible(lintTopFooter);

        // For a one-page survey the counter is given 0, which setTvPageNow shows as "0/0" or 100
        // %, and next is hidden because there is nowhere to go.
        if (listFragment.size() == 1) {
            setTvPageNow(0);
            ViewUtils.invisible(btnNext);
        } else {
            setTvPageNow(1);
        }

        // Posted so that the first page's update runs after the pager has laid out its fragments.
        mViewPager.post(() -> surveyActionView.update(0));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTvPageNow(position + 1);
                if (position == 0) {
                    ViewUtils.invisible(btnBack);
                    ViewUtils.visible(btnNext);
                } else if (position < mViewPager.getChildCount() - 1) {
                    // On a video survey the second page has no back button, so the user cannot
                    // step back to the video page.
                    if (position == 1 && AdTypeSurvey == SurveyEnum.AD_VIDEO) {
                        ViewUtils.invisible(btnBack);
                        ViewUtils.visible(btnNext);
                    } else {
                        if (hideBackButton()) {
                            ViewUtils.invisible(btnBack);
                        } else {
                            ViewUtils.visible(btnBack);
                        }
                        ViewUtils.visible(btnNext);
                    }
                } else {
                    setTvPageNow(position);
                    ViewUtils.invisible(btnNext);
                    if (hideBackButton()) {
                        ViewUtils.invisible(btnBack);
                    } else {
                        ViewUtils.visible(btnBack);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The back button is hidden when the survey's back_button action flag is false.
     */
    private boolean hideBackButton() {
        return !surveyExtraModel.getAction().isBack_button();
    }

    private boolean disableCapture() {
        return surveyExtraModel.getAction().isscreen_capture();
    }

    public String getThankyouMessage() {
        return surveyExtraModel.getAction().getThankyou_message();
    }

    public void onClickNextBack(View v) {
        if (v == btnBack) {
            prevQuestion();
        } else if (v == btnNext) {
            nextQuestion();
        }
    }

    /**
     * Clears the answers on the current page before SkipPagerSurvey moves back, then updates with
     * next set to false so the view is told the move was backward.
     */
    public void prevQuestion() {
        ViewUtils.hideKeyboard(mActivity);
        surveyActionView.clear(mViewPager.getCurrentItem());
        skipPagerSurvey.backTo();
        updateCurrentSurvey(false);
    }

    public void nextQuestion() {
        ViewUtils.hideKeyboard(mActivity);
        // The current page's answers are validated first, and the SurveyEnum that comes back
        // decides what the overloads below do.
        SurveyEnum surveyEnum = surveyActionView.validate(mViewPager.getCurrentItem());
        nextQuestion(surveyEnum);
    }

    public void nextQuestion(SurveyEnum surveyEnum) {
        ViewUtils.hideKeyboard(mActivity);
        nextQuestion(surveyEnum, null);
    }

    /**
     * textAlert is read only in the ALERT_EXCEPT case; the one-argument overload passes null for
     * it. Enum values that have no case here do nothing.
     */
    public void nextQuestion(SurveyEnum surveyEnum, String textAlert) {
        ViewUtils.hideKeyboard(mActivity);

        switch (surveyEnum) {
            case CORRECT:
                // On a correct answer SkipPagerSurvey chooses the target page, and the update
                // afterwards runs with next set to true.
                skipPagerSurvey.jumpTo();
                updateCurrentSurvey();
                break;
            case INCORRECT:
                // Example with an incorrect_limit of 3: wrong answers one to three only show the
                // toast, and the fourth passes the check and restarts the survey.
                inCorrectLimit++;
                if (inCorrectLimit > surveyExtraModel.getSurvey().getIncorrect_limit()) {
                    onRestart(null);
                }
                ViewUtils.toast(mActivity, "" + mActivity.getString(R.string.survey_validate_wrong) + " " + inCorrectLimit + " " + mActivity.getString(R.string.survey_validate_wrong_maximum) + " " + surveyExtraModel.getSurvey().getIncorrect_limit() + " " + mActivity.getString(R.string.survey_validate_wrong_tryagain));
                break;
            case REQUIRE_ANSWER:
                ViewUtils.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseanswer));
                break;
            case ALERT_FORMAT_EMAIL:
                ViewUtils.toast(mActivity, mActivity.getString(R.string.survey_validate_format_email));
                break;
            case ALERT_FORMAT_MOBILE:
                ViewUtils.toast(mActivity, mActivity.getString(R.string.survey_validate_format_mobile));
                break;
            case ALERT_FORMAT_NATIONAL_ID:
                ViewUtils.toast(mActivity, mActivity.getString(R.string.survey_validate_format_nationalid));
                break;
            case AD_VIDEO:
                ViewUtils.toast(mActivity, mActivity.getString(R.string.survey_validate_watchvdo));
                break;
            case ALERT_EXCLUSIVE:
                ViewUtils.toast(mActivity, mActivity.getString(R.string.survey_validate_exclusive));
                break;
            case ALERT_EXCEPT:
                ViewUtils.toast(mActivity, textAlert);
                break;
        }
    }

    /**
     * Turns a page number into the counter text, either "page/total" where total is the page count
     * minus one, or a percentage snapped to fixed steps. Example with eight pages and page 2:
     * 2*100/7 is 28 in integer division, which snaps to 20; with six pages and page 3, 300/5 gives
     * 60 and stays 60.
     */
    @SuppressLint("SetTextI18n")
    private void setTvPageNow(Object pageNow) {
        int percent = 100;
        // A single-page list would give a divisor of zero, so percent keeps its default of 100 in
        // that case.
        if ((listFragment.size() - 1) != 0) {
            percent = (Integer.parseInt(pageNow.toString()) * 100) / (listFragment.size() - 1);
        }

        Logg.d("setTvPageNow:= " + pageNow + ", listFragment.size():= " + listFragment.size() + ", percent:= " + percent);

        // Page 1 always reads as 0 %, so the bar starts empty on the first question; values from 1
        // to 9 become 5 and 10 to 14 become 10, and from 20 up they fall to the tens below.
        if (Integer.parseInt(pageNow.toString()) == 1) {
            percent = 0;

        } else if (percent >= 100) {
            percent = 100;

        } else if (percent > 89) {
            percent = 90;

        } else if (percent > 79) {
            percent = 80;

        } else if (percent > 69) {
            percent = 70;

        } else if (percent > 59) {
            percent = 60;

        } else if (percent > 49) {
            percent = 50;

        } else if (percent > 39) {
            percent = 40;

        } else if (percent > 29) {
            percent = 30;

        } else if (percent > 19) {
            percent = 20;

        } else if (percent > 14) {
            percent = 15;

        } else if (percent > 9) {
            percent = 10;

        } else if (percent > 0) {
            percent = 5;

        } else {
            percent = 0;

        }


        // The page_percentage action flag picks the display; only the status view for the mode in
        // use is made visible.
        if (!surveyExtraModel.getAction().isPage_percentage()) {
            tvPageNow.setText(pageNow.toString() + "/" + (listFragment.size() - 1));
            tvPageStatus.setVisibility(View.VISIBLE);

        } else {
            tvPageNow.setText(percent + " %");
            pbPageStatus.setVisibility(View.VISIBLE);
            pbPageStatus.setProgress(percent);

        }
    }

    /**
     * Asks for confirmation before leaving; an analytics event is sent for the exit click and
     * again for whichever answer is chosen, and only the positive answer finishes the activity.
     */
    public void onClickAction(View v) {

        AnalyticsUtils.sendAnalyticsEvent("Survey Category", "Click Exit Icon", AnalyticsUtils.setFormatPie(ValidateUtils.autoValue(marketDetailModel.getID()), ValidateUtils.autoValue(marketDetailModel.getName())));

        Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {

            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                super.onNegativeActionClicked(fragment);
                AnalyticsUtils.sendAnalyticsEvent("Survey Category", "Click No Exit Survey Pop-Up", AnalyticsUtils.setFormatPie(ValidateUtils.autoValue(marketDetailModel.getID()), ValidateUtils.autoValue(marketDetailModel.getName())));
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                super.onPositiveActionClicked(fragment);

                AnalyticsUtils.sendAnalyticsEvent("Survey Category", "Click Yes Exit Survey Pop-Up", AnalyticsUtils.setFormatPie(ValidateUtils.autoValue(marketDetailModel.getID()), ValidateUtils.autoValue(marketDetailModel.getName())));
                exit();
            }
        };

        ((SimpleDialog.Builder) builder).message(getString(R.string.txt_survey_confirm_exit))
                .title(getString(R.string.app_name))
                .negativeAction(getString(R.string.txt_no))
                .positiveAction(getString(R.string.txt_yes));

        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Restarts by starting a new instance built from this one's current values and then finishing
     * this one; the model is turned back into JSON, so the substring check in createIntent applies
     * to it as well.
     */
    public void onRestart(View v) {

        AnalyticsUtils.sendAnalyticsEvent("Survey Category", "Click Refresh Icon", AnalyticsUtils.setFormatPie(ValidateUtils.autoValue(marketDetailModel.getID()), ValidateUtils.autoValue(marketDetailModel.getName())));
        SurveyActivity.this.startActivity(SurveyActivity.createIntent(mActivity, token, baseUrl, blobUrl, new Gson().toJson(marketDetailModel), videoUri, showCodeInSurvey, isLanguageThai(), cardId, SurveyActivity.surveyListener));
        exit();
    }

    public void exit() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed only to the fragment on the current page, which is assumed to be the
        // one that started the request.
        listFragment.get(mViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dialog cannot be cancelled by the user; onBuildDone stores its progress views in the
     * fields and then starts the upload, so those fields are set before the upload callbacks use
     * them.
     */
    public void showProgressUploadImage(int index, File file) {

        Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {

            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.canceledOnTouchOutside(false);
                dialog.cancelable(false);

                tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                progressBar = (ProgressBar) dialog.findViewById(R.id.progress);

                uploadImageSurvey(dialog, index, file);
            }
        };

        builder.contentView(R.layout.dialog_progress);
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(mActivity.getSupportFragmentManager(), null);
    }

    public void uploadImageSurvey(Dialog dialog, int index, File file) {

        // Keys the upload by current page and image slot, so page 3 with index 1 gives "3.1";
        // baseUrl is joined to the path without a separator and therefore has to end with a slash.
        final String questionId = mViewPager.getCurrentItem() + "." + index;
        final String url = baseUrl + "api/campaign/" + marketDetailModel.getID() + "/survey_img";

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Ion.with(mActivity)
                        .load(url)
                        .uploadProgressBar(progressBar)
                        .uploadProgressHandler(new ProgressCallback() {
                            @Override
                            public void onProgress(long downloaded, long total) {
                                tvProgress.setText(String.valueOf(ProgressUtils.withPercent(downloaded, total)));
                            }
                        })
                        .setMultipartParameter("token", token)
                        .setMultipartParameter("questionId", questionId)
                        .setMultipartFile("temp1", file.getName().toLowerCase().matches(".*\\.jpe?g$") ? "image/jpeg" : "image/png", file)
                        .asJsonArray()
                        .setCallback(new FutureCallback<JsonArray>() {
                            @Override
                            public void onCompleted(Exception e, JsonArray result) {
                                // The dialog closes whether the request fails or succeeds; a
                                // failure passes null to the page so the slot can show that the
                                // image was not uploaded.
                                dialog.dismiss();

                                if (e != null) {
                                    Toast.makeText(mActivity, mActivity.getString(R.string.survey_validate_error_upload), Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                    updateCaptureImage(index, null);
                                } else {
                                    Logg.json(result.toString());
                                    Type resultType = new TypeToken<List<SurveyCaptureImageModel>>() {
                                    }.getType();
                                    // The server answers with a JSON array, and only its first
                                    // element is handed to the page.
                                    ArrayList<SurveyCaptureImageModel> captureImageModels = new Gson().fromJson(result.toString(), resultType);
                                    updateCaptureImage(index, captureImageModels);
                                }

                            }
                        });
            }
        });
    }

    /**
     * Only a CaptureImageFragment or BrowseImageFragment on the current page receives the result;
     * a page of any other type is left as it is.
     */
    private void updateCaptureImage(int index, ArrayList<SurveyCaptureImageModel> captureImageModels) {
        if (captureImageModels == null) {
            if (listFragment.get(mViewPager.getCurrentItem()) instanceof CaptureImageFragment) {
                ((CaptureImageFragment) listFragment.get(mViewPager.getCurrentItem())).updateCaptureImage(index, null);
            } else if (listFragment.get(mViewPager.getCurrentItem()) instanceof BrowseImageFragment) {
                ((BrowseImageFragment) listFragment.get(mViewPager.getCurrentItem())).updateCaptureImage(index, null);
            }
        } else {
            if (listFragment.get(mViewPager.getCurrentItem()) instanceof CaptureImageFragment) {
                ((CaptureImageFragment) listFragment.get(mViewPager.getCurrentItem())).updateCaptureImage(index, captureImageModels.get(0));
            } else if (listFragment.get(mViewPager.getCurrentItem()) instanceof BrowseImageFragment) {
                ((BrowseImageFragment) listFragment.get(mViewPager.getCurrentItem())).updateCaptureImage(index, captureImageModels.get(0));
            }
        }
    }

    @Subscribe
    public void onResultScanner(HandleResultScanner event) {
        if (event != null) {
            Intent intent = new Intent();
            intent.putExtra("@:requestScanner", event.getResult());
            intent.putExtra("@:requestScannerIndex", event.getIndex());
            listFragment.get(mViewPager.getCurrentItem()).onActivityResult(event.getRequestCode(), event.getResultCode(), intent);
        }
    }

    public void updateCurrentSurvey() {
        updateCurrentSurvey(true);
    }

    public void updateCurrentSurvey(boolean next) {
        surveyActionView.update(mViewPager.getCurrentItem(), next);
    }

    public SwipeEnabledViewPager getmViewPager() {
        return mViewPager;
    }

    public ArrayList<Fragment> getListFragment() {
        return listFragment;
    }

    public SkipPagerSurvey getSkipPagerSurvey() {
        return skipPagerSurvey;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getCallNumberInput() {
        return callNumberInput;
    }

    public void setCallNumberInput(String callNumberInput) {
        this.callNumberInput = callNumberInput;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    public void setController(VideoControllerView controller) {
        this.controller = controller;
    }

    public MarketPlaceDetailModel getMarketDetailModel() {
        return marketDetailModel;
    }

    public void setAdTypeSurvey(SurveyEnum adTypeSurvey) {
        AdTypeSurvey = adTypeSurvey;
    }

    public Calendar getCalStartDate() {
        return calStartDate;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getToken() {
        return token;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public String getBlobUrl() {
        return blobUrl;
    }

    public SurveyExtraModel getSurveyExtraModel() {
        return surveyExtraModel;
    }

    public boolean isLanguageThai() {
        return languageThai;
    }

    public boolean isShowCodeInSurvey() {
        return showCodeInSurvey;
    }

    public static OnSurveyListener getSurveyListener() {
        return surveyListener;
    }

    /**
     * Any touch that reaches the activity shows the video controller, if one was set; returning
     * false leaves the event marked as not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller != null) controller.show();
        return false;
    }

    public int getTotalPage() {
        // Returns 0 before the InitialSurvey callback has filled the list.
        return listFragment == null ? 0 : listFragment.size();
    }

    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Subscribe
    public void onEventSurvey(final EventSurveyModel event) {
        if (event != null) {
            // The exit or restart runs in a later message on this handler's thread, not inside the
            // bus delivery that is still running.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (event.getEventSurvey()) {
                        case Exit:
                            exit();
                            break;
                        case Restart:
                            onRestart(null);
                            break;
                    }
                }
            }, 1);

        }
    }

    /**
     * Leaving the survey is possible only through the exit dialog, a restart, or a bus event.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    public String getCardId() {
        return cardId;
    }

    public boolean isFinishVideo() {
        return isFinishVideo;
    }

    public void setFinishVideo(boolean finishVideo) {
        isFinishVideo = finishVideo;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Spans are counted only after the pages are built and before submit; after submit each
        // pause adds nothing.
        if(!hasSubmit && hasInitialView){
            totalTime += (DateUtils.getCurrentTime() - startTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = DateUtils.getCurrentTime();
    }

    public long getTotalTime() {
        // Adds the span still running since the last onResume, so with a first span of 3000 and a
        // resume at 10000, a call at 12000 returns 5000.
        return totalTime + (DateUtils.getCurrentTime() - startTime);
    }

    public void setHasSubmit(boolean hasSubmit) {
        this.hasSubmit = hasSubmit;
    }
}
