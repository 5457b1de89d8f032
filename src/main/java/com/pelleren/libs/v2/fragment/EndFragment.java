/*
 * Runs the last page of a survey: it shows completion details, submits the collected answers to
 * the campaign redeem endpoint, and then walks the user through a chain of result dialogs before
 * closing the activity. Almost all state is read from the hosting SurveyActivity, so setupWidget
 * must run before any click. A click on finish builds info1 from the survey pages, builds info3,
 * and posts them with timing, location and wallet data. The parsed response drives a sequence:
 * points dialog, then badge, then mission, then either a repeat check or the last step. The last
 * step optionally shows a serial code, places a phone call, sets the activity result, and opens a
 * follow-up link.
 */
package com.pelleren.libs.v2.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.dialog.DialogUtils;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.dialog.badge_mission.DialogBadgeMission;
import com.pelleren.libs.dialog.showcode.ShowCodeDialogForActivity;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.survey.Info1Model;
import com.pelleren.libs.models.survey.Info3Model;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.UsedModel;
import com.pelleren.libs.models.survey.info1.GenerateInfo1Model;
import com.pelleren.libs.models.survey.survey.ActionSubmitSurveyModel;
import com.pelleren.libs.models.survey.survey.SubmitSurveyModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.ConstantsUtils;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.SurveyAction;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseFragment;
import com.pelleren.libs.v2.http.CallbackHttpAsyncTask;
import com.pelleren.libs.v2.http.HttpAsynctask;
import com.pelleren.libs.v2.http.HttpMethod;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.v2.listener.OnDialogListener;
import com.google.gson.Gson;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import cz.msebera.android.httpclient.Header;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Headers;

public class EndFragment extends BaseFragment {
    /**
     * View references looked up in createLayout; they stay null until the layout has been created.
     */
    LinearLayout container;
    AppCompatButton btnFinish;
    TextView tvFinishDate;
    TextView tvPageAll;
    TextView tvThankYou;

    private boolean showCodeInSurvey = false;

    /**
     * Stays empty until the points dialog's positive button sets it; repeatSurvey passes it to
     * SurveyAction.checkNextRedeem.
     */
    private String nextRedeemDate = "";
    /**
     * Answers produced by GenerateInfo1Model in onClickFinish and serialized to JSON as the info1
     * part of the submit request.
     */
    private Info1Model info1;
    private Info3Model info3;
    private String email, token, baseUrl;
    /**
     * Built from the submit response in callSubmit; every dialog step after submission reads
     * points, baht, messages, badges and missions from it.
     */
    private ActionSubmitSurveyModel actionSubmitModel;
    private SurveyExtraModel surveyModel;
    private MarketPlaceDetailModel marketDetailModel;
    /**
     * Raw parsed submit response, later handed to the survey listener in finishResult, so it stays
     * null if the submit never succeeded.
     */
    private SubmitSurveyModel submitSurveyModel;

    public static EndFragment newInstance() {
        return new EndFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_end;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container field is qualified with this because the method parameter of the same name
        // would otherwise shadow it.
        this.container = ButterKnife.findById(rootView, R.id.container);
        btnFinish = ButterKnife.findById(rootView, R.id.btn_finish);
        tvFinishDate = ButterKnife.findById(rootView, R.id.tv_finish_date);
        tvPageAll = ButterKnife.findById(rootView, R.id.tv_page_all);
        tvThankYou = ButterKnife.findById(rootView, R.id.tv_thank_you);
    }

