/*
 * Shows one stamp card and drives its single action button through a StampPresenter, which answers
 * through the StampMVP.View methods below. The card arrives as Gson JSON in the intent, either a
 * whole StampModel or only issuer and stampId. createLayout shows the card's name and image,
 * builds an empty pager, and starts the presenter with the wallet and rewards tokens from
 * UserPref. Both pager callbacks, initialStampPager and updateStampPager, hand their pages to
 * showPages, which builds the pager only once. The presenter decides what the button does, and
 * this view opens the matching dialogs: phone number then OTP, renewal, or the pay-code dialog,
 * whose data or error arrives after loadInfoCard has created it.
 */
package ic.buzzebees.ui.stamp.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.EventStampClick;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.squareup.otto.Subscribe;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityStampBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.dialog.DialogShowCodeApp;
import ic.buzzebees.ui.stamp.dialog.StampPhoneDialog;
import ic.buzzebees.ui.stamp.dialog.StampPhoneOTPDialog;
import ic.buzzebees.ui.stamp.dialog.StampRenewDialog;
import ic.buzzebees.ui.stamp.mvp.StampMVP;
import ic.buzzebees.ui.stamp.mvp.StampPresenter;
import ic.buzzebees.ui.stamp.pager.StampPagerAdapter;
import ic.buzzebees.ui.stamp_list.activity.StampListActivity;

import java.util.ArrayList;

import okhttp3.Headers;

/**
 * One stamp card: its pages of stamps and one button that activates the card (mobile number, then
 * OTP), renews a full card or shows the pay code. "All rewards" opens the stamp list.
 */
public class StampActivity extends BaseActivity implements StampMVP.View {

    /**
     * Base addresses: the wallet one goes to the presenter and the renew dialog, and the rewards
     * one goes to the presenter and both phone dialogs.
     */
    public static final String URL_WALLET = "https://wallet.stamp-service.example/";
    public static final String URL_BUZZ = "https://api.rewards.example/";
    /**
     * Holds the card as a JSON string; both createIntent methods write it and extra reads it back
     * into a StampModel.
     */
    private static final String KEY_STAMP = "stamp";

    /**
     * Set in getLayoutResource, so that must run before createLayout uses it.
     */
    private ActivityStampBinding binding;
    private StampMVP.Presenter presenter;
    /**
     * Starts as the intent's card and is replaced by each model passed to updateStampProfile.
     */
    private StampModel stampModel;
    private StampPagerAdapter stampPagerAdapter;
    private ViewPager viewPager;
    /**
     * Created in loadInfoCard; showInfoCard and failureInfoCard use it, so loadInfoCard has to
     * come first.
     */
    private DialogShowCodeApp showCodeApp;

    public static Intent createIntent(Context mContext, StampModel stampModel) {
        // The whole card travels as Gson JSON and is read back with Gson in extra.
        return new Intent(mContext, StampActivity.class).putExtra(KEY_STAMP, new Gson().toJson(stampModel));
    }

    /**
     * A stamp notification names only the issuer and the stamp; the profile fills in the rest.
     */
    public static Intent createIntent(Context mContext, String issuer, String stampId) {
        // Example: issuer "rewards" and stampId "S1" give {"issuer":"rewards","stampId":"S1"};
        // once parsed, the model's other fields stay at Gson's defaults, so name and image are
        // null until a profile arrives.
        JsonObject stamp = new JsonObject();
        stamp.addProperty("issuer", issuer);
        stamp.addProperty("stampId", stampId);
        return new Intent(mContext, StampActivity.class).putExtra(KEY_STAMP, stamp.toString());
    }

    @Override
    public void inject(ActivityComponent component) {
    }

    @Override
    public void extra() {
        // Precondition: the intent comes from a createIntent method, since createLayout reads
        // stampModel right away.
        stampModel = new Gson().fromJson(getIntent().getStringExtra(KEY_STAMP), StampModel.class);
    }

    @Override
    public int getLayoutResource() {
        // Inflates the layout and creates the binding here, returning useBinding instead of a
        // layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        setToolbarShowHome();
        // Title from the listed card; updateStampProfile later replaces it with the profile's
        // name.
        binding.tvTitle.setText(ValidateUtils.value(stampModel.getName()));
        Glide.with(this).load(stampModel.getImageUrl()).into(binding.imgStampPage);

        // The pager sits inside the included layout_stamp, so it is looked up from that root.
        viewPager = ButterKnife.findById(binding.layoutStamp.getRoot(), R.id.view_pager_stamp);
        stampPagerAdapter = new StampPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(stampPagerAdapter);

        // The lambda reads presenter only when clicked, so creating the presenter a few lines
        // below is enough.
        binding.btnStamp.setOnClickListener(v -> presenter.clickButtonStamp());
        binding.btnAllReward.setOnClickListener(v -> startActivity(StampListActivity.createIntent(this)));

        // initView gives the presenter this view before any call below can report back.
        presenter = new StampPresenter(this);
        presenter.initView(this);
        // Empty pages first, from the card as listed; the profile then fills them.
        presenter.getPagingStampCard(stampModel);
        // Tokens are read from UserPref once here; after the OTP step, updateToken passes the new
        // ones.
        presenter.init(stampModel, UserPref.Get.tokenWallet(), UserPref.Get.tokenBuzz(),
                URL_WALLET, URL_BUZZ, stampModel.getIssuer());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    private String appId() {
        return getString(R.string.facebook_app_id);
    }

    private String udid() {
        // Device id for the two phone dialogs.
        return new DeviceHelper(this).getAndroidID();
    }

    /**
     * The pages are made once; later profiles refill them.
     */
    private void showPages(ArrayList<StampPagingModel> pages, StampProfileModel stampProfileModel, int current) {
        if (!stampPagerAdapter.hasInitialViewSuccess()) {
            stampPagerAdapter.addItem(pages);
            // Example: 3 pages set an offscreen limit of 3, so every page's fragment stays alive;
            // 0 pages still set 1.
            viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
            stampPagerAdapter.notifyDataSetChanged();
        }
        // Bounded by both counts: if a later profile has 4 pages but the pager was built with 3,
        // only pages 0 to 2 are updated.
        for (int i = 0; i < Math.min(pages.size(), stampPagerAdapter.getCount()); i++) {
            stampPagerAdapter.getFragment(i).updateStamp(pages.get(i), stampProfileModel);
        }
        // A negative page index is clamped to the first page.
        viewPager.setCurrentItem(Math.max(current, 0));
    }

    /**
     * Otto subscriber. With 3 pages, a Next click on page 2 gives (2 + 1) % 3 = 0; the count check
     * keeps an empty pager from a modulo by zero.
     */
    @Subscribe
    public void stampClick(EventStampClick event) {
        // The last cell of a page turns to the next page, and from the last page to the first.
        if (event.getAction() == EventStampClick.TypeStampAction.Next && stampPagerAdapter.getCount() > 0)
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % stampPagerAdapter.getCount());
    }

