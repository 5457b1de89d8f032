/*
 * Shows and edits the signed-in user's profile inside ProfileActivity. createLayout runs init,
 * setup and callService in that order, so the views and presenters exist before the first requests
 * go out. callService asks the host activity for the profile and the profile presenter for five
 * choice lists. The profile and the lists arrive separately and meet in selectChoice, which needs
 * both before it can select a spinner item. Saving sends the edited fields plus each chosen list
 * item through the profile presenter, and a successful save rebinds the returned profile, while
 * each successful add, set-default or delete of an address reloads the address list.
 */
package ic.buzzebees.ui.profile.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfileUtils;
import com.pelleren.libs.listener.OnProfileCallback;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.models.profile.ProfileChoiceModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.GenderUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentProfileBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogChangePasswordApp;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The profile form of ProfileActivity. The profile is loaded through the host activity and saved,
 * with or without a new picture, through the profile presenter, which also fills the choice
 * lists. The form also changes the password and keeps the address book.
 */
public class ProfileFragment extends BaseFragment implements ProfileMVP.View, ChangeProfileMVP.View, ProfileAddressMVP.View {

    /**
     * Base passed to every service call in this fragment and to the profile picture URL builder.
     */
    private static final String URL = "https://api.rewards-service.example/";
    /**
     * Part name under which setImageProfile sends the picture file in a profile update.
     */
    private static final String KEY_IMAGE = "image";

    /**
     * Switches the screen between progress, content and empty states, and offers a retry that
     * setup wires to callService.
     */
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    /**
     * Shows every error and validation alert on this screen.
     */
    @Inject
    DialogApp dialogApp;

    /**
     * Injected, unlike the other two presenters, and used only for the password change.
     */
    @Inject
    ChangeProfileMVP.Presenter changeProfilePresenter;

    private FragmentProfileBinding binding;
    /**
     * Taken from the component in init rather than injected; like the other presenters it is bound
     * to this view there and destroyed in onDestroyView.
     */
    private ProfileMVP.Presenter profilePresenter;
    private ProfileAddressMVP.Presenter addressPresenter;
    /**
     * Kept so successChangePassword can dismiss it; assigned only when changePassword opens the
     * dialog.
     */
    private DialogChangePasswordApp passwordDialog;
    /**
     * Last profile bound, from the first load or a save; it stays null until one arrives, and
     * selectChoice checks for that before choiceValue reads it.
     */
    private ProfileModel profile;

    private ImageView imgProfile;
    private TextView tvEmail, tvContactNumber;
    private EditText edtFirstName, edtLastName, edtIdCard, edtAddress, edtZipcode;
    private EditText edtAddressName, edtNewAddress, edtNewZipcode;
    private RadioButton rbMale, rbFemale;
    private LinearLayout layoutAddress;

