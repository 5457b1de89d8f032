/*
 * Moves a SwipeEnabledViewPager forward and back through survey fragments while applying skip
 * rules from choice pages. stackBack records visited positions for backTo(), and stackNext queues
 * positions that selected choices asked to jump to, with -1 standing for the final fragment.
 * jumpTo() treats the first listAds.size() positions as ads and just steps past them; on other
 * pages it merges the current InfoChoiceFragment or InfoCheckBoxFragment skip targets into
 * stackNext and takes the head of that queue, or the next position when it is empty. backTo() pops
 * history back to a different page and removes the skip targets of the page being left from
 * stackNext.
 */
package com.pelleren.libs.v2;

import android.support.v4.app.Fragment;

import com.pelleren.libs.models.survey.ChoiceSetupModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.ArrayListUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.fragment.InfoCheckBoxFragment;
import com.pelleren.libs.v2.fragment.InfoChoiceFragment;
import com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

/**
 * SkipPagerSurvey
 */
public class SkipPagerSurvey {
    /**
     * Only its size and element types are used here; the last index is the finish page.
     */
    private final ArrayList<Fragment> listFragment;
    private final SwipeEnabledViewPager mViewPager;
    private final String TYPE_ADS = "Ads";
    private final String TYPE_PAGE = "Page";
    private final ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity> listPage;
    private final ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds;
    /**
     * Queue of pending target positions; the head is visited next, and -1 means the last fragment.
     */
    private ArrayList<Integer> stackNext = new ArrayList<>();
    /**
     * History of positions; it can also hold the page just jumped to, which backTo() discards when
     * it matches the current item.
     */
    private ArrayList<Integer> stackBack = new ArrayList<>();
    /**
     * Target position, set from the pager in currentPage() and changed by the navigation methods
     * before changeTo() applies it.
     */
    private int page = 0;
    private ArrayListUtils listUtils;
    private int pageUpdate = 0;

    public SkipPagerSurvey(ArrayList<Fragment> listFragment, SwipeEnabledViewPager mViewPager, ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity> listPage, ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds) {
        this.listFragment = listFragment;
        this.mViewPager = mViewPager;
        this.listPage = listPage;
        this.listAds = listAds;
        listUtils = new ArrayListUtils();
    }

    /**
     * Also syncs page with the pager's current item, which jumpTo() depends on. Ad fragments come
     * first, so with two ads position 1 is Ads and position 2 is Page; a null listAds makes every
     * position a Page.
     */
    private String currentPage() {
        String pageType;
        page = mViewPager.getCurrentItem();
        pageUpdate = page;
        if (listAds != null) {
            pageType = page < listAds.size() ? TYPE_ADS : TYPE_PAGE;
        } else {
            pageType = TYPE_PAGE;
        }

        return pageType;
    }

    public void jumpTo() {
        if (currentPage().equals(TYPE_PAGE)) {
            // Null for fragments other than the two choice types, in which case only the queue
            // decides.
            ArrayList<Integer> getPage = getValueFragment(false);
            if (getPage != null) {
                // union's result is cast back, so it must return an ArrayList.
                stackNext = (ArrayList<Integer>) listUtils.union(stackNext, getPage);
                checkNext();
            } else {
                checkNext();
            }
        } else {
            // Ad pages apply no skip rules: record this position and go to the next one.
            stackBack = (ArrayList<Integer>) listUtils.union(stackBack, Collections.singletonList(page));
            page = page + 1;

        }

        changeTo();
    }

    private void checkNext() {
        // Records the page being left before choosing the next one.
        stackBack = (ArrayList<Integer>) listUtils.union(stackBack, Collections.singletonList(page));
        if (stackNext.size() > 0) {
            // -1 means the end page; move it behind the other pending pages
            if (stackNext.size() > 1)
                if (stackNext.get(0) == -1) {
                    stackNext.remove(0);
                    stackNext.add(-1);
                }
            Logg.json(new Gson().toJson(stackNext));
            // The Integer is unboxed, so this compares values. Example: stackNext [-1, 5, 7] is
            // first rotated to [5, 7, -1], page becomes 5, 5 is recorded in stackBack, and
            // stackNext is left as [7, -1].
            if (stackNext.get(0) == -1) {
                page = listFragment.size() - 1;
            } else {
                page = stackNext.get(0);
            }
            stackBack = (ArrayList<Integer>) listUtils.union(stackBack, Collections.singletonList(page));
            stackNext.remove(0);
        } else {
            // With nothing queued, move one position forward; this new page is not added to
            // stackBack.
            page = page + 1;
        }
    }

