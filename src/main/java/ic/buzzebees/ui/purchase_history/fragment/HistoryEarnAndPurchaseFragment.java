/*
 * Shows one tab of a purchase or earn history list, where the int type chosen at creation picks
 * the config key passed to every PurchaseViewPresenter load. Refresh, load-more and retry all go
 * through that presenter, which calls back into the success, failure and progress methods here.
 * Those callbacks keep one list shared by the fragment, the presenter and the adapter, and switch
 * the FlowLayout between progress, content and empty states. Item clicks also go through the
 * presenter, which leads to the used-code, winner, install and confirm dialogs. For the
 * all-purchases tab the fragment also fetches app-install campaigns, checks which packages are
 * installed and submits a verification for each installed one.
 */
package ic.buzzebees.ui.purchase_history.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevan.flowlayout.FlowLayout;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseViewMVP;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseViewPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.InstallAppModel;
import com.pelleren.libs.models.purchase.PostWinnerModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentHistoryPurchaseBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogConditionApp;
import ic.buzzebees.ui.dialog.DialogShowCodeApp;
import ic.buzzebees.ui.purchase_history.adapter.HistoryEarnAndPurchaseAdapter;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HistoryEarnAndPurchaseFragment extends BaseFragment implements PurchaseViewMVP.PurchaseView,
        PurchaseUsedMVP.View,
        PurchaseWinnerMVP.View,
        PurchaseVerifySubmitMVP.View {

    /**
     * Tab codes passed to newInstance; createLayout maps each to a config key, and any other value
     * falls back to the key used by Type_PurchaseAll.
     */
    public static final int Type_Earn = 0;
    public static final int Type_PurchaseAll = 1;
    public static final int Type_PurchaseUse = 2;
    public static final int Type_PurchaseNotUse = 3;
    private int type;
    /**
     * Config key sent with every refresh and load-more request; it is set in createLayout and
     * saved and restored with the instance state.
     */
    private String config;
    /**
     * Becomes true on the first callServiceSelect so the first load runs only once;
     * restoreInstanceState rebuilds the list only when it is true.
     */
    private boolean isUpdate;
    private FragmentHistoryPurchaseBinding binding;
    /**
     * Latest list received from the presenter; the same reference is handed to the presenter and
     * the adapter after each update.
     */
    private ArrayList<PurchaseModel> purchases;
    /**
     * Not injected; init creates it with the activity and this fragment as its view, so it is null
     * until init runs.
     */
    PurchaseViewMVP.PurchasePresenter purchaseViewPresenter;
    @Inject
    PurchaseUsedMVP.Presenter purchaseUsedPresenter;
    @Inject
    PurchaseWinnerMVP.Presenter purchaseWinnerPresenter;
    @Inject
    PurchaseVerifySubmitMVP.Presenter purchaseVerifySubmitPresenter;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private HistoryEarnAndPurchaseAdapter adapter;
    @Inject
    DialogApp dialogApp;
    /**
     * Kept across clicks so callServicePurchaseUsed can tell whether a code dialog is already
     * showing, and so the success and failure callbacks can fill in or hide that same dialog.
     */
    DialogShowCodeApp showCodeApp;
    @Inject
    Dialog progress;
    private LinearLayoutManager layoutManager;

    /**
     * Stores the tab code under the "type" key, which arg() reads back into the type field.
     */
    public static HistoryEarnAndPurchaseFragment newInstance(int type) {
        HistoryEarnAndPurchaseFragment fragment = new HistoryEarnAndPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void arg() {
        type = getArguments().getInt("type");
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_purchase, container, false);
        return binding.getRoot();
    }

    /**
     * Every key written here is read back in restoreInstanceState; it needs adapter, layoutManager
     * and purchaseViewPresenter, so it can only run after init.
     */
    @Override
    public void savedInstanceState(Bundle outState) {
        outState.putInt("type", type);
        outState.putString("config", config);
        outState.putBoolean("isUpdate", isUpdate);
        outState.putBoolean("isLoaded", adapter.isLoaded());
        // The list is stored as a Gson JSON string and parsed back with a TypeToken for
        // ArrayList<PurchaseModel> on restore.
        outState.putString("purchases", new Gson().toJson(purchases));
        // Scroll position of the list, restored only when a non-empty list is put back into the
        // adapter.
        outState.putParcelable("KeyForLayoutManagerState", layoutManager.onSaveInstanceState());
        outState.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        outState.putBoolean("isLoadingRefresh", binding.swipeRefresh.isRefreshing());
        // Saving the presenter's page lets load-more continue from the same page after restore
        // instead of starting over.
        outState.putInt("page", purchaseViewPresenter.getPage());
    }

    /**
     * Calls adapter.setLoaded, so it depends on init having created the adapter first; with a null
     * bundle nothing changes.
     */
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
            config = savedInstanceState.getString("config");
            isUpdate = savedInstanceState.getBoolean("isUpdate", false);
            adapter.setLoaded(savedInstanceState.getBoolean("isLoaded"));
            // If no load had started, only the scalar fields are restored and the flow layout
            // stays in the progress state set by init.
            if (isUpdate) {
                if (ValidateUtils.notEmptyOrNull(savedInstanceState.getString("purchases"))) {
                    purchases = new Gson().fromJson(savedInstanceState.getString("purchases"), new TypeToken<ArrayList<PurchaseModel>>() {
                    }.getType());
                    if (savedInstanceState.getBoolean("isLoadingRefresh", false)) {
                        binding.swipeRefresh.setRefreshing(true);
                    }
                    // While a load was in flight, the screen goes back to progress mode and the
                    // saved list is not pushed to the adapter or the presenter.
                    if (savedInstanceState.getBoolean("isLoadingFlow", false)) {
                        binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
                    } else {
                        // A non-empty list is handed back to both the presenter and the adapter,
                        // so later load-more calls append to the restored data; an empty one shows
                        // the empty-state image and text.
                        if (ValidateUtils.sizeOf(purchases) > 0) {
                            purchaseViewPresenter.setPurchase(purchases);
                            purchaseViewPresenter.setPage(savedInstanceState.getInt("page", 0));
                            flowLayoutUtils.content();
                            adapter.setData(purchases);
                            Parcelable parcelable = savedInstanceState.getParcelable("KeyForLayoutManagerState");
                            layoutManager.onRestoreInstanceState(parcelable);
                        } else {
                            flowLayoutUtils.empty();
                            flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                            flowLayoutUtils.setText(getString(R.string.text_empty));
                        }
                    }
                }
            }

        }
    }

    /**
     * init must run before setup, because setup attaches listeners to the adapter and presenter
     * that init creates.
     */
    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setup();
        // Only Type_Earn starts a list load here, through callServiceSelect; Type_PurchaseAll
        // starts the app-install request instead, and the other two only set their config key.
        switch (type) {
            case Type_Earn:
                config = "purchase_get";
                callServiceSelect();
                break;
            case Type_PurchaseAll:
                config = "purchase";
                purchaseVerifySubmitPresenter.callServicePurchaseAppInstall("https://api.rewards.example/", UserPref.Get.tokenBuzz());
                break;
            case Type_PurchaseUse:
                config = "purchase_used";
                break;
            case Type_PurchaseNotUse:
                config = "purchase_not_use";
                break;
            default:
                config = "purchase";
                break;
        }
    }

    /**
     * Builds the adapter for the current type, binds the three injected presenters to this view,
     * creates the list presenter, and leaves the flow layout showing progress until the first
     * result arrives.
     */
    public void init() {
        adapter = new HistoryEarnAndPurchaseAdapter(type);
        layoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
        purchaseUsedPresenter.initView(this);
        purchaseWinnerPresenter.initView(this);
        purchaseVerifySubmitPresenter.initView(this);
        purchaseViewPresenter = new PurchaseViewPresenter(mActivity, this);

        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
    }

    public void setup() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
        // A pull to refresh reloads the list from the first page with the current config;
        // hideProgress later stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            purchaseViewPresenter.loadRefresh("https://api.rewards.example/", config);
        });
        // Load-more asks the presenter for the next page; its result comes back through
        // successLoadMore or updateProgressLoadMore.
        adapter.setOnLoadMoreListener(() -> purchaseViewPresenter.loadMore("https://api.rewards.example/", config), binding.recyclerView);
        // Clicks go to the presenter with the item position only; the presenter decides which
        // dialog or service call follows.
        adapter.setOnClickItemListener((View view, int pos, Object item) -> purchaseViewPresenter.clickItem(pos, "https://status.rewards.example/logistic/status.html?code=", false));
        // The retry button on the empty or error state switches back to progress before reloading.
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            purchaseViewPresenter.loadRefresh("https://api.rewards.example/", config);
        });
    }

    /**
     * Example: the first call sets isUpdate and loads page one; a second call does nothing, as
     * does any call after a restore that saved isUpdate as true.
     */
    public void callServiceSelect() {
        if (!isUpdate) {
            isUpdate = true;
            purchaseViewPresenter.loadRefresh("https://api.rewards.example/", config);
        }
    }

    /**
     * Replaces the whole list and shares the same reference with the presenter and the adapter; an
     * empty result shows the empty-state image and text instead of the list.
     */
    @Override
    public void successRefresh(@NonNull ArrayList<PurchaseModel> purchaseItems) {
        purchases = purchaseItems;
        purchaseViewPresenter.setPurchase(purchases);
        adapter.setData(purchases);
        if (ValidateUtils.sizeOf(purchases) > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    @Override
    public void successRefreshPointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

    }

    @Override
    public void successLoadMorePointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

    }

    @Override
    public void updateProgressLoadMorePointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Only stops the swipe spinner; the flow layout state is set by the success and failure
     * callbacks.
     */
    @Override
    public void hideProgress() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * A failed refresh shows the same empty-state image and text as an empty result.
     */
    @Override
    public void failureRefresh() {
        flowLayoutUtils.empty();
        flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
        flowLayoutUtils.setText(getString(R.string.text_empty));
    }

    /**
     * The full merged list replaces the old one in the presenter and the adapter;
     * lastPurchaseItems is not used here.
     */
    @Override
    public void successLoadMore(@NonNull ArrayList<PurchaseModel> purchaseItems,
                                @NonNull ArrayList<PurchaseModel> lastPurchaseItems) {
        purchases = purchaseItems;
        purchaseViewPresenter.setPurchase(purchases);
        adapter.setLoaded();
        adapter.setData(purchases);
    }

    @Override
    public void failureLoadMore() {

    }

    /**
     * Updates only the adapter; the presenter's list is left as it was.
     */
    @Override
    public void updateProgressLoadMore(@NonNull ArrayList<PurchaseModel> purchaseItems) {
        purchases = purchaseItems;
        adapter.setData(purchases);
    }

    /**
     * Uses the error image and the internet message, unlike the empty state used by
     * failureRefresh.
     */
    @Override
    public void alertInternet() {
        flowLayoutUtils.empty();
        flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
        flowLayoutUtils.setText(getString(R.string.alert_internet));
    }

    /**
     * Does nothing while a code dialog is still showing. Otherwise it sends the used request first
     * and then opens an empty dialog, which successPurchaseUsed fills in when the reply arrives.
     */
    @Override
    public void callServicePurchaseUsed(PurchaseModel purchase) {
        if (showCodeApp == null || !showCodeApp.isShowing()) {
            /*Call Service purchase used*/
            purchaseUsedPresenter.callServicePurchaseUsed("https://api.rewards.example/", UserPref.Get.tokenBuzz(), purchase);
            /*Open Show Code Dialog*/
            showCodeApp = new DialogShowCodeApp(mActivity, false, false);
            showCodeApp.setCallback(new DialogShowCodeApp.AlertDialogCallback() {
                @Override
                public void ClickNegative() {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }

                // Locks the activity to its current axis while the dialog is open; ClickNegative
                // hands orientation back to the user.
                @Override
                public void ScreenOrientation() {
                    if (ScreenUtils.isPortrait(mActivity)) {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                    } else {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                    }
                }
            });
            showCodeApp.showDialog(getString(R.string.txt_close));
        }
    }

    @Override
    public void callServicePurchaseWinner(PurchaseModel purchase) {
        /*Call Service purchase winner*/
        purchaseWinnerPresenter.callServicePurchaseWinner("https://api.rewards.example/", UserPref.Get.tokenBuzz(), purchase);
    }

    /**
     * Depends on showCodeApp having been created by callServicePurchaseUsed; it fills that dialog
     * with the code and tells the presenter the item is now used.
     */
    @Override
    public void successPurchaseUsed(@NotNull ResponseModel response, @NotNull ConfirmOnDialogRedeemModel confirmRedeem, @org.jetbrains.annotations.Nullable PurchaseModel purchase) {
        showCodeApp.setDataDialog(purchase, confirmRedeem);
        purchaseViewPresenter.updateUse(true);
    }

    /**
     * Closes the pending code dialog and shows an alert whose text ErrorAction builds from the
     * response result and code.
     */
    @Override
    public void failurePurchaseUsed(@NotNull ResponseModel response) {
        showCodeApp.hide();
        dialogApp.showAlertDialog(null,
                ErrorAction.build(mActivity, response.getResult(), response.getCode()),
                getString(R.string.txt_close), null);
    }

    @Override
    public void successPurchaseWinner(@NotNull ResponseModel response, @NotNull PostWinnerModel postWinner, @NotNull PurchaseModel purchase) {

    }

    @Override
    public void failurePurchaseWinner(@NotNull ResponseModel response) {
        dialogApp.showAlertDialog(null,
                ErrorAction.build(mActivity, response.getResult(), response.getCode()),
                getString(R.string.txt_close), null);
    }

    @Override
    public void openWebsiteWithOutClass(@NotNull Intent intent, @NotNull PurchaseViewPresenter.IntentType browser) {

    }

    @Override
    public void openProfile(@NotNull PurchaseViewPresenter.IntentType profile) {

    }

    @Override
    public void openDialogInstall() {
        // Confirm hands the install action to the presenter; both buttons give orientation back to
        // the user, and ScreenOrientation locks it to the current axis while the dialog is shown.
        dialogApp.showAlertDialog(R.string.app_name, R.string.purchase_message_dialog_install, R.string.txt_cancel, R.string.txt_confirm, new DialogApp.AlertDialogCallback() {
            @Override
            public void ClickPositive() {
                purchaseViewPresenter.clickPositiveInstall();
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

            @Override
            public void ClickNegative() {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

            @Override
            public void ScreenOrientation() {
                if (ScreenUtils.isPortrait(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                }
            }
        });
    }

    /**
     * Confirm goes to callServicePurchaseUsed, so the used request and the code dialog follow only
     * after the user accepts the conditions.
     */
    @Override
    public void showDialogConfirmUsed(PurchaseModel purchase, MarketPlaceDetailModel marketPlaceDetail) {
        DialogConditionApp conditionApp = new DialogConditionApp(mActivity, false, false);
        conditionApp.showConditionDialog(marketPlaceDetail, getString(R.string.txt_close), getString(R.string.txt_ok), new DialogConditionApp.AlertDialogCallback() {
            @Override
            public void ClickPositive() {
                callServicePurchaseUsed(purchase);
            }

            @Override
            public void ClickNegative() {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

            @Override
            public void ScreenOrientation() {
                if (ScreenUtils.isPortrait(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                }
            }
        });
    }

    /**
     * Parses the response result as a JSON array of InstallAppModel and handles each entry on its
     * own.
     */
    @Override
    public void responsePurchaseAppInstall(boolean success, @NotNull ResponseModel response) {
        ArrayList<InstallAppModel> appInstalls = new Gson().fromJson(response.getResult(),
                new TypeToken<List<InstallAppModel>>() {
                }.getType());
        for (InstallAppModel appInstall : appInstalls) {
            Logg.i(new Gson().toJson(appInstall));
            boolean isInstall;
            // A null or empty package name counts as not installed, so that entry is skipped
            // without any request.
            if (appInstall.getInstallPackageName() != null && !appInstall.getInstallPackageName().equals("")) {
                String packageAppInstall = appInstall.getInstallPackageName();
                isInstall = appInstalledOrNot(packageAppInstall);
            } else {
                isInstall = false;
            }
            // "manual" entries send the numeric campaign id as a string; every other verify type
            // sends the encoded token from getEncrypt. Neither path shows the progress dialog.
            if (isInstall) {
                if (appInstall.getVerifyTypeAndroid().equals("manual")) {
                    purchaseVerifySubmitPresenter.callServicePurchaseVerify("https://api.rewards.example/",
                            UserPref.Get.tokenBuzz(), String.valueOf(ValidateUtils.value(appInstall.getID())));
                } else {
                    purchaseVerifySubmitPresenter.callServicePurchaseVerifyAuto("https://api.rewards.example/",
                            UserPref.Get.tokenBuzz(), getEncrypt(appInstall.getID()));
                }
            }
        }
    }

    /**
     * Shows the progress dialog, which successPurchaseVerify or failurePurchaseVerify dismisses.
     */
    @Override
    public void callServicePurchaseVerify(String purchaseId) {
        progress.show();
        purchaseVerifySubmitPresenter.callServicePurchaseVerify("https://api.rewards.example/",
                UserPref.Get.tokenBuzz(), purchaseId);
    }

    @Override
    public void callServicePurchaseVerifyAuto(String purchaseId) {
        progress.show();
        // The id arrives as a string and is parsed with Integer.valueOf before encoding, for
        // example "42" becomes 42; a non-numeric id throws NumberFormatException.
        purchaseVerifySubmitPresenter.callServicePurchaseVerifyAuto("https://api.rewards.example/",
                UserPref.Get.tokenBuzz(), getEncrypt(Integer.valueOf(purchaseId)));
    }

    @Override
    public void successPurchaseVerify(@NotNull ResponseModel response) {
        progress.dismiss();
    }

    @Override
    public void failurePurchaseVerify(@NotNull ResponseModel response) {
        progress.dismiss();
    }

    /**
     * Takes a package name, not a URI. getPackageInfo throws NameNotFoundException when the
     * package is not installed, and that is the only case mapped to false; the GET_ACTIVITIES flag
     * does not change the result.
     */
    private boolean appInstalledOrNot(String uri) {
        Logg.d("appInstalledOrNot= " + uri);
        PackageManager pm = mActivity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Logg.d("errorAppInstalledOrNot= " + e);
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Builds a JSON object holding the campaign id and the user token, for example
     * {"campaign_id":7,"token":"..."}, then Base64-encodes its UTF-8 bytes.
     */
    private String getEncrypt(int purchaseId) {
        String valueJson = "{\"campaign_id\":" + purchaseId + ",\"token\":\"" + UserPref.Get.tokenBuzz() + "\"}";
        String token = "";
        try {
            // Base64.DEFAULT wraps long output and ends it with a line break, so the five
            // characters moved below are taken from that exact string, line breaks included.
            token = Base64.encodeToString(valueJson.trim().getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Move the last 5 characters of the Base64 string to the front
        String token_5_digit_last = token.substring(token.length() - 5, token.length());
        String token_cut_1_digit_and_5_digit_last = token.substring(0, token.length() - 5);
        // Example: an encoded string "ABCDEFGH" becomes "DEFGH" + "ABC" = "DEFGHABC". The trim
        // only removes leading and trailing whitespace, and replace removes spaces but not line
        // breaks.
        return (token_5_digit_last + token_cut_1_digit_and_5_digit_last).trim().replace(" ", "");
    }

}