    @Override
    public void updateStampProfile(StampProfileModel stampProfileModel, StampModel stampModel) {
        this.stampModel = stampModel;
        binding.tvTitle.setText(ValidateUtils.value(stampProfileModel.getName()));
        Glide.with(this).load(stampProfileModel.getImageUrl()).into(binding.imgStampPage);
        // Pages are recomputed from the profile rather than from the listed card.
        presenter.getPagingStampCard(stampProfileModel);
    }

    @Override
    public void updateStampProfileFailure() {
        Logg.toast(this, getString(R.string.stamp_alert_failed));
    }

    @Override
    public void totalStamp(String total) {
        binding.tvDetail.setText(total);
    }

    @Override
    public void initialStampPager(ArrayList<StampPagingModel> stampPagingModel, StampProfileModel stampProfileModel) {
        showPages(stampPagingModel, stampProfileModel, 0);
    }

    @Override
    public void updateStampPager(ArrayList<StampPagingModel> stampPagingModel, StampProfileModel stampProfileModel, int currentPage) {
        showPages(stampPagingModel, stampProfileModel, currentPage);
    }

    @Override
    public void alertInternet() {
        Logg.toast(this, getString(R.string.alert_internet));
    }

    @Override
    public void enabledButton(boolean state) {
        binding.btnStamp.setEnabled(state);
    }

    @Override
    public void showEnterPhone() {
        // The phone dialog gets the wallet token; the OTP dialog below gets the rewards token.
        new StampPhoneDialog(this, URL_BUZZ, udid(), appId(), UserPref.Get.tokenWallet(), new StampPhoneDialog.CallbackOtp() {
            @Override
            public void onSuccessful(String mobileNumber, ResOTPModel result) {
                presenter.dialogPhoneSuccess(mobileNumber, result);
            }

            @Override
            public void onFailure(String tag, int code, Headers headers, String result) {
            }
        }).show();
    }

    @Override
    public void showEnterOTP(String mobileNumber, ResOTPModel resOTPModel) {
        new StampPhoneOTPDialog(this, URL_BUZZ, udid(), appId(), UserPref.Get.tokenBuzz(), mobileNumber, resOTPModel, new EventDialog() {
            @Override
            public void close() {
            }

            @Override
            public void submit() {
                // The dialog has stored the tokens the confirmation returned.
                presenter.updateToken(UserPref.Get.tokenWallet(), UserPref.Get.tokenBuzz());
                // Runs after updateToken so the activation check uses the tokens the OTP
                // confirmation stored.
                presenter.checkActivate();
            }
        }).show();
    }

    @Override
    public void showButtonActivate() {
        binding.btnStamp.setText(R.string.stamp_txt_activate_card_now);
    }

    @Override
    public void showButtonRenew() {
        binding.btnStamp.setText(R.string.stamp_txt_renew_card);
    }

    @Override
    public void showRenew(StampModel stampModel) {
        new StampRenewDialog(this, URL_WALLET, UserPref.Get.tokenWallet(), stampModel, new StampRenewDialog.CallBack() {
            @Override
            public void onSuccessful(String tag, int code, Headers headers, String result) {
                // After a renewal the card's state is checked again, as after activation.
                presenter.checkActivate();
            }

            @Override
            public void onFailure(String tag, int code, Headers headers, String result) {
                Logg.toast(StampActivity.this, getString(R.string.stamp_alert_failed));
            }
        }).show();
    }

    @Override
    public void showButtonGetStamp() {
        binding.btnStamp.setText(R.string.txt_get_stamp_now);
    }

    @Override
    public void loadInfoCard() {
        showCodeApp = new DialogShowCodeApp(this, false, false);
        // Shown with only a close label; its data or error arrives later through showInfoCard or
        // failureInfoCard.
        showCodeApp.showDialog(getString(R.string.txt_close));
    }

    @Override
    public void showInfoCard(InfoCardWalletModel infoCardWalletModel, PurchaseModel purchaseModel, ConfirmOnDialogRedeemModel confirmOnDialogRedeemModel) {
        // The code is shown now, so that is its time.
        purchaseModel.setRedeemDate(DateUtils.getCurrentTime());
        showCodeApp.setDataDialog(purchaseModel, confirmOnDialogRedeemModel);
    }

    @Override
    public void failureInfoCard(ResponseModel resWalletModel) {
        // The error view's retry asks the presenter for the card info again.
        showCodeApp.error(() -> presenter.callInfoCardWallet());
    }
}