    /**
     * Needs a non-empty stackBack, otherwise get(-1) throws; each recursion pops one entry.
     */
    public void backTo() {
        int indexRemove = stackBack.size() - 1;
        page = stackBack.get(indexRemove);
        // The finish page and the page currently shown are never targets for going back; they are
        // popped, queued in stackNext so going forward reaches them again, and the next older
        // entry is tried. Example: stackBack [0, 3, 5] while showing 5 pops 5, then goes to 3 and
        // leaves [0].
        if (page == listFragment.size() - 1) {
            stackBack.remove(indexRemove);
            stackNext = (ArrayList<Integer>) listUtils.union(stackNext, Collections.singletonList(page));
            backTo();
        } else if (page == mViewPager.getCurrentItem()) {
            stackBack.remove(indexRemove);
            stackNext = (ArrayList<Integer>) listUtils.union(stackNext, Collections.singletonList(page));
            backTo();
        } else {
            // Runs before changeTo() so it still reads the fragment being left and drops that
            // page's skip targets from stackNext.
            getValueFragment(true);
            stackBack.remove(indexRemove);
            changeTo();
        }
    }

    private void changeTo() {
        mViewPager.setCurrentItem(page);

    }

    /**
     * Asks the current choice fragment for its skip setup, passing the 1-based page number, the
     * finish index and the ad list. Targets of unselected choices are always removed from
     * stackNext; when going back, selected targets are removed too. Returns the selected targets,
     * or null for any other fragment type.
     */
    private ArrayList<Integer> getValueFragment(boolean isBack) {
        ArrayList<Integer> skipChoices = null;
        int finishPage = listFragment.size() - 1;
        if (listFragment.get(mViewPager.getCurrentItem()) instanceof InfoCheckBoxFragment) {
            InfoCheckBoxFragment infoCheckBoxFragment = (InfoCheckBoxFragment) listFragment.get(mViewPager.getCurrentItem());
            ChoiceSetupModel choiceModel = infoCheckBoxFragment.getValueChoices(String.valueOf(mViewPager.getCurrentItem() + 1), finishPage, listAds);
            for (int count = 0; count < choiceModel.getSkipUnSelect().size(); count++) {
                int index;
                // A -1 target is looked up as finishPage; exist's result is used as a stackNext
                // index, with -1 meaning not found.
                if (choiceModel.getSkipUnSelect().get(count) == -1) {
                    index = listUtils.exist(stackNext, finishPage);
                } else {
                    index = listUtils.exist(stackNext, choiceModel.getSkipUnSelect().get(count));
                }
                if (index != -1) {
                    // index is an int, so this removes by position, not by value.
                    stackNext.remove(index);
                }
            }
            if (isBack) {
                for (int i = 0; i < choiceModel.getSkipSelect().size(); i++) {
                    int index = listUtils.exist(stackNext, choiceModel.getSkipSelect().get(i));
                    if (index != -1) {
                        stackNext.remove(index);
                    }
                }
            }
            skipChoices = choiceModel.getSkipSelect();
        } else if (listFragment.get(mViewPager.getCurrentItem()) instanceof InfoChoiceFragment) {
            InfoChoiceFragment infoChoiceFragment = (InfoChoiceFragment) listFragment.get(mViewPager.getCurrentItem());
            ChoiceSetupModel choiceModel = infoChoiceFragment.getValueChoices(String.valueOf(mViewPager.getCurrentItem() + 1), finishPage, listAds);
            for (int i = 0; i < choiceModel.getSkipUnSelect().size(); i++) {
                int index;
                if (choiceModel.getSkipUnSelect().get(i) == -1) {
                    index = listUtils.exist(stackNext, finishPage);
                } else {
                    index = listUtils.exist(stackNext, choiceModel.getSkipUnSelect().get(i));
                }
                if (index != -1) {
                    stackNext.remove(index);
                }
            }

            if (isBack) {
                for (int i = 0; i < choiceModel.getSkipSelect().size(); i++) {
                    int index = listUtils.exist(stackNext, choiceModel.getSkipSelect().get(i));
                    if (index != -1) {
                        stackNext.remove(index);
                    }
                }
            }
            skipChoices = choiceModel.getSkipSelect();
        }

        return skipChoices;
    }

    /**
     * Returns the live history list held in the field.
     */
    public ArrayList<Integer> getStackBack() {
        return stackBack;
    }
}
