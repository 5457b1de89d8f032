/*
 * Routes page actions from a survey pager to the fragment on that page. It tests the fragment's
 * concrete type and calls that type's own clear, validate or widget setup method. The fragment
 * list is indexed by pager position. When an ad list is present, its first listAds.size()
 * positions are ad pages, so the survey page models start at pager position minus that count.
 * clear and update return early on ad positions. validate checks every position and also answers
 * for ad fragments. A type with no branch is left alone by clear and update and is reported as
 * REQUIRE_ANSWER by validate.
 */
package com.pelleren.libs.v2.views;

import android.support.v4.app.Fragment;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.v2.SurveyEnum;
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
import com.pelleren.libs.v2.fragment.QuestionFragment;
import com.pelleren.libs.v2.fragment.RankOrderFragment;
import com.pelleren.libs.v2.fragment.RepeatSurveyFragment;
import com.pelleren.libs.v2.fragment.ScanBarcodeContinuousFragment;
import com.pelleren.libs.v2.fragment.ScanBarcodeFragment;
import com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager;

import java.util.ArrayList;

/**
 * Holds only the references handed to the constructor and keeps no answer state of its own.
 * Anything the caller later adds to or removes from these lists is seen by the next clear,
 * validate or update call.
 */
public class SurveyActionView {
    /**
     * Ad items shown ahead of the survey pages. May be null, and then pager positions map one to
     * one onto listPage indexes.
     */
    private ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds;
    /**
     * Survey page models, counted from zero after any ad pages. update hands one of these to the
     * fragment at the matching pager position.
     */
    private ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity> listPage;
    /**
     * One fragment per pager position, ad pages included. Its indexes therefore run ahead of
     * listPage by the number of ads.
     */
    private ArrayList<Fragment> listFragment;
    private SwipeEnabledViewPager mViewPager;

    public SurveyActionView(ArrayList<Fragment> listFragment, SwipeEnabledViewPager mViewPager,
                            ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity> listPage,
                            ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds) {
        this.listFragment = listFragment;
        this.mViewPager = mViewPager;
        this.listPage = listPage;
        this.listAds = listAds;
    }

