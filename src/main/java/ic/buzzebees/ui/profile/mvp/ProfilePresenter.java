/*
 * Presenter contract for the profile screen: fetch the profile, update it with form fields alone
 * or with an image, and toggle progress display.
 */
package ic.buzzebees.ui.profile.mvp;

import com.pelleren.libs.v2.common.BasePresenter;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

public interface ProfilePresenter extends BasePresenter<ProfileView> {

    void callServiceProfile();

    void callServiceProfileUpdate(HttpParams multiParts);

    void callServiceProfileUpdate(HttpParams multiParts, String keyImage, String fileImage);

    void setDisableProgress();

    void setEnableProgress();

}
