/*
 * Keeps the constructor's Context and the view passed to init, which stays null until init runs;
 * nothing else happens here.
 */
package ic.buzzebees.ui.badge.mvp.presenter;

import android.content.Context;

import ic.buzzebees.ui.badge.mvp.view.ViewUiBadgeImp;

public class PresenterUiBadgeImp implements ViewUiBadgeImp.PresenterUiBadge {

    public ViewUiBadgeImp.ViewUiBadge view;
    private final Context mContext;

    public PresenterUiBadgeImp(Context mContext) {
        this.mContext = mContext;
    }

    public void init(ViewUiBadgeImp.ViewUiBadge view) {
        this.view = view;
    }
}