    /**
     * Resets the answer held by the fragment at a pager position by calling that fragment's own
     * clear. Ad positions are skipped. A fragment whose type has no branch below, such as
     * EndFragment, is not touched. A position outside listFragment makes get throw
     * IndexOutOfBoundsException.
     */
    public void clear(int page){
        // Example: with two ads, positions 0 and 1 return here, and position 2 is the first survey
        // page that gets cleared.
        if (listAds!=null && page<listAds.size()){
            return;
        }

        // Only the first branch whose instanceof test matches will run. If one listed class
        // extended another, a subclass tested after its parent would be routed to the parent's
        // branch, so keep that in mind when adding a type.
        if (listFragment.get(page) instanceof QuestionFragment) {
            QuestionFragment fragment = (QuestionFragment) listFragment.get(page);
            fragment.clear();
        } else if (listFragment.get(page) instanceof InfoChoiceFragment) {
            InfoChoiceFragment fragment = (InfoChoiceFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof InfoChoiceWithOtherFragment) {
            InfoChoiceWithOtherFragment fragment = (InfoChoiceWithOtherFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof InfoInputFragment) {
            InfoInputFragment fragment = (InfoInputFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof RankOrderFragment) {
            RankOrderFragment fragment = (RankOrderFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof InfoCheckBoxFragment) {
            InfoCheckBoxFragment fragment = (InfoCheckBoxFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof InfoCheckBoxWithOtherFragment) {
            InfoCheckBoxWithOtherFragment fragment = (InfoCheckBoxWithOtherFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof InfoChoiceRateFragment) {
            InfoChoiceRateFragment fragment = (InfoChoiceRateFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof InfoChoiceImageFragment) {
            InfoChoiceImageFragment fragment = (InfoChoiceImageFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof GPSFragment) {
            GPSFragment fragment = (GPSFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof CaptureImageFragment) {
            CaptureImageFragment fragment = (CaptureImageFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof ScanBarcodeFragment) {
            ScanBarcodeFragment fragment = (ScanBarcodeFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof CallNumberFragment) {
            CallNumberFragment fragment = (CallNumberFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof RepeatSurveyFragment) {
            RepeatSurveyFragment fragment = (RepeatSurveyFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof ScanBarcodeContinuousFragment) {
            ScanBarcodeContinuousFragment fragment = (ScanBarcodeContinuousFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof DescriptionFragment) {
            DescriptionFragment fragment = (DescriptionFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof AppInstalledFragment) {
            AppInstalledFragment fragment = (AppInstalledFragment) listFragment.get(page);
            fragment.clear();
        }
        else if (listFragment.get(page) instanceof BrowseImageFragment) {
            BrowseImageFragment fragment = (BrowseImageFragment) listFragment.get(page);
            fragment.clear();
        }
    }

    /**
     * Asks the fragment at a pager position whether its page is acceptable and returns that
     * SurveyEnum verdict. Unlike clear and update, it has no ad offset check, so ad positions
     * reach the ad branches further down. The same instanceof order rule applies as in clear.
     */
    public SurveyEnum validate(int page) {
        // Every branch assigns se exactly once, and the final else covers any type with no branch,
        // so the return always has a value.
        SurveyEnum se;
        if (listFragment.get(page) instanceof QuestionFragment) {
            QuestionFragment fragment = (QuestionFragment) listFragment.get(page);
            se = fragment.validate();
        } else if (listFragment.get(page) instanceof InfoChoiceFragment) {
            InfoChoiceFragment fragment = (InfoChoiceFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof InfoChoiceWithOtherFragment) {
            InfoChoiceWithOtherFragment fragment = (InfoChoiceWithOtherFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof InfoInputFragment) {
            InfoInputFragment fragment = (InfoInputFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof RankOrderFragment) {
            RankOrderFragment fragment = (RankOrderFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof InfoCheckBoxFragment) {
            InfoCheckBoxFragment fragment = (InfoCheckBoxFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof InfoCheckBoxWithOtherFragment) {
            InfoCheckBoxWithOtherFragment fragment = (InfoCheckBoxWithOtherFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof InfoChoiceRateFragment) {
            InfoChoiceRateFragment fragment = (InfoChoiceRateFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof InfoChoiceImageFragment) {
            InfoChoiceImageFragment fragment = (InfoChoiceImageFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof GPSFragment) {
            GPSFragment fragment = (GPSFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof CaptureImageFragment) {
            CaptureImageFragment fragment = (CaptureImageFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof ScanBarcodeFragment) {
            ScanBarcodeFragment fragment = (ScanBarcodeFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof CallNumberFragment) {
            CallNumberFragment fragment = (CallNumberFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof RepeatSurveyFragment) {
            RepeatSurveyFragment fragment = (RepeatSurveyFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof AdPhotoFragment) {
            // A photo ad has nothing to answer, so it passes without consulting the fragment.
            se = SurveyEnum.CORRECT;
        }
        else if (listFragment.get(page) instanceof ScanBarcodeContinuousFragment) {
            ScanBarcodeContinuousFragment fragment = (ScanBarcodeContinuousFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof AdVideoFragment) {
            // Video ad fragments, unlike photo ads, supply their own verdict through validate.
            AdVideoFragment fragment = (AdVideoFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof AdVideoUrlFragment) {
            AdVideoUrlFragment fragment = (AdVideoUrlFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof DescriptionFragment) {
            DescriptionFragment fragment = (DescriptionFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof AppInstalledFragment) {
            AppInstalledFragment fragment = (AppInstalledFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else if (listFragment.get(page) instanceof BrowseImageFragment) {
            BrowseImageFragment fragment = (BrowseImageFragment) listFragment.get(page);
            se = fragment.validate();
        }
        else {
            // Any type with no branch, EndFragment among them, is reported as REQUIRE_ANSWER
            // rather than passing. A new fragment type therefore needs its own branch here to be
            // accepted.
            se = SurveyEnum.REQUIRE_ANSWER;
        }
        return se;
    }

    /**
     * Shorthand for update with next set to true. Of all the fragment types, only
     * AppInstalledFragment reads that flag.
     */
    public void update(int page){
        update(page,true);
    }

    /**
     * Pushes the survey page model for a pager position into the fragment at that position so its
     * widget can show it. pageUpdate indexes listFragment, while the derived page indexes
     * listPage. The two differ by the ad count whenever ads are present.
     */
    public void update(int pageUpdate, boolean next) {
        int page = pageUpdate;

        // Without an ad list, page stays equal to pageUpdate and both lists are read at the same
        // index.
        if (listAds!=null){
            if (pageUpdate<listAds.size()){
                // Ad positions have no page model in listPage, so nothing is updated for them.
                return;
            }
            // Example: with three ads, pageUpdate 5 becomes page 2, the third survey page model,
            // while the fragment is still read from listFragment at position 5.
            page = pageUpdate - listAds.size();
        }


        // Each branch except EndFragment calls listPage.get(page). If listPage has fewer entries
        // than the survey part of listFragment, that call throws IndexOutOfBoundsException for the
        // trailing positions.
        if (listFragment.get(pageUpdate) instanceof QuestionFragment) {
                QuestionFragment fragment = (QuestionFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof InfoChoiceFragment) {
                InfoChoiceFragment fragment = (InfoChoiceFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof InfoChoiceWithOtherFragment) {
                InfoChoiceWithOtherFragment fragment = (InfoChoiceWithOtherFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof InfoInputFragment) {
                InfoInputFragment fragment = (InfoInputFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof RankOrderFragment) {
                RankOrderFragment fragment = (RankOrderFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof InfoCheckBoxFragment) {
                InfoCheckBoxFragment fragment = (InfoCheckBoxFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof InfoCheckBoxWithOtherFragment) {
                InfoCheckBoxWithOtherFragment fragment = (InfoCheckBoxWithOtherFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof InfoChoiceRateFragment) {
                InfoChoiceRateFragment fragment = (InfoChoiceRateFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof InfoChoiceImageFragment) {
                InfoChoiceImageFragment fragment = (InfoChoiceImageFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof GPSFragment) {
                GPSFragment fragment = (GPSFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof CaptureImageFragment) {
                CaptureImageFragment fragment = (CaptureImageFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof ScanBarcodeFragment) {
                ScanBarcodeFragment fragment = (ScanBarcodeFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof CallNumberFragment) {
                CallNumberFragment fragment = (CallNumberFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof RepeatSurveyFragment) {
                RepeatSurveyFragment fragment = (RepeatSurveyFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof ScanBarcodeContinuousFragment) {
                ScanBarcodeContinuousFragment fragment = (ScanBarcodeContinuousFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
            else if (listFragment.get(pageUpdate) instanceof EndFragment) {
                EndFragment fragment = (EndFragment) listFragment.get(pageUpdate);
                // The end page is built without a page model, so it needs no matching entry in
                // listPage. It still takes up a pager position in listFragment.
                fragment.setupWidget();
            }
            else if (listFragment.get(pageUpdate) instanceof DescriptionFragment) {
                DescriptionFragment fragment = (DescriptionFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
        else if (listFragment.get(pageUpdate) instanceof AppInstalledFragment) {
                AppInstalledFragment fragment = (AppInstalledFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
                // After its page model is set, this fragment alone also receives the next flag
                // from the caller.
                fragment.onActionNextBack(next);
            }
        else if (listFragment.get(pageUpdate) instanceof BrowseImageFragment) {
                BrowseImageFragment fragment = (BrowseImageFragment) listFragment.get(pageUpdate);
                fragment.onSetSelectWidget(listPage.get(page));
            }
    }
}
