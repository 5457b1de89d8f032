/*
 * Turns a SurveyExtraModel into the ordered list of fragments a survey pager shows, and hands that
 * list back through the addOnInitial callback. execute() first adds the fragments for the ad
 * items, then one fragment per survey page chosen by the page's type string, and always ends with
 * an EndFragment. Alongside it fills itemAds with exactly the ad items that got a fragment, so ad
 * fragments occupy indexes 0 to itemAds.size()-1 and survey pages follow in page order.
 * setOnInitial must be called before execute(), because the callback is read only once, at the end
 * of execute().
 */
package com.pelleren.libs.v2;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.v2.activity.AdYoutubeActivity;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.fragment.AdPhotoFragment;
import com.pelleren.libs.v2.fragment.AdVideoFragment;
import com.pelleren.libs.v2.fragment.AdVideoUrlFragment;
import com.pelleren.libs.v2.fragment.AppInstalledFragment;
import com.pelleren.libs.v2.fragment.BrowseImageFragment;
import com.pelleren.libs.v2.fragment.CallNumberFragment;
import com.pelleren.libs.v2.fragment.CaptureImageFragment;
import com.pelleren.libs.v2.fragment.DescriptionFragment;
import com.pelleren.libs.v2.fragment.EndFragment;
import com.pelleren.libs.v2.fragment.GPSFragment;
import com.pelleren.libs.v2.fragment.InfoCheckBoxFragment;
import com.pelleren.libs.v2.fragment.InfoCheckBoxWithOtherFragment;
import com.pelleren.libs.v2.fragment.InfoChoiceFragment;
import com.pelleren.libs.v2.fragment.InfoChoiceImageFragment;
import com.pelleren.libs.v2.fragment.InfoChoiceRateFragment;
import com.pelleren.libs.v2.fragment.InfoChoiceWithOtherFragment;
import com.pelleren.libs.v2.fragment.InfoInputFragment;
import com.pelleren.libs.v2.fragment.PlaceholderFragment;
import com.pelleren.libs.v2.fragment.QuestionFragment;
import com.pelleren.libs.v2.fragment.RankOrderFragment;
import com.pelleren.libs.v2.fragment.RepeatSurveyFragment;
import com.pelleren.libs.v2.fragment.ScanBarcodeContinuousFragment;
import com.pelleren.libs.v2.fragment.ScanBarcodeFragment;

import java.util.ArrayList;

/**
 * InitialSurvey
 */
public class InitialSurvey {
    /**
     * Used for the YouTube ad, which is started as a separate activity, and only when this is a
     * SurveyActivity.
     */
    private final Activity mActivity;
    private SurveyExtraModel surveyExtraModel;
    /**
     * Passed only to the video ad fragment; other ad and page types ignore it.
     */
    private String videoUri;
    private addOnInitial onInitial;
    /**
     * Rebuilt on every execute(); holds one entry per ad fragment in the same order, so its size
     * equals the number of leading ad fragments.
     */
    private ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> itemAds;
    /**
     * Ad type strings matched against the ad's getType(); any other value adds no ad fragment.
     */
    public static final String TYPE_AD = "photogallery";
    public static final String TYPE_YOUTUBE = "youtube";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_STREAMING = "streaming";
    /**
     * Page type strings matched against each page's getType(); an unmatched value gets a
     * PlaceholderFragment instead.
     */
    public static final String TYPE_QUESTION = "question";
    public static final String TYPE_INFO_CHOICE = "info_choice";
    public static final String TYPE_INFO_CHOICE_WITH_OTHER = "info_choice_with_others";
    public static final String TYPE_INFO_CHECK_BOX = "info_check_box";
    public static final String TYPE_INFO_CHECK_BOX_WITH_OTHER = "info_check_box_with_others";
    public static final String TYPE_INFO_CHOICE_IMAGE = "info_choice_image";
    public static final String TYPE_INFO_CHOICE_RATE = "info_choice_rate";
    public static final String TYPE_INFO_RANK_ORDER = "rank_order";
    public static final String TYPE_INFO_INPUT = "info_input";
    public static final String TYPE_GPS = "gps";
    public static final String TYPE_CAPTURE_IMAGE = "capture_image";
    public static final String TYPE_BROWSE_IMAGE = "upload_image";
    public static final String TYPE_CALL_NUMBER = "call_number";
    public static final String TYPE_SCAN_CODE = "scan_code";
    public static final String TYPE_SCAN_CODE_CONTINUOUS = "scan_code_continuous";

    public static final String TYPE_REPEAT_SURVEY = "repeat_survey";
    public static final String TYPE_DESCRIPTION = "description";
    public static final String TYPE_APP_INSTALLED = "app_installed";

    public static final String BOOL_FALSE = "false";
    public static final String BOOL_TRUE = "true";

    /**
     * Package-visible and replaced with a new list on each execute(), so a caller holding the old
     * list keeps the previous result.
     */
    ArrayList<Fragment> fragments;

    public InitialSurvey(Activity activity, SurveyExtraModel surveyExtraModel, String videoUri) {
        mActivity = activity;
        this.surveyExtraModel = surveyExtraModel;
        this.videoUri = videoUri;
    }

