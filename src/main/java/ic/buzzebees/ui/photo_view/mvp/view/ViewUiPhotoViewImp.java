/*
 * Empty contracts pairing the photo view presenter with its view.
 */
package ic.buzzebees.ui.photo_view.mvp.view;

public interface ViewUiPhotoViewImp {

    interface PresenterUiPhotoView {
    }

    interface ViewUiPhotoView {
    }

}
