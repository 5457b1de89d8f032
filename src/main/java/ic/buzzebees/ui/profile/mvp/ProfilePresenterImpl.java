/*
 * Adapts a library profile presenter to this screen. initView creates that presenter and registers
 * this object as its view, and the fetch and update methods forward to it with a fixed base
 * endpoint and the stored user token. Profile success, failure, internet alerts and progress come
 * back through the library view callbacks and are relayed to the ProfileView. initView must run
 * before the service calls or destroy, because profilePresenter is null until then.
 */
package ic.buzzebees.ui.profile.mvp;

import android.content.Context;

import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileChoiceModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProfilePresenterImpl implements ProfilePresenter, ProfileMVP.View {

    private ProfileView view;
    private com.pelleren.libs.kt_lang.profile.ProfilePresenter profilePresenter;
    /**
     * Starts true, so progress is relayed by default; the same flag gates both show and hide.
     */
    private boolean isProgress = true;
    /**
     * Kept so that an id received before initView can be passed on once the library presenter
     * exists.
     */
    private String deviceAppId;
    private Context mContext;

    /**
     * Only stores the context; the library presenter is built later, in initView.
     */
    public ProfilePresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initView(ProfileView mvpView) {
        this.view = mvpView;
        // Each initView call builds a fresh library presenter and discards any earlier one.
        profilePresenter = new com.pelleren.libs.kt_lang.profile.ProfilePresenter(mContext);
        profilePresenter.initView(this);
        // Replays the stored deviceAppId, which is still null if deviceAppId has not been called
        // yet.
        profilePresenter.deviceAppId(deviceAppId);
    }

    @Override
    public void callServiceProfile() {
        // The token is read from user preferences at call time, so a token refreshed later is
        // picked up on the next call.
        profilePresenter.callServiceProfile("https://api.rewards-service.example/", UserPref.Get.tokenBuzz());
    }

    @Override
    public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profileModel) {
        view.successProfile(response, profileModel);
    }

    @Override
    public void failureProfile(@NotNull ResponseModel response) {
        view.failureProfile(response);
    }

    @Override
    public void callServiceProfileUpdate(HttpParams multiParts) {
        profilePresenter.callServiceProfile("https://api.rewards-service.example/", UserPref.Get.tokenBuzz(), multiParts);
    }

    @Override
    public void callServiceProfileUpdate(HttpParams multiParts, String keyImage, String filePath) {
        // Same call as the single-argument update, but it also passes the image's part key and
        // file path.
        profilePresenter.callServiceProfile("https://api.rewards-service.example/", UserPref.Get.tokenBuzz(), multiParts, keyImage, filePath);
    }

    @Override
    public void deviceAppId(@NotNull String deviceAppId) {
        this.deviceAppId = deviceAppId;
        // Before initView the id is only stored; after initView it is also pushed straight to the
        // library presenter.
        if (profilePresenter != null)
            profilePresenter.deviceAppId(deviceAppId);
    }

    //==========================================================================================================================
    //  MVP
    //==========================================================================================================================
    @Override
    public void responseServiceChoice(boolean success, @NotNull ResponseModel responseModel, @Nullable ArrayList<ProfileChoiceModel> arrayList, @NotNull ProfileMVP.ResponseChoice responseChoice) {

    }

    @Override
    public void successVerifyAuthen(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void failureVerifyAuthen(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void successMyPoint(@NotNull ResponseModel responseModel, @NotNull PointModel pointModel) {

    }

    @Override
    public void failureMyPoint(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void successMyCountCart(@NotNull ResponseModel responseModel, @NotNull AddCartModel addCartModel) {

    }

    @Override
    public void failureMyCountCart(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }

    @Override
    public void showProgress() {
        // Relayed to the view only while isProgress is true.
        if (isProgress)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (isProgress)
            view.hideProgress();
    }

    public void setDisableProgress() {
        // Stays off until setEnableProgress is called.
        isProgress = false;
    }

    public void setEnableProgress() {
        isProgress = true;
    }

    @Override
    public void destroy() {
        // Releases the library presenter, so initView must have run first.
        profilePresenter.destroy();
    }

}
