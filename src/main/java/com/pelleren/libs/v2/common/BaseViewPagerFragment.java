package com.pelleren.libs.v2.common;

import android.os.Bundle;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.models.survey.SurveyExtraModel;

/**
 * A survey page: a BaseFragment whose widgets are built from its page when it is selected, and
 * which hears bus events while it exists.
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

    public enum ExclusiveAction {EXCLUSIVE, NONE_EXCLUSIVE}

    /**
     * Set once the page's widgets are built, so a second selection does not build them again.
     */
    public boolean isUpdateUI;
    /**
     * Whether the first checked input is exclusive; later inputs must be of the same kind.
     */
    public ExclusiveAction exclusiveAction;

    public abstract void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