    /**
     * Copies token, base URL, models and flags from SurveyActivity into fields and fills the
     * summary texts. The finish listener is attached at the end, so every field used by
     * onClickFinish is already set when a click can happen, provided the host is a SurveyActivity.
     */
    public void setupWidget() {
        if (mActivity instanceof SurveyActivity) {
            token = ((SurveyActivity) mActivity).getToken();
            baseUrl = ((SurveyActivity) mActivity).getBaseUrl();

            surveyModel = ((SurveyActivity) mActivity).getSurveyExtraModel();
            marketDetailModel = ((SurveyActivity) mActivity).getMarketDetailModel();

            showCodeInSurvey = ((SurveyActivity) mActivity).isShowCodeInSurvey();

            // The layout's default thank-you text is kept when the activity supplies no message.
            if (ValidateUtils.notNull(((SurveyActivity) mActivity).getThankyouMessage())) {
                tvThankYou.setText(((SurveyActivity) mActivity).getThankyouMessage());
            }

            // The locale is switched before the date text below is formatted, so the month name
            // and AM/PM marker follow the survey language.
            LanguageUtils.setLanguage(mActivity, ((SurveyActivity) mActivity).isLanguageThai() ? LanguageUtils.LANGUAGE.TH : LanguageUtils.LANGUAGE.EN);
            Logg.d("Language End:= " + LanguageUtils.getLanguage(mActivity));

            // The try block guards the getSurveyExtraModel().getAction() chain; if reading it
            // throws, the catch shows the same page-count text as the non-percentage branch.
            try {
                if (!((SurveyActivity) mActivity).getSurveyExtraModel().getAction().isPage_percentage()) {
                    // Shows the last page number twice, one less than getTotalPage(); for example
                    // getTotalPage() of 5 gives " : 4 / 4".
                    tvPageAll.setText(" : " + String.valueOf(((SurveyActivity) mActivity).getTotalPage() - 1) + " / " + String.valueOf(((SurveyActivity) mActivity).getTotalPage() - 1));
                } else {
                    tvPageAll.setText(" 100%");
                }
            } catch (Exception e) {
                tvPageAll.setText(" : " + String.valueOf(((SurveyActivity) mActivity).getTotalPage() - 1) + " / " + String.valueOf(((SurveyActivity) mActivity).getTotalPage() - 1));
            }
            // Stamps the current device time as the finish time, formatted with the pattern shown
            // and the Thai flag from the activity.
            tvFinishDate.setText(" : " + DateUtils.getDate(Calendar.getInstance().getTimeInMillis(), "7", "MMM d, yyyy hh:mm:ss aaa", ((SurveyActivity) mActivity).isLanguageThai()));
        }
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFinish(v);
            }
        });
    }

    /**
     * Logs an analytics event, reads the device account, and builds info1 from the activity's
     * fragments, pager and skipped pages. Only after info1 has been generated do info3 and the
     * submit request follow.
     */
    public void onClickFinish(View v) {
        AnalyticsUtils.sendAnalyticsEvent("Survey Category", "Click Survey Complete", AnalyticsUtils.setFormatPie(ValidateUtils.autoValue(marketDetailModel.getID()), ValidateUtils.autoValue(marketDetailModel.getName())));
        // The email is only sent when the campaign type is "6", where submitResult puts it in
        // info2.
        email = DeviceUtils.getAccountGmail(mActivity);

        if (mActivity instanceof SurveyActivity) {
            // Takes the activity's fragment list, view pager and skip list so the answers can be
            // collected across all survey pages.
            GenerateInfo1Model generateInfo = new GenerateInfo1Model(((SurveyActivity) mActivity).getListFragment(), ((SurveyActivity) mActivity).getmViewPager(), ((SurveyActivity) mActivity).getSkipPagerSurvey());
            generateInfo.excute(new GenerateInfo1Model.setOnGenerateInfo1() {
                @Override
                public void onSuccess(Info1Model mInfo1) {
                    info1 = mInfo1;
                    // initialInfo2 has to run before submitResult, because submitResult serializes
                    // info3, which is null until initialInfo2 creates it.
                    initialInfo2();
                    Logg.json(new Gson().toJson(info1.getObject()));
                    Logg.json(new Gson().toJson(info3));
                    submitResult();
                }
            });
        }
    }

    /**
     * Marks the activity as submitted and creates info3 holding the total active time measured by
     * the activity.
     */
    private void initialInfo2() {
        if (mActivity instanceof SurveyActivity) {
            ((SurveyActivity) mActivity).setHasSubmit(true);
            info3 = new Info3Model();
            info3.setActivetime(((SurveyActivity) mActivity).getTotalTime());
        }
    }

    /**
     * Works out the time spent since the activity's start calendar, chooses info2, and builds the
     * multipart params and token header for the redeem POST.
     */
    private void submitResult() {
        Date now = new Date();
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTime(now);
        // Elapsed whole seconds; the division by 1000 drops milliseconds and the cast to int
        // truncates.
        int presumedSec = (int) ((calEndDate.getTimeInMillis() - ((SurveyActivity) mActivity).getCalStartDate().getTimeInMillis()) / 1000);
        // Splits seconds without zero padding; for example 3725 seconds gives hours 1, minutes 2,
        // seconds 5, so info2 becomes "1:2:5".
        int hours = presumedSec / 3600;
        int minutes = presumedSec % 3600 / 60;
        int seconds = presumedSec % 60;
        Logg.json(new Gson().toJson(info1.getObject()));
        String info2 = "";
        // Campaign type "6" sends the account email as info2; any other type sends the elapsed
        // duration.
        if (((SurveyActivity) mActivity).getMarketDetailModel().getType().equals("6")) {
            info2 = email;
        } else info2 = hours + ":" + minutes + ":" + seconds;

        // Redeem endpoint for this campaign, built from the base URL and the campaign ID.
        String url = baseUrl + "api/campaign/" + marketDetailModel.getID() + "/redeem";
        // Location is read at submit time; gpsTracker is a BaseFragment field replaced by a new
        // tracker on each submit.
        gpsTracker = new GPSTracker(mActivity);
        // The wallet card ID is empty when the host is not a SurveyActivity.
        String cardId = mActivity instanceof SurveyActivity ? ((SurveyActivity) mActivity).getCardId() : "";
        // The part names are the keys the redeem endpoint receives, so they must stay as written
        // here.
        HttpParams params = new HttpParams()
                .addPart("info1", new Gson().toJson(info1.getObject()))
                .addPart("info2", info2)
                .addPart("info3", new Gson().toJson(info3))
                .addPart("walletcard", cardId)
                .addPart("latitude", String.valueOf(gpsTracker.getLatitude()))
                .addPart("longtitude", String.valueOf(gpsTracker.getLongitude()));
        Logg.json(new Gson().toJson(params));

        // The server expects the token after the literal prefix "token " in the Authorization
        // header.
        HttpHeaders headers = new HttpHeaders().addPart("Authorization", "token " + token);
        callSubmit(params, headers, url);
    }

    /**
     * Shows the activity's progress dialog, POSTs the submit, and turns a successful body into
     * actionSubmitModel before starting the dialog chain.
     */
    private void callSubmit(HttpParams params, HttpHeaders headers, String url) {
        ((SurveyActivity) mActivity).getDialog().show();
        ((SurveyActivity) mActivity).hideKeyboard();
        new HttpRequest.Builder()
                .with(mActivity)
                .headers(headers)
                .params(params)
                .load(url)
                .method(HttpRequest.HttpMethod.POST)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int code, Headers headers, String result) {
                        Logg.e(result);
                        ViewUtils.hideKeyboard(mActivity);
                        ((SurveyActivity) mActivity).getDialog().dismiss();
                        // A null body ends the survey through the activity's exit without showing
                        // any dialog.
                        if (result == null) {
                            if (mActivity instanceof SurveyActivity) {
                                ((SurveyActivity) mActivity).exit();
                            }
                        } else {
                            // Uses the gson instance from BaseFragment to parse the body into the
                            // submit response model.
                            submitSurveyModel = gson.fromJson(result, SubmitSurveyModel.class);
                            // When the nested reward entity is absent, points default to 0 and no
                            // badges or missions are added.
                            long point =  ValidateUtils.Null(submitSurveyModel.getBuzzebees()) ? 0 : submitSurveyModel.getBuzzebees().getPoints() ;
                            ActionSubmitSurveyModel.Builder submitBuilder = new ActionSubmitSurveyModel.Builder();
                            // A wallet amount of -1 leaves baht unset on the builder, so the
                            // dialog shows no baht text.
                            if (submitSurveyModel.getWalletAmount() != -1) {
                                submitBuilder.withBaht(submitSurveyModel.getWalletAmount());
                            }
                            // Messages go through ValidateUtils.value before use, because
                            // alertStep1_ShowPoint calls equals on them.
                            submitBuilder.withAdsMessage(ValidateUtils.value(submitSurveyModel.getAdsMessage()));
                            submitBuilder.withPoint(point);
                            submitBuilder.withPrivilegeMessage(ValidateUtils.value(submitSurveyModel.getPrivilegeMessage()));
                            if(ValidateUtils.notNull(submitSurveyModel.getBuzzebees())) {
                                submitBuilder.withBadges(submitSurveyModel.getBuzzebees().getBadges());
                                submitBuilder.withMissions(submitSurveyModel.getBuzzebees().getMissions());
                            }
                            actionSubmitModel = submitBuilder.build();
                            // Starts the dialog chain; every later step reads from
                            // actionSubmitModel, which must already be built.
                            alertStep1_ShowPoint();
                        }
                    }

                    // On failure the progress dialog is dismissed and the server text is shown,
                    // and the user stays on this page where the finish button can send the request
                    // again.
                    @Override
                    public void failure(String tag, int code, Headers headers, String result) {
                        super.failure(tag, code, headers, result);
                        ViewUtils.hideKeyboard(mActivity);
                        ((SurveyActivity) mActivity).getDialog().dismiss();
                        ErrorAction.toast(mActivity, result);
                    }
                })
                .build();
    }

    /**
     * Picks title, message and buttons by campaign type, then shows a non-cancelable dialog whose
     * positive button continues the chain. An empty button label is passed as is for that action.
     */
    private void alertStep1_ShowPoint() {
        String title = "";
        String message = "";
        String btn_no = "";
        String btn_yes = "";
        // Points are widened to double so the formatter and the singular/plural check below can
        // use them.
        double points = actionSubmitModel.getPoint();
        if (mActivity instanceof SurveyActivity) {
            String type = ((SurveyActivity) mActivity).getMarketDetailModel().getType();
            switch (type) {
                // Type "6" starts from the ads message and always offers yes and no, with no
                // title.
                case "6":
                    message = actionSubmitModel.getAdsMessage();
                    btn_no = getString(R.string.txt_no);
                    btn_yes = getString(R.string.txt_yes);
                    // A later override wins: baht at 1 or more replaces the points text, so with
                    // 50 points and 20 baht the dialog shows the baht text.
                    if (actionSubmitModel.getPoint() >= 1) {
                        message = getString(R.string.txt_ads_msg_thank_enjoy, FormatterUtils.formatter.format(points), ValidateUtils.getTextPoint(mActivity, ValidateUtils.value(points)));
                    }
                    if (actionSubmitModel.getBaht() >= 1) {
                        message = getString(R.string.txt_ads_msg_thank_enjoy, FormatterUtils.formatter.format(actionSubmitModel.getBaht()), getString(R.string.baht));
                    }
                    break;
                // Type "5" prefers the privilege message, then the ads message, and only when both
                // are empty chooses buttons from the action type.
                case "5":
                    message = actionSubmitModel.getPrivilegeMessage();
                    if (message.equals("")) {
                        message = actionSubmitModel.getAdsMessage();
                        if (message.equals("")) {
                            // Action type "none" gets a single OK button; any other action type
                            // gets yes and no.
                            if (((SurveyActivity) mActivity).getSurveyExtraModel().getAction().getType().equals("none")) {
                                title = getString(R.string.txt_congrats_title);
                                btn_yes = getString(R.string.txt_ok);
                            } else {
                                title = getString(R.string.txt_congrats_title);
                                btn_no = getString(R.string.txt_no);
                                btn_yes = getString(R.string.txt_yes);
                            }
                        } else {
                            title = getString(R.string.txt_congrats_title);
                            btn_yes = getString(R.string.txt_ok);
                        }
                        // These overrides sit inside the empty-privilege branch, so a non-empty
                        // privilege message is never replaced by the points or baht text.
                        if (actionSubmitModel.getPoint() >= 1) {
                            message = getString(R.string.txt_ads_msg_thank_enjoy, FormatterUtils.formatter.format(points), ValidateUtils.getTextPoint(mActivity, ValidateUtils.value(points)));
                        }
                        if (actionSubmitModel.getBaht() >= 1) {
                            message = getString(R.string.txt_ads_msg_thank_enjoy, FormatterUtils.formatter.format(actionSubmitModel.getBaht()), getString(R.string.baht));
                        }
                    } else {
                        title = getString(R.string.txt_congrats_title);
                        btn_yes = getString(R.string.txt_ok);
                    }
                    break;
                // Any other type builds the message from localized fragments and the formatted
                // points.
                default:
                    if (((SurveyActivity) mActivity).getSurveyExtraModel().getAction().getType().equals("none")) {
                        message += getString(R.string.txt_congrats_title);
                        // A value of 1.0 or less uses the singular resource; for example 1 gives
                        // the point string and 2 gives the points string.
                        message += "\n" + getString(R.string.txt_you_get)
                                + " " + FormatterUtils.formatter.format(points)
                                + " " + (points <= 1.0 ? getString(R.string.txt_point) : getString(R.string.txt_points));
                        title = getString(R.string.txt_congrats_title);
                        btn_yes = getString(R.string.txt_ok);
                    } else {
                        // When an action exists, its type string is appended to the congratulation
                        // text.
                        message += getString(R.string.txt_congrats1)
                                + " " + FormatterUtils.formatter.format(points)
                                + " " + getString(R.string.txt_congrats2)
                                + " " + ((SurveyActivity) mActivity).getSurveyExtraModel().getAction().getType();
                        message += "\n" + getString(R.string.txt_you_get)
                                + " " + FormatterUtils.formatter.format(points)
                                + " " + (points <= 1.0 ? getString(R.string.txt_point) : getString(R.string.txt_points));
                        title = getString(R.string.txt_congrats_title);
                        btn_no = getString(R.string.txt_no);
                        btn_yes = getString(R.string.txt_yes);
                    }
                    break;
            }
        }
        // The anonymous SimpleDialog builder holds both the layout setup and the click handlers
        // for this step.
        com.rey.material.app.Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Making the dialog non-cancelable forces a button press; only the positive button
                // moves the flow on.
                dialog.cancelable(false);
                dialog.canceledOnTouchOutside(false);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                super.onPositiveActionClicked(fragment);
                // Stores the localized next-redeem text for repeatSurvey to pass to
                // SurveyAction.checkNextRedeem.
                nextRedeemDate = getString(R.string.txt_alert_next_redeem_date);

                // Order of steps: the first badge if present, otherwise the first mission,
                // otherwise repeat or finish depending on the activity's repeat flag.
                if (actionSubmitModel.getBadges() != null && !actionSubmitModel.getBadges().isEmpty() && actionSubmitModel.getBadges().get(0) != null) {
                    alertStep2_ShowBadge(actionSubmitModel.getBadges().get(0));
                } else {
                    if (actionSubmitModel.getMissions() != null && !actionSubmitModel.getMissions().isEmpty() && actionSubmitModel.getMissions().get(0) != null) {
                        alertStep3_ShowMission(actionSubmitModel.getMissions().get(0));
                    } else {
                        if(((SurveyActivity) mActivity).isRepeat()){
                            repeatSurvey();
                        } else {
                            lastStep();
                        }
                    }
                }
            }

            // The negative button only calls the superclass handler, so none of the later steps
            // run from it.
            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                super.onNegativeActionClicked(fragment);
            }
        };
        ((SimpleDialog.Builder) builder).message(message)
                .title(title)
                .positiveAction(btn_yes)
                .negativeAction(btn_no);
        // Shown through the fragment manager with no tag.
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(getFragmentManager(), null);
    }

    /**
     * Badge and mission dialogs share showBadgeMission; the flag tells it whether a mission may
     * still follow.
     */
    private void alertStep2_ShowBadge(SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity badgesAndMissionEntity) {
        showBadgeMission(badgesAndMissionEntity, true);
    }

    private void alertStep3_ShowMission(SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity badgesAndMissionEntity) {
        showBadgeMission(badgesAndMissionEntity, false);
    }

    /**
     * POSTs to the campaign's use endpoint to fetch a serial code, then always ends in
     * lastStepBeforeStep4, whether the code is shown, the status is not 200, or the request fails.
     */
    private void alertStep4_ShowCodeInSurvey() {
        ((SurveyActivity) mActivity).getDialog().show();
        // Same campaign path as the submit, ending in "use" instead of "redeem".
        String url = baseUrl + "api/campaign/" + marketDetailModel.getID() + "/use";
        new HttpRequest.Builder()
                .with(mActivity)
                .headers(new HttpHeaders().addPart("Authorization", "token " + token))
                .load(url)
                .method(HttpRequest.HttpMethod.POST)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int code, Headers headers, String result) {
                        ((SurveyActivity) mActivity).getDialog().dismiss();
                        // Only HTTP 200 is parsed as a code; any other status passed to
                        // successfully skips the code dialog.
                        if (code == HttpURLConnection.HTTP_OK) {
                            UsedModel used = new Gson().fromJson(result, UsedModel.class);
                            Date dateNow = new Date();

                            // Both timestamps come from the same Date, so the code dialog receives
                            // equal server and local epoch seconds.
                            long server_time = dateNow.getTime() / 1000;
                            long local_time = dateNow.getTime() / 1000;

                            // The campaign ID must be numeric text, because Integer.parseInt
                            // throws on anything else.
                            ShowCodeDialogForActivity.show(mActivity, baseUrl, Integer.parseInt(marketDetailModel.getID()), marketDetailModel.getName(), used.getExpireIn(), used.getSerial(), used.getPrivilegeMessage(), server_time, local_time, ((SurveyActivity) mActivity).getSurveyExtraModel().getAction().getTypeads(), new EventDialog() {
                                @Override
                                public void close() {
                                    lastStepBeforeStep4();
                                }
                            });
                        } else {
                            // Non-200 answers still continue to the call and finish steps.
                            lastStepBeforeStep4();
                        }
                    }

                    @Override
                    public void failure(String tag, int code, Headers headers, String result) {
                        super.failure(tag, code, headers, result);
                        ((SurveyActivity) mActivity).getDialog().dismiss();
                        ErrorAction.toast(mActivity, result);
                        lastStepBeforeStep4();
                    }
                })
                .build();
    }

    /**
     * Shows a badge or mission dialog, and on close picks the next step: after a badge, the first
     * mission if there is one; otherwise repeat or finish.
     */
    private void showBadgeMission(SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity badgesAndMissionEntity, final boolean badge) {
        DialogBadgeMission.show(mActivity, badgesAndMissionEntity, badge, new EventDialog() {
            @Override
            public void close() {
                // After a badge the first mission is still pending, so it is checked here before
                // repeating or finishing.
                if (badge) {
                    if (badge && actionSubmitModel.getMissions() != null && !actionSubmitModel.getMissions().isEmpty() && actionSubmitModel.getMissions().get(0) != null) {
                        alertStep3_ShowMission(actionSubmitModel.getMissions().get(0));
                    } else {
                        if(((SurveyActivity) mActivity).isRepeat()){
                            repeatSurvey();
                        } else {
                            lastStep();
                        }
                    }
                } else {
                    // After a mission no further reward dialog remains, so only the repeat flag
                    // decides.
                    if(((SurveyActivity) mActivity).isRepeat()){
                        repeatSurvey();
                    } else {
                        lastStep();
                    }
                }
            }
        });
    }

    /**
     * Final step when a serial check is still needed: a serial flag of "true", in any case, routes
     * to the code request. Otherwise it tries the call and then sets the result and opens the
     * link.
     */
    private void lastStep() {
        if (mActivity instanceof SurveyActivity) {
            // The flag is a string, so any value other than "true" ignoring case, including null,
            // skips the code dialog.
            if (ValidateUtils.notNull(((SurveyActivity) mActivity).getSurveyExtraModel().getAction().getShowserial()) && ValidateUtils.value(((SurveyActivity) mActivity).getSurveyExtraModel().getAction().getShowserial()).equalsIgnoreCase("true")) {
                alertStep4_ShowCodeInSurvey();
            } else {

                boolean isCall = callPhone();

                // On a false result the result is set only after the user closes the notice
                // dialog, so the activity stays open until then.
                if (!isCall) {
                    Logg.toast(mActivity, "ไม่สามารถโทรหาเบอร์ : " + ((SurveyActivity) mActivity).getCallNumber() + " ได้");
                    DialogUtils.showDefaultDialog(getFragmentManager(), new DialogUtils.Builder()
                                    .withMessage("ไม่สามารถโทรหาเบอร์ : " + ((SurveyActivity) mActivity).getCallNumber() + " ได้")
                                    .withNegativeAction(getString(R.string.txt_close))
                                    .build()
                            , new OnDialogListener() {
                                @Override
                                public void onNegativeActionClicked(DialogFragment fragment) {
                                    super.onNegativeActionClicked(fragment);
                                    finishResult();

                                    openLink();
                                }
                            });
                } else {
                    // The call intent, if any, has already been started, and the result and link
                    // follow at once.
                    finishResult();
                    openLink();
                }
            }
        }
    }

    /**
     * Same as lastStep without the serial check. It is reached once the code request is over, so
     * the code is not requested again.
     */
    private void lastStepBeforeStep4() {
        boolean isCall = callPhone();
        if (!isCall) {
            Logg.toast(mActivity, "ไม่สามารถโทรหาเบอร์ : " + ((SurveyActivity) mActivity).getCallNumber() + " ได้");
            DialogUtils.showDefaultDialog(getFragmentManager(), new DialogUtils.Builder()
                            .withMessage("ไม่สามารถโทรหาเบอร์ : " + ((SurveyActivity) mActivity).getCallNumber() + " ได้")
                            .withNegativeAction(getString(R.string.txt_close))
                            .build()
                    , new OnDialogListener() {
                        @Override
                        public void onNegativeActionClicked(DialogFragment fragment) {
                            super.onNegativeActionClicked(fragment);
                            finishResult();

                            openLink();
                        }
                    });
        } else {
            finishResult();
            openLink();
        }
    }

    /**
     * Returns result code RESULT_FINISH_SURVEY (9999) with the activity's own intent, then
     * notifies the static survey listener with the submit response. The listener may receive null
     * if the submit response was never parsed.
     */
    private void finishResult() {
        // Posting with a 1 ms delay runs setResult and finish after the current message on this
        // thread, so openLink, called right after, still runs first and queues its own delayed
        // start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity returns its own starting intent as the result data.
                Intent i = mActivity.getIntent();
                mActivity.setResult(ConstantsUtils.RESULT_FINISH_SURVEY, i);
                mActivity.finish();

                // The listener is static on SurveyActivity and is notified after finish is
                // requested.
                if (mActivity instanceof SurveyActivity && SurveyActivity.getSurveyListener() != null) {
                    SurveyActivity.getSurveyListener().onEnd(submitSurveyModel);
                }
            }
        }, 1);
    }

    /**
     * Re-fetches the full campaign details and either restarts the survey or shows the campaign
     * condition and then finishes. Only a SurveyActivity with the repeat flag set sends the
     * request.
     */
    private void repeatSurvey() {
        if (mActivity instanceof SurveyActivity && ((SurveyActivity) mActivity).isRepeat()) {
            ((SurveyActivity) mActivity).getDialog().show();
            // Unlike the POST calls, the token here travels as a query parameter, with JSON format
            // and the full detail type.
            String url = baseUrl + "api/campaign/" + marketDetailModel.getID() + "?token=" + token + "&format=json&type=full";
            new HttpAsynctask(mActivity, url, null, HttpMethod.GET).execute(new CallbackHttpAsyncTask() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    ((SurveyActivity) mActivity).getDialog().dismiss();
                    if (mActivity instanceof SurveyActivity) {
                        // An empty body ends through the activity's exit, as in the submit flow.
                        if (responseBody == null) {
                            ((SurveyActivity) mActivity).exit();
                        } else {
                            //result
                            MarketPlaceDetailModel marketDetailModel = gson.fromJson(new String(responseBody), MarketPlaceDetailModel.class);
                            // This local campaign model shadows the field, so the field keeps the
                            // data the survey started with.
                            SurveyAction.ENUM_REDEEM mEnum = SurveyAction.checkNextRedeem(marketDetailModel, nextRedeemDate, ((SurveyActivity) mActivity).isLanguageThai());
                            // CONTINUE restarts the survey in the same activity; any other result
                            // explains the condition and then finishes.
                            if (mEnum == SurveyAction.ENUM_REDEEM.CONTINUE) {
                                ((SurveyActivity) mActivity).onRestart(null);
                            } else {
                                // This dialog has only a close action, and closing it runs
                                // lastStep.
                                com.rey.material.app.Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
                                    @Override
                                    protected void onBuildDone(Dialog dialog) {
                                        dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    }

                                    @Override
                                    public void onNegativeActionClicked(DialogFragment fragment) {
                                        super.onNegativeActionClicked(fragment);
                                        //finish survey
                                        lastStep();
                                    }
                                };
                                ((SimpleDialog.Builder) builder)
                                        .message(ValidateUtils.value(marketDetailModel.getCondition()) + SurveyAction.getStrMsgAlert())
                                        .title(ValidateUtils.value(marketDetailModel.getName()))
                                        .negativeAction(getString(R.string.txt_close));
                                DialogFragment fragment = DialogFragment.newInstance(builder);
                                fragment.show(getFragmentManager(), null);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    // The failure path shows a toast and then runs the last step.
                    ((SurveyActivity) mActivity).getDialog().dismiss();
                    // The failure message is fixed English text, not a localized resource.
                    ViewUtils.toast(mActivity, "Can not get campaign data!");
                    lastStep();
                }
            });
        }
    }

    /**
     * Starts a phone call to the activity's call number and reports whether the number passed the
     * length check. It returns false only when ValidateUtils.validateLessLength(number, 10) holds;
     * with a null or empty number, or when starting the call throws, it still returns true.
     */
    private boolean callPhone() {
        if (mActivity instanceof SurveyActivity && ((SurveyActivity) mActivity).getCallNumber() != null && !((SurveyActivity) mActivity).getCallNumber().equals("")) {
            Logg.i(((SurveyActivity) mActivity).getCallNumber());
            // With a limit of 10, the number's length decides whether a call is attempted at all.
            if (ValidateUtils.validateLessLength(((SurveyActivity) mActivity).getCallNumber(), 10)) {
                return false;
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + ((SurveyActivity) mActivity).getCallNumber()));
                // ACTION_CALL dials at once and can throw, for example without call permission;
                // the catch shows a toast with the number instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Logg.toast(mActivity, "หมายเลขโทรศัพท์ผิดพลาด : \"" + ((SurveyActivity) mActivity).getCallNumber() + "\"");
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /*    Link Function   */
    private void openLink() {
        // Runs only when the survey action type is "open link", compared after lower-casing.
        if (surveyModel.getAction().getType().toLowerCase().equals("open link")) {
            // Campaign type "6" adds the number the user entered to the link; other types
            // substitute only the token.
            if (marketDetailModel.getType().equals("6")) {
                // The "{token}" placeholder becomes the token followed by a contact-number
                // parameter, so the template must place it where a query parameter can follow.
                final String url = surveyModel.getAction().getAnd_link().replace("{token}", token + "&contace_number=" + ((SurveyActivity) mActivity).getCallNumberInput());
                // The 100 ms delay lets the finish posted by finishResult run before the browser
                // intent starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            } else {
                // Same placeholder substitution, but this branch uses the plain link and the token
                // alone.
                final String url = surveyModel.getAction().getLink().replace("{token}", token);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        }
    }
}
