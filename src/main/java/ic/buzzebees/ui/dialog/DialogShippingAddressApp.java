/*
 * Shows a form dialog that collects a shipping name, street address and zipcode, looks up the
 * matching province, district and subdistrict through AddressPresenter, and then either saves the
 * address on the server or returns it to a callback. showAlertDialogShippingAddress builds the
 * view and wires the zipcode watcher, which starts a lookup once the zipcode reaches five
 * characters. The presenter answers through the AddressMVP.View methods here: successZipCode and
 * failureZipCode fill the spinners through setupSpinnerData, and successShippingAddress finishes a
 * save. The shared field loadingType is set before each presenter call, so showProgress and
 * hideProgress know whether to use the full-screen progress dialog or the inline spinner. The show
 * method must run before any presenter callback, because binding, layoutDialog and
 * addressPresenter are only created there.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.shipping.AddressPresenter;
import com.pelleren.libs.models.address.PostCodeModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.models.shipping_address.ShippingFilter;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ProgressDialogCustomUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogShippingAddressBinding;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * One instance holds the state for one form at a time. Calling the show method again replaces the
 * binding, the presenter and layoutDialog.
 */
public class DialogShippingAddressApp implements AddressMVP.View{

    private Activity mActivity;
    /**
     * Full-screen progress dialog used for zipcode lookups. It is created once in the constructor
     * and shown and dismissed again for each lookup.
     */
    private Dialog dialog;
    /**
     * The form window itself, created anew on each show call.
     */
    private Dialog layoutDialog;
    private CustomDialogShippingAddressBinding binding;

    /**
     * Guard that allows one lookup per time the trimmed zipcode reaches five characters. It is
     * cleared when the text drops below five characters or a lookup fails, but not on success, so
     * typing a sixth character does not query again.
     */
    private boolean searchZipcode;
    /**
     * Set after a full spinner rebuild so that filterSubDistrict ignores the district selection
     * event that the rebuild triggers.
     */
    private boolean initialSpinner;
    /**
     * Stays null until a lookup returns a usable result; while it is null the positive button
     * refuses to submit and the spinners show placeholders.
     */
    private ShippingAddressModel shippingAddressModel;
    /**
     * Raw lookup results, kept so that the subdistricts can be filtered again whenever a different
     * district is picked.
     */
    private ArrayList<PostCodeModel> postCode;

    private AddressPresenter addressPresenter;
    private LoadingType loadingType = LoadingType.None;
    enum LoadingType { Zipcode, UpdateShipping, None}

    private ArrayAdapter<String> adapterProvince;
    private ArrayAdapter<String> adapterDistrict;
    private ArrayAdapter<String> adapterSubDistrict;

    /**
     * With the one-argument constructor, flag and cancel stay false, so the form can be closed
     * neither by the back key nor by an outside touch.
     */
    private boolean flag;
    private boolean cancel;

    private ProfileModel profile;
    private ShippingAddressDialogCallback callback;

    public DialogShippingAddressApp(Activity activity){
        this.mActivity = activity ;
        this.dialog = ProgressDialogCustomUtils.getDialogProgress(activity);
    }

    public DialogShippingAddressApp(Activity activity, boolean flag, boolean cancel){
        this.mActivity = activity ;
        this.flag = flag;
        this.cancel = cancel;
        this.dialog = ProgressDialogCustomUtils.getDialogProgress(activity);
    }

    /**
     * Both setters only store a value; it is read when the next show call builds layoutDialog, so
     * they must be called before showing.
     */
    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * Uses the profile saved in UserPref as the source for the prefilled fields and as the object
     * that receives the entered values.
     */
    public void showAlertDialogShippingAddress(String negativeButtonText, String positiveButtonText, ShippingAddressDialogCallback callback){
        showAlertDialogShippingAddress(negativeButtonText, positiveButtonText, UserPref.Get.profile(), callback);
    }

