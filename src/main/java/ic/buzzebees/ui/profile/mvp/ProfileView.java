/*
 * Results the profile presenter delivers to the screen: a successful fetch with its response and
 * profile model, or a failure with only the response, alongside InternetView's internet and
 * progress callbacks.
 */
package ic.buzzebees.ui.profile.mvp;

import com.pelleren.libs.kt_lang.utils.InternetView;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.NotNull;

public interface ProfileView extends InternetView {

    void successProfile(ResponseModel responseModel, @NotNull ProfileModel profileModel);

    void failureProfile(ResponseModel responseModel);

}
