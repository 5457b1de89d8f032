/*
 * Contract between the chat presenter, which receives picker taps, posts and likes, and the view,
 * which shows or hides the picker and runs the comment and like service calls the presenter
 * requests.
 */
package ic.buzzebees.ui.requesthelp_review_list.mvp.view;

import com.pelleren.libs.models.chat.ReviewModel;

import ic.buzzebees.ui.requesthelp_review_list.mvp.presenter.PresenterUiChatImp;

public interface ViewUiChatImp {
    interface PresenterUiChat {
        void clickPicker();
        void hidePicker();
        boolean isHidePicker();
        void clickPost(String strComment, String path, String sticker);
        void clickLike(int position,boolean isLike);
    }
    interface ViewUiChat {
        void showPicker();
        void hidePicker();
        void callServiceComment(String strComment, String path, String sticker,ReviewModel item, PresenterUiChatImp.PageType pageType);
        void callServiceLike(int position, boolean isLike);
    }

}