    /**
     * The given profile is changed in place when the positive button passes validation, even if
     * the save that follows never completes.
     */
    public void showAlertDialogShippingAddress(String negativeButtonText, String positiveButtonText, ProfileModel profile, ShippingAddressDialogCallback callback){
        this.profile = profile;
        this.callback = callback;

        // A new presenter is bound to this view on each show, so its callbacks reach the current
        // binding.
        addressPresenter = new AddressPresenter(mActivity);
        addressPresenter.initView(this);

        layoutDialog = new Dialog(mActivity, R.style.CustomDialog);
        layoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The layout is inflated without a parent and then bound, so the data-binding class gives
        // typed access to every widget.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_shipping_address, null, false);
        binding = DataBindingUtil.bind(view);
        layoutDialog.setContentView(binding.getRoot());
        layoutDialog.setCanceledOnTouchOutside(cancel);
        layoutDialog.setCancelable(flag);

        // Misc. Input
        binding.edtFirstName.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));
        binding.edtLastName.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));
        binding.edtAddressRoad.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));
        binding.edtZipCode.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));

        // Long-press is turned off on the four text fields.
        binding.edtFirstName.setLongClickable(false);
        binding.edtLastName.setLongClickable(false);
        binding.edtAddressRoad.setLongClickable(false);
        binding.edtZipCode.setLongClickable(false);

        binding.edtZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed length decides, but the untrimmed text is sent. For example, "10110"
                // starts a lookup, while " 1011" trims to four characters and clears the form
                // instead.
                if(binding.edtZipCode.getText().toString().trim().length() >= 5){
                    if(!searchZipcode) {
                        // loadingType is set before the call so that showProgress picks the
                        // full-screen dialog for this lookup.
                        ViewUtils.hideKeyboard(mActivity, binding.edtZipCode);
                        searchZipcode = true;
                        loadingType = LoadingType.Zipcode;
                        addressPresenter.callServiceZipCode(
                                "https://api.loyalty-service.example/",
                                UserPref.Get.tokenBuzz(),
                                binding.edtZipCode.getText().toString()
                        );
                    }
                } else {
                    // Any edit below five characters drops the previous result, resets the
                    // spinners to disabled placeholders, and re-arms the lookup guard.
                    loadingType = LoadingType.None;
                    searchZipcode = false;
                    shippingAddressModel = null;
                    binding.spnProvince.setEnabled(false); binding.spnDistrict.setEnabled(false); binding.spnSubDistrict.setEnabled(false);
                    setupSpinnerData(ShippingFilter.UpdateType.None);
                }
            }
        });

        // The Done key on the zipcode field only hides the keyboard; the lookup itself is driven
        // by the text watcher.
        ViewUtils.editorActionListener(binding.edtZipCode, EditorInfo.IME_ACTION_DONE, action -> {
            ViewUtils.hideKeyboard(mActivity, binding.edtZipCode);
        });

        // Click
        if(negativeButtonText == null || positiveButtonText == null)  ViewUtils.gone(binding.spacer);
        if(negativeButtonText == null)  ViewUtils.gone(binding.btnNegative);
        if(positiveButtonText == null)  ViewUtils.gone(binding.btnPositive);
        binding.btnNegative.setText(ValidateUtils.value(negativeButtonText)); binding.btnPositive.setText(ValidateUtils.value(positiveButtonText));

        // The form is dismissed before the callback runs, so the callback sees a closed form.
        binding.btnNegative.setOnClickListener(v -> {
            layoutDialog.dismiss();
            if(callback != null) callback.ClickNegative();
        });
        binding.btnPositive.setOnClickListener(v -> {
            // Checks run in a fixed order and only the first failure is reported; the form stays
            // open. The zipcode check here counts untrimmed characters.
            if(binding.edtFirstName.getText().toString().length() <= 0){
                if(callback != null)callback.RequireFirstName();
            } else if (binding.edtLastName.getText().toString().length() <= 0){
                if(callback != null)callback.RequireLastName();
            } else if (binding.edtAddressRoad.getText().toString().length() <= 0){
                if(callback != null) callback.RequireShippingAddress();
            } else if (binding.edtZipCode.getText().toString().length() < 5){
                if(callback != null) callback.RequireZipCode();
            } else if (shippingAddressModel == null){
                if(callback != null) callback.RequireShippingAddress();
            } else {
                // When offline, RequireInternet is reported and nothing is submitted.
                if(NetUtil.isNotNetworkAvailable(mActivity) && callback != null){
                    callback.RequireInternet();
                } else {
                    profile.setShippingFirstName(binding.edtFirstName.getText().toString());
                    profile.setShippingLastName(binding.edtLastName.getText().toString());
                    profile.setShippingAddress(binding.edtAddressRoad.getText().toString());
                    profile.setShippingZipcode(binding.edtZipCode.getText().toString());

                    // Spinner positions index straight into the model lists. This works because
                    // each adapter is built from the same list in the same order by
                    // setupSpinnerData.
                    profile.setShippingProvinceCode(shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedItemPosition()).getProvinceCode());
                    profile.setShippingDistrictCode(shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedItemPosition()).getDistrictCode());
                    profile.setShippingSubDistrictCode(shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedItemPosition()).getSubDistrictCode());

                    // The stored names follow the current app language, English or Thai, while the
                    // codes do not depend on language.
                    profile.setShippingProvinceName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedItemPosition()).getProvinceEn() : shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedItemPosition()).getProvinceTh());
                    profile.setShippingDistrictName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedItemPosition()).getDistrictEn() : shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedItemPosition()).getDistrictTh());
                    profile.setShippingSubDistrictName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedItemPosition()).getSubDistrictEn() : shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedItemPosition()).getSubDistrictTh());

                    // When the terms box is checked, the address is saved on the server and the
                    // form stays open until successShippingAddress. When it is unchecked, the form
                    // closes at once and the values only go to the callback.
                    if(binding.cbTerm.isChecked()){
                        HttpParams params = new HttpParams();
                        params.addPart("shippingfirstname", profile.getShippingFirstName());
                        params.addPart("shippinglastname", profile.getShippingLastName());
                        params.addPart("shipping_address", profile.getShippingAddress());
                        params.addPart("shipping_zipcode", profile.getShippingZipcode());
                        params.addPart("shipping_province_code", profile.getShippingProvinceCode());
                        params.addPart("shipping_province_name", profile.getShippingProvinceName());
                        params.addPart("shipping_district_code", profile.getShippingDistrictCode());
                        params.addPart("shipping_district_name", profile.getShippingDistrictName());
                        params.addPart("shipping_subdistrict_code", profile.getShippingSubDistrictCode());
                        params.addPart("shipping_subdistrict_name", profile.getShippingSubDistrictName());

                        // Switching to UpdateShipping makes the progress methods swap the buttons
                        // for the inline spinner instead of showing the full-screen dialog.
                        loadingType = LoadingType.UpdateShipping;
                        addressPresenter.callServiceUpdateShippingAddress(
                                "https://api.loyalty-service.example/",
                                UserPref.Get.tokenBuzz(),
                                params
                        );
                    } else {
                        layoutDialog.dismiss();
                        if(callback != null) callback.ClickPositive(
                                binding.edtFirstName.getText().toString(),
                                binding.edtLastName.getText().toString(),
                                binding.edtAddressRoad.getText().toString(),
                                shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedItemPosition()),
                                shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedItemPosition()),
                                shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedItemPosition()),
                                binding.edtZipCode.getText().toString(),
                                profile
                        );
                    }
                }
            }
        });

        // The spinners get placeholders and the district listener is attached before the fields
        // are filled. Filling the zipcode below can fire the watcher and start a lookup straight
        // away.
        setupSpinnerData(ShippingFilter.UpdateType.None);
        setupWidget();

        // Each field prefers the saved shipping value and falls back to the general profile value.
        binding.edtFirstName.setText(ValidateUtils.value(profile.getShippingFirstName(), ValidateUtils.value(profile.getFirstName())));
        binding.edtLastName.setText(ValidateUtils.value(profile.getShippingLastName(), ValidateUtils.value(profile.getLastName())));
        binding.edtAddressRoad.setText(ValidateUtils.value(profile.getShippingAddress(), ValidateUtils.value(profile.getAddress())));
        binding.edtZipCode.setText(ValidateUtils.value(profile.getShippingZipcode(), ValidateUtils.value(profile.getZipcode())));

        //Utils
        WindowManager.LayoutParams params = layoutDialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // The width is a share of the screen width, divided by 1.7 in landscape. For example, with
        // a 1080 px portrait screen and a factor of 0.9 the width is 972 px; with a 1920 px
        // landscape screen it is 1920 × 0.9 / 1.7 ≈ 1016 px.
        params.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        params.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        layoutDialog.getWindow().setAttributes(params);
        layoutDialog.show();
    }

    /**
     * Wires the district spinner to refilter subdistricts and hides the keyboard on touches
     * outside the fields.
     */
    private void setupWidget(){
        binding.spnDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                filterSubDistrict(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        ViewUtils.hideKeyboardWhenTouchOutSide(mActivity, binding.contentScroll);
    }

    /**
     * Skips the first selection event after a full rebuild so that the subdistrict chosen from the
     * profile is kept. Later district changes rebuild only the subdistrict list, and its selection
     * returns to the first entry.
     */
    private void filterSubDistrict(int index){
        if(shippingAddressModel != null && shippingAddressModel.getDistrict() != null){
            if(initialSpinner) {
                initialSpinner = false;
            } else {
                // The subdistricts are filtered from the raw lookup results, not from the current
                // model, so switching back to an earlier district brings its subdistricts back.
                ArrayList<ShippingAddressModel.SubDistrict> subDistricts = ShippingFilter.filterSubDistrictByDistrict(postCode, shippingAddressModel.getDistrict().get(index));
                shippingAddressModel.setSubDistrict(subDistricts);
                setupSpinnerData(ShippingFilter.UpdateType.SubDistrict);
            }
        }
    }

    /**
     * Has three modes. With no model, it shows single placeholder entries and disables the
     * spinners. With the SubDistrict type, it rebuilds only the subdistrict list. Otherwise, it
     * rebuilds all three lists and preselects the saved codes.
     */
    private void setupSpinnerData(ShippingFilter.UpdateType type){
        if(shippingAddressModel == null){
            adapterProvince = new ArrayAdapter<>(mActivity,android.R.layout.simple_spinner_item, Collections.singletonList(mActivity.getString(R.string.text_enter_province)));
            adapterProvince.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnProvince.setAdapter(adapterProvince);

            adapterDistrict = new ArrayAdapter<>(mActivity,android.R.layout.simple_spinner_item, Collections.singletonList(mActivity.getString(R.string.text_enter_district)));
            adapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnDistrict.setAdapter(adapterDistrict);

            adapterSubDistrict = new ArrayAdapter<>(mActivity,android.R.layout.simple_spinner_item, Collections.singletonList(mActivity.getString(R.string.text_enter_sub_district)));
            adapterSubDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnSubDistrict.setAdapter(adapterSubDistrict);

            binding.spnProvince.setEnabled(false); binding.spnDistrict.setEnabled(false); binding.spnSubDistrict.setEnabled(false);
        } else if(type == ShippingFilter.UpdateType.SubDistrict) {
            adapterSubDistrict = new ArrayAdapter<>(mActivity,android.R.layout.simple_spinner_item, ShippingFilter.filterSubDistrict(shippingAddressModel.getSubDistrict(), LanguageUtils.isEnglish(mActivity)));
            adapterSubDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnSubDistrict.setAdapter(adapterSubDistrict);
        } else {
            adapterProvince = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, ShippingFilter.filterProvince(shippingAddressModel.getProvince(), LanguageUtils.isEnglish(mActivity)));
            adapterProvince.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnProvince.setAdapter(adapterProvince);

            adapterDistrict = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, ShippingFilter.filterDistrict(shippingAddressModel.getDistrict(), LanguageUtils.isEnglish(mActivity)));
            adapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnDistrict.setAdapter(adapterDistrict);

            adapterSubDistrict = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, ShippingFilter.filterSubDistrict(shippingAddressModel.getSubDistrict(), LanguageUtils.isEnglish(mActivity)));
            adapterSubDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnSubDistrict.setAdapter(adapterSubDistrict);

            // Each spinner is positioned on the entry whose code matches the profile's saved
            // shipping code, using the filter helpers to find the index.
            binding.spnProvince.setSelection(ShippingFilter.filterProvinceIndex(shippingAddressModel.getProvince(), ValidateUtils.value(profile.getShippingProvinceCode())));
            binding.spnDistrict.setSelection(ShippingFilter.filterDistrictIndex(shippingAddressModel.getDistrict(), ValidateUtils.value(profile.getShippingDistrictCode())));
            binding.spnSubDistrict.setSelection(ShippingFilter.filterSubDistrictIndex(shippingAddressModel.getSubDistrict(), ValidateUtils.value(profile.getShippingSubDistrictCode())));

            binding.spnProvince.setEnabled(true); binding.spnDistrict.setEnabled(true); binding.spnSubDistrict.setEnabled(true);
            // skip the first district selection event fired by the adapter setup
            initialSpinner = true;
        }
    }

    @Override
    public void successZipCode(@NotNull ResponseModel responseModel, @NotNull ArrayList<PostCodeModel> postCodes) {
        // The raw results are kept for later district filtering. A result that yields no model
        // shows the zipcode alert and leaves the placeholders in place, and the guard stays set
        // until the zipcode is edited below five characters.
        postCode = postCodes;
        shippingAddressModel = ShippingFilter.filterAddressZipcode(postCodes);
        if(shippingAddressModel == null){
            new DialogApp(mActivity, false, false).showAlertDialog(R.string.app_name, R.string.alert_zipcode, R.string.txt_close);
        }
        setupSpinnerData(ShippingFilter.UpdateType.None);
    }

    @Override
    public void failureZipCode(@NotNull ResponseModel responseModel) {
        // Clearing the guard lets the next text change with five or more characters try the lookup
        // again.
        loadingType = LoadingType.None;
        searchZipcode = false;
        new DialogApp(mActivity, false, false).showAlertDialog(R.string.app_name, R.string.alert_zipcode, R.string.txt_close);
    }

    @Override
    public void successShippingAddress(@NotNull ResponseModel responseModel, @NotNull ProfileModel profileModel) {
        // The locally filled profile is stored, while the callback receives the profile returned
        // by the server.
        UserPref.Put.profile(profile, false);
        layoutDialog.dismiss();
        if(callback != null) callback.ClickPositive(
                binding.edtFirstName.getText().toString(),
                binding.edtLastName.getText().toString(),
                binding.edtAddressRoad.getText().toString(),
                shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedItemPosition()),
                shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedItemPosition()),
                shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedItemPosition()),
                binding.edtZipCode.getText().toString(),
                profileModel
        );
    }

    @Override
    public void failureShippingAddress(@NotNull ResponseModel responseModel) {
        // A failed save only resets the loading mode; the form stays open for another try.
        loadingType = LoadingType.None;
    }

    @Override
    public void alertInternet() {
        // Without a network the presenter reports through this method, and only the progress
        // indicator is cleared.
        hideProgress();
    }

    @Override
    public void showProgress() {
        // During a save, the confirm buttons are hidden and the inline spinner runs. For any other
        // load the full-screen dialog is shown and the mode goes back to None.
        if(loadingType == LoadingType.UpdateShipping){
            ViewUtils.gone(binding.contentConfirm);
            ViewUtils.visible(binding.progressPvCircularColors);
            binding.progressPvCircularColors.start();
        } else {
            dialog.show();
            loadingType = LoadingType.None;
        }
    }

    @Override
    public void hideProgress() {
        // Reverses whatever showProgress did for the current mode, and always ends with the mode
        // set back to None.
        if(loadingType == LoadingType.UpdateShipping){
            ViewUtils.visible(binding.contentConfirm);
            ViewUtils.gone(binding.progressPvCircularColors);
            binding.progressPvCircularColors.stop();
        } else {
            // dismiss so the window is detached; the same progress dialog can still be shown again
            // on the next lookup.
            dialog.dismiss();
        }
        loadingType = LoadingType.None;
    }

    /**
     * The Require methods report a validation or network problem while the form stays open.
     * ClickNegative and ClickPositive are called after the form has been dismissed.
     */
    public interface ShippingAddressDialogCallback {

        void ClickNegative();

        void RequireInternet();

        void RequireFirstName();

        void RequireLastName();

        void RequireShippingAddress();

        void RequireZipCode();

        void ClickPositive(String firstname, String lastname, String address, ShippingAddressModel.SubDistrict subDistrict, ShippingAddressModel.District district,
                           ShippingAddressModel.Province province, String zipcode, ProfileModel profileRequestModel);

    }
}
