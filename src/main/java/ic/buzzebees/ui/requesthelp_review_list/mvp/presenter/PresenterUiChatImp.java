/*
 * Keeps the UI state of a chat-style comment screen and turns user actions into calls on its
 * ViewUiChat. init must run before any action method, because every action dereferences the view
 * field and clickPost reads the page type. The picker state toggles between shown and hidden and
 * is mirrored on the view. Posting builds a placeholder ReviewModel for the new comment and passes
 * it, together with the text, to the view's callServiceComment.
 */
package ic.buzzebees.ui.requesthelp_review_list.mvp.presenter;

import android.content.Context;

import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.ui.requesthelp_review_list.mvp.view.ViewUiChatImp;

import java.io.File;

public class PresenterUiChatImp implements ViewUiChatImp.PresenterUiChat {
    private final Context mContext;
    public ViewUiChatImp.ViewUiChat view;
    /**
     * Starts hidden, so the first clickPicker shows the picker.
     */
    private ChatPickerType pickerType = ChatPickerType.HidePicker;
    private PageType pageType;

    public PresenterUiChatImp(Context mContext) {
        this.mContext = mContext;
    }
    public void init(ViewUiChatImp.ViewUiChat view, PageType pageType) {
        this.view = view;
        this.pageType = pageType;
    }

    @Override
    public void clickPicker() {
        switch (pickerType) {
            case HidePicker:
                this.pickerType = ChatPickerType.ShowPicker;
                view.showPicker();
            break;
            case ShowPicker:
                this.pickerType = ChatPickerType.HidePicker;
                view.hidePicker();
            break;
            default:
                this.pickerType = ChatPickerType.HidePicker;
                view.hidePicker();
        }
    }
    @Override
    public void hidePicker() {
        view.hidePicker();
        this.pickerType = ChatPickerType.HidePicker;
    }
    @Override
    public boolean isHidePicker() {
        return pickerType == ChatPickerType.HidePicker;
    }

    @Override
    public void clickPost(String strComment, String imagePath, String stickerUrl) {
        // For RequestHelp pages a separator line and a block with the user's id, names, device
        // value, OS and platform from UserPref are appended. The placeholder item is built from
        // the longer text, so it shows that block too.
        if (pageType == PageType.RequestHelp){
            String info = "UserId= "+UserPref.Get.login().getUserId()+"\n"+
                    "Name= "+UserPref.Get.profile().getFirstName()+"\n"+
                    "Surname= "+UserPref.Get.profile().getLastName()+"\n"+
                    "IMEI= "+UserPref.Get.device()+"\n"+
                    "osVersion= "+UserPref.Get.os()+"\n"+
                    "Platform= "+UserPref.Get.platform();
            strComment += "\n------------------------\n"+info;

            view.callServiceComment(strComment, imagePath, stickerUrl, addHolderItemHeader(true,strComment,imagePath,stickerUrl),pageType);
        }else {
            view.callServiceComment(strComment, imagePath, stickerUrl, addHolderItemHeader(true,strComment,imagePath,stickerUrl),pageType);
        }
    }
    @Override
    public void clickLike(int position,boolean isLike) {
        view.callServiceLike(position,isLike);
    }

    private ReviewModel addHolderItemHeader(boolean isPlaceholder, String strComment, String path, String stickerUrl) {

        // Seconds since the epoch; for example, 1000123456789 ms becomes 1000123456.
        Long tsLong = System.currentTimeMillis()/1000;

        ReviewModel holderItemHeader = new ReviewModel();
        holderItemHeader.setUserId( UserPref.Get.login().getUserId() );
        holderItemHeader.setName( UserPref.Get.profile().getDisplayName() );
        holderItemHeader.setMessage( strComment );
        holderItemHeader.setCommentCount( 0 );
        holderItemHeader.setLikes( 0 );
        holderItemHeader.setCreatedTime( tsLong );

        holderItemHeader.setSticker(stickerUrl);
        // There is no uploaded image URL yet; the local file set below holds the picked image.
        holderItemHeader.setImageUrl("");

        holderItemHeader.setHeader( isPlaceholder );
        holderItemHeader.setFile( new File(path) );

        // Marks the item as a new entry that is not real server data.
        holderItemHeader.setIsNew(true);
        holderItemHeader.setRealData(false);
        return holderItemHeader;
    }
    public enum ChatPickerType { ShowPicker, HidePicker }
    public enum PageType { RequestHelp, Review }
}
