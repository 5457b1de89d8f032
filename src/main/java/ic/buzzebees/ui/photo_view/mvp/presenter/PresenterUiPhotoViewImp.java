/*
 * Holds a context and a view reference; init stores the view, and the presenter has no other
 * behaviour yet.
 */
package ic.buzzebees.ui.photo_view.mvp.presenter;

import android.content.Context;

import ic.buzzebees.ui.photo_view.mvp.view.ViewUiPhotoViewImp;

public class PresenterUiPhotoViewImp implements ViewUiPhotoViewImp.PresenterUiPhotoView {

    public ViewUiPhotoViewImp.ViewUiPhotoView view;
    private final Context mContext;

    public PresenterUiPhotoViewImp(Context mContext) {
        this.mContext = mContext;
    }

    public void init(ViewUiPhotoViewImp.ViewUiPhotoView view) {
        this.view = view;
    }
}
