/*
 * Turns the survey's pages into one Info1Model with one entry per page, in page order. The
 * constructor takes the page fragment list, a pager and a SkipPagerSurvey. excute then walks each
 * page index and looks that index up in the SkipPagerSurvey back stack. A page found there
 * contributes its fragment's getDataInfo() result; a page not found contributes a
 * SurveyPassModel(true), except ad photo, ad video and end pages, which add nothing. The finished
 * model is passed to the caller's setOnGenerateInfo1 callback before excute returns.
 */
package com.pelleren.libs.models.survey.info1;

import android.support.v4.app.Fragment;

import com.pelleren.libs.models.survey.Info1Model;
import com.pelleren.libs.v2.SkipPagerSurvey;
import com.pelleren.libs.v2.fragment.AdPhotoFragment;
import com.pelleren.libs.v2.fragment.AdVideoFragment;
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
import com.pelleren.libs.v2.fragment.QuestionFragment;
import com.pelleren.libs.v2.fragment.RankOrderFragment;
import com.pelleren.libs.v2.fragment.RepeatSurveyFragment;
import com.pelleren.libs.v2.fragment.ScanBarcodeContinuousFragment;
import com.pelleren.libs.v2.fragment.ScanBarcodeFragment;
import com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager;

import java.util.ArrayList;

public class GenerateInfo1Model {

    /**
     * Page fragments indexed by page position; the integers in the back stack are read as indexes
     * into this list.
     */
    private ArrayList<Fragment> fragments;
    private SwipeEnabledViewPager swipeEnabledViewPager;
    /**
     * Supplies the back stack. excute calls getStackBack() on every lookup rather than caching it.
     */
    private SkipPagerSurvey skipPagerSurvey;

    public GenerateInfo1Model(ArrayList<Fragment> fragments, SwipeEnabledViewPager swipeEnabledViewPager, SkipPagerSurvey skipPagerSurvey) {
        this.fragments = fragments;
        this.swipeEnabledViewPager = swipeEnabledViewPager;
        this.skipPagerSurvey = skipPagerSurvey;
    }

    /**
     * Runs synchronously and calls onSuccess once at the end, so the callback must be non-null. A
     * stack value is only used when it equals a valid i, so an out-of-range value in the stack is
     * never used to index the fragment list.
     */
    public void excute(setOnGenerateInfo1 setOnGenerateInfo1) {
        Info1Model info1Model = new Info1Model();

        for (int i = 0; i < fragments.size(); i++) {

            // index holds the back-stack position of page i when found. issSkipPage starts true
            // and is cleared only by a match, so a page missing from the stack counts as skipped.
            int index = 0;
            boolean issSkipPage = true;

            // Linear search for the first stack entry equal to i. The break stops at the first
            // hit, so a page listed twice still yields one entry. Example: with stack [0, 2, 3],
            // page 1 finds no match and stays skipped, while page 2 matches at position 1.
            for (int j = 0; j < skipPagerSurvey.getStackBack().size(); j++) {

                if (i == skipPagerSurvey.getStackBack().get(j)) {
                    index = j;
                    issSkipPage = false;
                    break;
                }
            }

            if (!issSkipPage) {

                // The stack value at index equals i, so each branch reads fragments.get(i).
                // Branches are tried in order and the first instanceof match wins: a fragment
                // matching none adds nothing, and one matching several uses the earliest branch.
                if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof InfoInputFragment) {
                    info1Model.getObject().add(((InfoInputFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof CallNumberFragment) {
                    info1Model.getObject().add(((CallNumberFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof CaptureImageFragment) {
                    info1Model.getObject().add(((CaptureImageFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof GPSFragment) {
                    info1Model.getObject().add(((GPSFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof InfoCheckBoxFragment) {
                    info1Model.getObject().add(((InfoCheckBoxFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof InfoCheckBoxWithOtherFragment) {
                    info1Model.getObject().add(((InfoCheckBoxWithOtherFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof InfoChoiceFragment) {
                    info1Model.getObject().add(((InfoChoiceFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof InfoChoiceImageFragment) {
                    info1Model.getObject().add(((InfoChoiceImageFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof InfoChoiceRateFragment) {
                    info1Model.getObject().add(((InfoChoiceRateFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof InfoChoiceWithOtherFragment) {
                    info1Model.getObject().add(((InfoChoiceWithOtherFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof QuestionFragment) {
                    info1Model.getObject().add(((QuestionFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof ScanBarcodeFragment) {
                    info1Model.getObject().add(((ScanBarcodeFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof RepeatSurveyFragment) {

                    info1Model.getObject().add(((RepeatSurveyFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof DescriptionFragment) {

                    info1Model.getObject().add(((DescriptionFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof AppInstalledFragment) {

                    info1Model.getObject().add(((AppInstalledFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof BrowseImageFragment) {

                    info1Model.getObject().add(((BrowseImageFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());
                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof RankOrderFragment) {
                    info1Model.getObject().add(((RankOrderFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                } else if (fragments.get(skipPagerSurvey.getStackBack().get(index)) instanceof ScanBarcodeContinuousFragment) {
                    info1Model.getObject().add(((ScanBarcodeContinuousFragment) fragments.get(skipPagerSurvey.getStackBack().get(index))).getDataInfo());

                }


            } else {
                // A skipped page gets a pass marker unless it is an ad photo, ad video or end
                // page. Because those add nothing, the output can be shorter than the fragment
                // list.
                if ((!(fragments.get(i) instanceof AdPhotoFragment)) && (!(fragments.get(i) instanceof AdVideoFragment)) && (!(fragments.get(i) instanceof EndFragment))) {
                    info1Model.getObject().add(new SurveyPassModel(true));

                }
            }
        }

        // Called only after every page has been visited, so the callback sees the complete list.
        setOnGenerateInfo1.onSuccess(info1Model);

    }

    /**
     * Receives the built model, on the same thread that called excute.
     */
    public interface setOnGenerateInfo1 {
        public void onSuccess(Info1Model model);
    }

}