    /**
     * One spinner per choice list, filled in init; its keys decide which lists bindProfile
     * re-selects and which list responses are accepted.
     */
    private final EnumMap<ProfileMVP.ResponseChoice, Spinner> spinners = new EnumMap<>(ProfileMVP.ResponseChoice.class);
    /**
     * Items behind each spinner without the leading "-" row, so spinner position p maps to list
     * index p - 1.
     */
    private final EnumMap<ProfileMVP.ResponseChoice, ArrayList<ProfileChoiceModel>> choices = new EnumMap<>(ProfileMVP.ResponseChoice.class);

    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment's root view is attached
        // by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // init must run first, because setup and callService use the views and presenters it
        // assigns.
        init();
        setup();
        callService();
    }

    public void init() {
        View root = binding.getRoot();
        imgProfile = ButterKnife.findById(root, R.id.img_profile);
        tvEmail = ButterKnife.findById(root, R.id.tv_email);
        tvContactNumber = ButterKnife.findById(root, R.id.tv_contact_number);
        edtFirstName = ButterKnife.findById(root, R.id.edt_first_name);
        edtLastName = ButterKnife.findById(root, R.id.edt_last_name);
        edtIdCard = ButterKnife.findById(root, R.id.edt_id_card);
        edtAddress = ButterKnife.findById(root, R.id.edt_address);
        edtZipcode = ButterKnife.findById(root, R.id.edt_zipcode);
        rbMale = ButterKnife.findById(root, R.id.rb_male);
        rbFemale = ButterKnife.findById(root, R.id.rb_female);
        layoutAddress = ButterKnife.findById(root, R.id.layout_address);
        edtAddressName = ButterKnife.findById(root, R.id.edt_address_name);
        edtNewAddress = ButterKnife.findById(root, R.id.edt_new_address);
        edtNewZipcode = ButterKnife.findById(root, R.id.edt_new_zipcode);
        // The same keys later tie each list response in responseServiceChoice to its spinner.
        spinners.put(ProfileMVP.ResponseChoice.Nationalities, ButterKnife.findById(root, R.id.spn_nationality));
        spinners.put(ProfileMVP.ResponseChoice.Educations, ButterKnife.findById(root, R.id.spn_education));
        spinners.put(ProfileMVP.ResponseChoice.Occupations, ButterKnife.findById(root, R.id.spn_occupation));
        spinners.put(ProfileMVP.ResponseChoice.IncomePerMonth, ButterKnife.findById(root, R.id.spn_income));
        spinners.put(ProfileMVP.ResponseChoice.Interest, ButterKnife.findById(root, R.id.spn_interest));

        flowLayoutUtils.init(ButterKnife.findById(root, R.id.flow_layout), true);
        // Each presenter is bound to this fragment before any service call, so its answers reach
        // the callbacks below.
        profilePresenter = component.presenterProfile();
        profilePresenter.initView(this);
        changeProfilePresenter.initView(this);
        addressPresenter = component.presenterProfileAddress();
        addressPresenter.initView(this);
    }

    public void setup() {
        View root = binding.getRoot();
        // The picture opens the host's bottom dialog; the cropped image comes back through
        // setImageProfile.
        imgProfile.setOnClickListener(v -> ((ProfileActivity) mActivity).editProfile());
        ButterKnife.<Button>findById(root, R.id.btn_save).setOnClickListener(v -> save());
        ButterKnife.<Button>findById(root, R.id.btn_change_password).setOnClickListener(v -> changePassword());
        ButterKnife.<Button>findById(root, R.id.btn_add_address).setOnClickListener(v -> addAddress());
        // Retry from the flow layout's error state reruns the whole load: profile, all five lists
        // and the addresses.
        flowLayoutUtils.retryCallback(this::callService);
    }

    private void callService() {
        // Read once and shared by the profile, list and address requests of this load.
        String token = UserPref.Get.tokenBuzz();
        ((ProfileActivity) mActivity).callProfile(URL, token, new OnProfileCallback() {
            @Override
            public void result(boolean isSuccess, ResponseModel responseModel, ProfileModel model) {
                if (isSuccess) {
                    // A successful load binds the form; a failure shows the flow layout's empty
                    // state instead.
                    bindProfile(model);
                } else {
                    flowLayoutUtils.empty();
                }
            }

            @Override
            public void showProgress() {
                flowLayoutUtils.progress();
            }

            @Override
            public void hideProgress() {
                flowLayoutUtils.content();
            }
        });
        // The five lists are requested independently, and each answer returns through
        // responseServiceChoice carrying its tag.
        profilePresenter.callServiceNationalities(URL, token);
        profilePresenter.callServiceEducations(URL, token);
        profilePresenter.callServiceOccupations(URL, token);
        profilePresenter.callServiceIncomePerMonth(URL, token);
        profilePresenter.callServiceInterest(URL, token);
        loadAddresses();
    }

    /**
     * Stores the profile, writes it to UserPref, fills the fields and re-selects every spinner
     * whose list has already arrived.
     */
    private void bindProfile(ProfileModel model) {
        profile = model;
        UserPref.Put.profile(model, false);
        tvEmail.setText(ValidateUtils.value(model.getEmail()));
        tvContactNumber.setText(ValidateUtils.value(model.getContact_Number()));
        edtFirstName.setText(ValidateUtils.value(model.getFirstName()));
        edtLastName.setText(ValidateUtils.value(model.getLastName()));
        edtIdCard.setText(ValidateUtils.value(model.getNationalIdCard()));
        edtAddress.setText(ValidateUtils.value(model.getAddress()));
        edtZipcode.setText(ValidateUtils.value(model.getZipcode()));
        // Gender is matched without regard to case; any other value leaves both buttons unchecked.
        rbMale.setChecked("male".equalsIgnoreCase(model.getGender()));
        rbFemale.setChecked("female".equalsIgnoreCase(model.getGender()));
        for (ProfileMVP.ResponseChoice tag : spinners.keySet()) {
            selectChoice(tag);
        }
        // The picture is fetched from the image URL built from the base and the user id.
        Glide.with(mActivity).load(UrlStampWalletBzbs.bzbs.getImageById(URL, model.getUserId())).into(imgProfile);
    }

    /**
     * Called by ProfileActivity with the cropped picture; it is shown at once and saved as the
     * image part of a profile update.
     */
    public void setImageProfile(String path) {
        // The local file is shown at once, before the upload finishes.
        Glide.with(mActivity).load(new File(path)).into(imgProfile);
        // Only the picture, under KEY_IMAGE, goes up with an otherwise empty parameter set;
        // success comes back to successProfile and rebinds the form.
        profilePresenter.callServiceProfile(URL, UserPref.Get.tokenBuzz(), new HttpParams(), KEY_IMAGE, path);
    }

    private void save() {
        // Female is taken if checked, then male; with neither checked the gender passed on is
        // null.
        GenderUtils.GenderType gender = rbFemale.isChecked() ? GenderUtils.GenderType.Female : rbMale.isChecked() ? GenderUtils.GenderType.Male : null;
        // Only names, ID card, address and zip code come from the form; the remaining positional
        // arguments are passed as null.
        HttpParams params = ProfileUtils.paramsUpdateProfile(null, ViewUtils.string(edtFirstName), ViewUtils.string(edtLastName), null, null,
                gender, ViewUtils.string(edtIdCard), ViewUtils.string(edtAddress), ViewUtils.string(edtZipcode),
                null, null, null, null, null, null, null, null);
        // Position 0 of each list is "not chosen".
        for (Map.Entry<ProfileMVP.ResponseChoice, Spinner> entry : spinners.entrySet()) {
            // Example: the Educations spinner at position 3 adds
            // choices.get(Educations).get(2).getId() under "HighestEducation". Position 0 ("-")
            // adds nothing, and a spinner with no adapter yet reports -1 and is skipped too.
            int position = entry.getValue().getSelectedItemPosition();
            if (position > 0) {
                params.addPart(choiceKey(entry.getKey()), choices.get(entry.getKey()).get(position - 1).getId());
            }
        }
        // The answer arrives in successProfile or failureProfile.
        profilePresenter.callServiceProfile(URL, UserPref.Get.tokenBuzz(), params);
    }

    /**
     * The profile field each choice list fills, which is also the key it is saved under.
     */
    private String choiceKey(ProfileMVP.ResponseChoice tag) {
        // Interest is the only list that reaches the default branch.
        switch (tag) {
            case Nationalities:
                return "Nationality";
            case Educations:
                return "HighestEducation";
            case Occupations:
                return "Occupation";
            case IncomePerMonth:
                return "Income";
            default:
                return "Interests";
        }
    }

    /**
     * Reads the profile's stored value for a list, so callers must check that profile is non-null
     * first, as selectChoice does.
     */
    private String choiceValue(ProfileMVP.ResponseChoice tag) {
        switch (tag) {
            case Nationalities:
                return profile.getNationality();
            case Educations:
                return profile.getHighestEducation();
            case Occupations:
                return profile.getOccupation();
            case IncomePerMonth:
                return profile.getIncome();
            default:
                return profile.getInterests();
        }
    }

    /**
     * Lists and profile arrive in any order, so this runs after each of them.
     */
    private void selectChoice(ProfileMVP.ResponseChoice tag) {
        ArrayList<ProfileChoiceModel> list = choices.get(tag);
        // Returns quietly until both the profile and this list are present; the later of the two
        // calls selects the item.
        if (profile == null || list == null) return;
        for (int i = 0; i < list.size(); i++) {
            // An item matches when its id equals the profile's value. The spinner index is i + 1
            // because of the "-" row; for example, a match at list index 0 selects position 1. If
            // several ids match, the last one stays selected.
            if (ValidateUtils.value(list.get(i).getId()).equals(choiceValue(tag))) {
                spinners.get(tag).setSelection(i + 1);
            }
        }
    }

    private void changePassword() {
        // A new dialog is created on each click and replaces the stored reference.
        passwordDialog = new DialogChangePasswordApp(mActivity, true, true);
        passwordDialog.showDialog(new DialogChangePasswordApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {

            }

            @Override
            public void ClickPositive(String oldPassword, String newPassword, String confirmPassword) {
                // A mismatch between new and confirm is caught here and no request is sent.
                if (!newPassword.equals(confirmPassword)) {
                    dialogApp.showAlertDialog(null, getString(R.string.alert_password_not_match), getString(R.string.txt_close));
                } else {
                    // On success, successChangePassword dismisses the dialog held in
                    // passwordDialog.
                    changeProfilePresenter.callServiceModuleChangePassword(URL, ValidateUtils.value(UserPref.Get.tokenBuzz()), oldPassword, newPassword);
                }
            }
        });
    }

    private void loadAddresses() {
        // The answer reaches successAddress, which rebuilds the list from scratch.
        addressPresenter.callServiceAddress(URL, ValidateUtils.value(UserPref.Get.tokenBuzz()), null);
    }

    private void addAddress() {
        // Only the address text is required; the name and zip code may be sent empty.
        if (ViewUtils.string(edtNewAddress).isEmpty()) {
            dialogApp.showAlertDialog(R.string.app_name, R.string.alert_input_address, R.string.txt_close);
            return;
        }
        HttpParams params = new HttpParams()
                .addPart("AddressName", ViewUtils.string(edtAddressName))
                .addPart("Address", ViewUtils.string(edtNewAddress))
                .addPart("Zipcode", ViewUtils.string(edtNewZipcode));
        // On success the form is cleared and the list is read again.
        addressPresenter.callServicePutAddress(URL, ValidateUtils.value(UserPref.Get.tokenBuzz()), params);
    }

    private void alertError(ResponseModel response) {
        // A null response shows the alert with a null message; otherwise ErrorAction builds the
        // text from the response's result and code.
        dialogApp.showAlertDialog(null, response == null ? null : ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.txt_close));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All three presenters were bound in init and are released together here.
        profilePresenter.destroy();
        changeProfilePresenter.destroy();
        addressPresenter.destroy();
    }

    //==========================================================================================================================
    //  MVP
    //==========================================================================================================================
    @Override
    public void alertInternet() {
        Logg.toast(mActivity, getString(R.string.alert_internet));
    }

    @Override
    public void showProgress() {
        // The profile, list and address presenters all drive the same flow layout state.
        flowLayoutUtils.progress();
    }

    @Override
    public void hideProgress() {
        flowLayoutUtils.content();
    }

    @Override
    public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profile) {
        // The server's returned profile rebinds the form, so the fields and spinners show what was
        // saved.
        bindProfile(profile);
        Logg.toast(mActivity, getString(R.string.alert_profile_saved));
    }

    @Override
    public void failureProfile(@NotNull ResponseModel response) {
        alertError(response);
    }

    @Override
    public void responseServiceChoice(boolean success, @NotNull ResponseModel response, @Nullable ArrayList<ProfileChoiceModel> profileChoices, @NotNull ProfileMVP.ResponseChoice tag) {
        // Failures, null lists and tags without a spinner are ignored, leaving the spinner as it
        // was.
        if (!success || profileChoices == null || !spinners.containsKey(tag)) return;
        choices.put(tag, profileChoices);
        ArrayList<String> names = new ArrayList<>();
        // The "-" row at position 0 means "not chosen" and shifts every item by one.
        names.add("-");
        for (ProfileChoiceModel choice : profileChoices) {
            names.add(choice.getName());
        }
        spinners.get(tag).setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
        // Runs after the adapter is set, so the selection holds when the profile came in before
        // this list.
        selectChoice(tag);
    }

    @Override
    public void successChangePassword(@Nullable ResponseModel response) {
        // Dismisses the dialog that changePassword opened.
        passwordDialog.dismiss();
        dialogApp.showAlertDialog(null, getString(R.string.alert_change_password_success), getString(R.string.txt_close));
    }

    @Override
    public void failureChangePassword(@Nullable ResponseModel response) {
        alertError(response);
    }

    @Override
    public void successAddress(@Nullable ResponseModel response, @NotNull ArrayList<ProfileAddressModel> listProfileAddress) {
        // Old rows are removed first, so each reload shows only the latest list.
        layoutAddress.removeAllViews();
        for (ProfileAddressModel address : listProfileAddress) {
            View row = LayoutInflater.from(mActivity).inflate(R.layout.item_profile_address, layoutAddress, false);
            // Each row reads as name, colon, address and zip code.
            ButterKnife.<TextView>findById(row, R.id.tv_address).setText(ValidateUtils.value(address.getAddressName()) + ": "
                    + ValidateUtils.value(address.getAddress()) + " " + ValidateUtils.value(address.getZipcode()));
            Button btnDefault = ButterKnife.findById(row, R.id.btn_default);
            // The default address keeps its button, disabled and labelled as the default.
            if (address.isDefault()) {
                btnDefault.setText(R.string.profile_address_default);
                btnDefault.setEnabled(false);
            }
            // Both buttons act on the address's row key, and each success reloads the list.
            btnDefault.setOnClickListener(v -> addressPresenter.callServiceSetDefaultAddress(URL, ValidateUtils.value(UserPref.Get.tokenBuzz()), address.getRowKey()));
            ButterKnife.<Button>findById(row, R.id.btn_delete).setOnClickListener(v -> addressPresenter.callServiceDeleteAddress(URL, ValidateUtils.value(UserPref.Get.tokenBuzz()), address.getRowKey()));
            layoutAddress.addView(row);
        }
    }

    @Override
    public void failureAddress(@Nullable ResponseModel response) {
        alertError(response);
    }

    // After a change the list is read again.
    @Override
    public void successPutAddress(@Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {
        // Clears the add-address form before the list is reloaded.
        edtAddressName.setText("");
        edtNewAddress.setText("");
        edtNewZipcode.setText("");
        loadAddresses();
    }

    @Override
    public void failurePutAddress(@Nullable ResponseModel response) {
        alertError(response);
    }

    @Override
    public void successSetDefaultAddress(@Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {
        loadAddresses();
    }

    @Override
    public void failureSetDefaultAddress(@Nullable ResponseModel response) {
        alertError(response);
    }

    @Override
    public void successDeleteAddress(@Nullable ResponseModel response) {
        loadAddresses();
    }

    @Override
    public void failureDeleteAddress(@Nullable ResponseModel response) {
        alertError(response);
    }

    /**
     * The callbacks below answer calls this screen does not make.
     */
    @Override
    public void successAddressExtra(@Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {

    }

    @Override
    public void failureAddressExtra(@Nullable ResponseModel response) {

    }

    @Override
    public void successMyCountCart(@NotNull ResponseModel response, @NotNull AddCartModel cart) {

    }

    @Override
    public void failureMyCountCart(@NotNull ResponseModel response) {

    }

    @Override
    public void successMyPoint(@NotNull ResponseModel response, @NotNull PointModel point) {

    }

    @Override
    public void failureMyPoint(@NotNull ResponseModel response) {

    }

    @Override
    public void successVerifyAuthen(@NotNull ResponseModel response) {

    }

    @Override
    public void failureVerifyAuthen(@NotNull ResponseModel response) {

    }

    @Override
    public void responseForgotPwd(boolean success, @Nullable ResponseModel response) {

    }

    @Override
    public void successChangePasswordByForgotPassword(@Nullable ResponseModel response) {

    }

    @Override
    public void failureChangePasswordByForgotPassword(@Nullable ResponseModel response) {

    }

    @Override
    public void successChangeMobileNumber(@Nullable ResponseModel response, @NotNull ChangeMobileModel changeMobile) {

    }

    @Override
    public void failureChangeMobileNumber(@Nullable ResponseModel response) {

    }
}