    public void execute() {
        fragments = new ArrayList<>();

        // 1-based running position over ad and page fragments, used only to label a
        // PlaceholderFragment. Example: two photogallery items followed by a page of unknown type
        // gives PlaceholderFragment.newInstance(3).
        int countFragmentAll = 0;
        itemAds = new ArrayList<>();
        if (surveyExtraModel.getAd() != null) {
            // A String switch throws NullPointerException when getType() is null, so an ad needs a
            // type.
            switch (surveyExtraModel.getAd().getType()) {
                case TYPE_AD:
                    // Photogallery is the only ad type that uses every item, one fragment each.
                    for (SurveyExtraModel.AdEntity.ItemsEntity s : surveyExtraModel.getAd().getItems()) {
                        countFragmentAll++;
                        itemAds.add(s);
                        fragments.add(AdPhotoFragment.newInstance(s));
                    }
                    break;
                // Video and streaming show just the first item, so getItems() must hold at least
                // one entry.
                case TYPE_VIDEO:
                    countFragmentAll++;
                    itemAds.add(surveyExtraModel.getAd().getItems().get(0));
                    fragments.add(AdVideoFragment.newInstance(surveyExtraModel.getAd().getItems().get(0), videoUri));
                    break;
                // The YouTube ad adds no fragment and no itemAds entry, so it does not shift page
                // indexes; it opens AdYoutubeActivity on top instead, taking the market detail
                // model from the SurveyActivity.
                case TYPE_YOUTUBE:
                    if (mActivity instanceof SurveyActivity) {
                        mActivity.startActivity(AdYoutubeActivity.createIntent(mActivity, surveyExtraModel.getAd().getItems().get(0), ((SurveyActivity) mActivity).getMarketDetailModel()));
                    }
                    break;
                case TYPE_STREAMING:
                    countFragmentAll++;
                    itemAds.add(surveyExtraModel.getAd().getItems().get(0));
                    fragments.add(AdVideoUrlFragment.newInstance(surveyExtraModel.getAd().getItems().get(0)));
                    break;
            }
        }
        if (surveyExtraModel.getSurvey() != null) {
            if (surveyExtraModel.getSurvey().getPages() != null) {
                for (SurveyExtraModel.SurveyEntity.PagesEntity s : surveyExtraModel.getSurvey().getPages()) {
                    // Counted before the switch so the default branch sees this page's own
                    // position.
                    countFragmentAll++;
                    // Every branch adds exactly one fragment, keeping fragment index equal to ad
                    // fragment count plus page index; as with the ad switch, a null type throws.
                    switch (s.getType()) {
                        case TYPE_QUESTION:
                            fragments.add(QuestionFragment.newInstance());
                            break;
                        case TYPE_INFO_CHOICE:
                            fragments.add(InfoChoiceFragment.newInstance());

                            break;
                        case TYPE_INFO_CHOICE_WITH_OTHER:
                            fragments.add(InfoChoiceWithOtherFragment.newInstance());
                            break;
                        case TYPE_INFO_CHECK_BOX:
                            fragments.add(InfoCheckBoxFragment.newInstance());
                            break;
                        case TYPE_INFO_CHECK_BOX_WITH_OTHER:
                            fragments.add(InfoCheckBoxWithOtherFragment.newInstance());
                            break;
                        case TYPE_INFO_CHOICE_IMAGE:
                            fragments.add(InfoChoiceImageFragment.newInstance());
                            break;
                        case TYPE_INFO_CHOICE_RATE:
                            fragments.add(InfoChoiceRateFragment.newInstance());
                            break;
                        case TYPE_INFO_RANK_ORDER:
                            fragments.add(RankOrderFragment.newInstance());
                            break;
                        case TYPE_INFO_INPUT:
                            fragments.add(InfoInputFragment.newInstance());
                            break;
                        case TYPE_GPS:
                            fragments.add(GPSFragment.newInstance());
                            break;
                        case TYPE_CAPTURE_IMAGE:
                            fragments.add(CaptureImageFragment.newInstance());
                            break;
                        case TYPE_BROWSE_IMAGE:
                            fragments.add(BrowseImageFragment.newInstance());
                            break;
                        case TYPE_SCAN_CODE:
                            fragments.add(ScanBarcodeFragment.newInstance());
                            break;
                        case TYPE_CALL_NUMBER:
                            fragments.add(CallNumberFragment.newInstance());
                            break;
                        case TYPE_REPEAT_SURVEY:
                            fragments.add(RepeatSurveyFragment.newInstance());
                            break;
                        case TYPE_SCAN_CODE_CONTINUOUS:
                            fragments.add(ScanBarcodeContinuousFragment.newInstance());
                            break;
                        case TYPE_DESCRIPTION:
                            fragments.add(DescriptionFragment.newInstance());
                            break;
                        case TYPE_APP_INSTALLED:
                            fragments.add(AppInstalledFragment.newInstance());
                            break;
                        default:
                            fragments.add(PlaceholderFragment.newInstance(countFragmentAll));
                            break;
                    }
                }
            }
        }
        // Always last, so its index is fragments.size() - 1, which SkipPagerSurvey treats as the
        // finish page.
        fragments.add(EndFragment.newInstance());
        // Without a listener the list is built but not delivered; pages is passed as null when the
        // model has no survey.
        if (onInitial != null)
            onInitial.onInitialComplete(fragments, surveyExtraModel.getSurvey() != null ? surveyExtraModel.getSurvey().getPages() : null, itemAds);
    }

    /**
     * Callback receiving the fragments, the raw page list and the ad items that got fragments.
     */
    public interface addOnInitial {
        void onInitialComplete(ArrayList<Fragment> fragments, ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity> pages, ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> ads);
    }

    /**
     * Returns this so the call can be chained before execute().
     */
    public InitialSurvey setOnInitial(addOnInitial onInitial) {
        this.onInitial = onInitial;
        return this;
    }
}
