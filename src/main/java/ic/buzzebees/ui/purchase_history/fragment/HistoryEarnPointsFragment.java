/*
 * Shows the user's earned-point history for one chosen month, with year and month spinners,
 * pull-to-refresh, load-more paging and a flow layout for progress, empty and retry states.
 * createLayout builds three purchase presenters, then init fills the year list, setup wires the
 * spinners and listeners, and callServiceSelect fires the first fetch. Refreshes go through
 * callService with a date built from selectYear and selectMonth. PurchaseViewPresenter answers
 * through the point-log callbacks, which store the list in purchasePointLogItems for the adapter,
 * and hideProgress reads that same field to pick content or empty state. The other callbacks drive
 * code display, winner and verify requests through dialogs.
 */
package ic.buzzebees.ui.purchase_history.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseViewMVP;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseViewPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerPresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PostWinnerModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentHistoryPurchaseEarnBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogConditionApp;
import ic.buzzebees.ui.dialog.DialogShowCodeApp;
import ic.buzzebees.ui.purchase_history.adapter.HistoryEarnAdapter;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the view for four presenters at once; many of the callbacks those interfaces require are
 * left empty here.
 */
public class HistoryEarnPointsFragment extends BaseFragment implements
        PurchaseViewMVP.PurchaseView,
        PurchaseUsedMVP.View,
        PurchaseWinnerMVP.View,
        PurchaseVerifySubmitMVP.View
{

    private FragmentHistoryPurchaseEarnBinding binding;
    /**
     * Holds the list from the latest point-log callback. It is replaced, not merged, on every
     * callback and stays null until the first response. hideProgress reads it to choose content or
     * empty state.
     */
    private ArrayList<PurchasePointLogModel> purchasePointLogItems;
    private HistoryEarnAdapter adapter;

    @Inject
    DialogApp dialogApp;
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    /**
     * Holds the code dialog for the current used request. The success and failure callbacks act on
     * it, and callServicePurchaseUsed checks it so a second request is not started while a dialog
     * is showing.
     */
    DialogShowCodeApp showCodeApp;

    /**
     * These presenters are built in createLayout before init runs, because init calls initView on
     * each of them.
     */
    PurchaseUsedMVP.Presenter purchaseUsedPresenter;
    PurchaseVerifySubmitMVP.Presenter purchaseVerifySubmitPresenter;
    PurchaseWinnerMVP.Presenter purchaseWinnerPresenter;


    private String config;
    private boolean isUpdate;
    /**
     * Holds the year labels shown in the year spinner, newest first and ending with fixYear.
     */
    private ArrayList<String> listYears = new ArrayList<>();
    /**
     * Sets the earliest year offered. In Thai it becomes 2560, and the 543 subtraction in setup
     * turns 2560 back into 2017 for the request.
     */
    private int fixYear = 2017;
    /**
     * Counts the years after fixYear up to the current year; it stays 0 when they are equal.
     */
    private int loopYear = 0;
    private String selectMonth = "";
    /**
     * Holds the year sent in requests, always the Gregorian-style number after the Thai
     * subtraction, and it can differ from the spinner label.
     */
    private String selectYear = "";

    PurchaseViewMVP.PurchasePresenter purchaseViewPresenter;

    /**
     * The bundle is left empty, and arg reads nothing from it.
     */
    public static HistoryEarnPointsFragment newInstance(){
        HistoryEarnPointsFragment fragment = new HistoryEarnPointsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void inject(FragmentComponent mFragmentComponent) {
        mFragmentComponent.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container; the root is returned and the caller places it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_purchase_earn, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle mSavedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {

        // The order matters: init needs these presenters, setup needs the adapter and listYears
        // that init builds, and callServiceSelect needs the listeners and selections that setup
        // sets.
        purchaseUsedPresenter = new PurchaseUsedPresenter(mActivity);
        purchaseVerifySubmitPresenter = new PurchaseVerifySubmitPresenter(mActivity);
        purchaseWinnerPresenter = new PurchaseWinnerPresenter(mActivity);

        init();
        setup();
        callServiceSelect();
    }

    public void init() {
        config = "purchase_get";
        ViewUtils.visible(binding.contentDate);
        adapter = new HistoryEarnAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
        purchaseUsedPresenter.initView(this);
        purchaseWinnerPresenter.initView(this);
        purchaseVerifySubmitPresenter.initView(this);
        // The presenter gets this fragment as its view, so every point-log result comes back
        // through the callbacks below.
        purchaseViewPresenter = new PurchaseViewPresenter(mActivity, this);

        flowLayoutUtils.init(binding.flowLayout, true);
        // Shows the progress state until successRefreshPointLog or hideProgress switches it to
        // content or empty.
        flowLayoutUtils.progress();

        binding.spnYear.setBackground(0);
        binding.spnMonth.setBackground(0);

        binding.spnYear.setTextColor(Color.WHITE);
        binding.spnMonth.setTextColor(Color.WHITE);
        binding.spnYear.setColorList(Color.BLACK);
        binding.spnMonth.setColorList(Color.BLACK);

        binding.spnYear.setArrowDrawable(null);
        binding.spnMonth.setArrowDrawable(null);

        binding.spnYear.setAnim(false);
        binding.spnMonth.setAnim(false);

        if (LanguageUtils.isThai(mActivity)) {
            fixYear = 2560;
        }

        // Example in English: a current year of 2020 minus 2017 gives loopYear 3. If the years
        // match, loopYear stays 0.
        if ((DateUtils.getCurrentYear(LanguageUtils.isThai(mActivity)) - fixYear) != 0) {
            if (LanguageUtils.isThai(mActivity)) {
                loopYear = DateUtils.getCurrentYear(LanguageUtils.isThai(mActivity)) - fixYear;
            } else {
                loopYear = DateUtils.getCurrentYear() - fixYear;
            }
        }

        // Clears the list so that running init again does not append the years twice.
        listYears.clear();
        for (int i = loopYear; i > 0; i--) {
            listYears.add(String.valueOf(fixYear + i));
        }

        // fixYear is always appended last, so the list has at least one item for listYears.get(0).
        // In the 2020 example it reads 2020, 2019, 2018, 2017. If the current year is not after
        // fixYear, the loop is skipped and only fixYear remains.
        listYears.add(String.valueOf(fixYear));
    }

    public void setup() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));

        binding.spnYear.setItems(listYears);
        binding.spnMonth.setItems(DateUtils.getMonthsList(LanguageUtils.getLanguage(mActivity)));

        // The spinner opens on DateUtils.getMonth() as a zero-based index, and selectMonth below
        // is built from the same value plus one.
        binding.spnMonth.setSelectedIndex(DateUtils.getMonth());

        // The default request year is the newest entry, matching the spinner's first item.
        selectYear = listYears.get(0);

        if (LanguageUtils.isThai(mActivity)) {

            // A Thai label of "2560" becomes 2017 here, so requests use the same numbering as
            // English.
            selectYear = ValidateUtils.value(Integer.parseInt(listYears.get(0)) - 543);
        }
        selectMonth = DateUtils.format2LenStr(DateUtils.getMonth() + 1);

        // Each spinner pick updates only its own field and refetches, keeping the other field's
        // last value.
        binding.spnYear.setOnItemSelectedListener((view, position, id, item) -> {

            selectYear = listYears.get(position);

            if (LanguageUtils.isThai(mActivity)) {

                selectYear = ValidateUtils.value(Integer.parseInt(listYears.get(position)) - 543);
            }

            callService();
        });

        binding.spnMonth.setOnItemSelectedListener((view, position, id, item) -> {

            // Position 0 is sent as format2LenStr(1), so the month index always lines up with the
            // list from getMonthsList.
            selectMonth = DateUtils.format2LenStr(position + 1);
            callService();
        });

        binding.swipeRefresh.setOnRefreshListener(this::callService);

        // The load-more call takes no date; it relies on the presenter to keep the month from the
        // last refresh.
        adapter.setOnLoadMoreListener(() -> {

            purchaseViewPresenter.loadMorePointLog("https://api.rewards-platform.example/");
        }, binding.recyclerView);

        // Retry from the error or empty layout repeats the fetch for the current month.
        flowLayoutUtils.retryCallback(this::callService);
    }

    private void callService() {

        binding.swipeRefresh.setRefreshing(true);
        // Asks for the first day of the chosen month. For example, year 2019 at month position 2
        // sends "2019-" + format2LenStr(3) + "-01" with the "earn" filter.
        String month = selectYear + "-" + selectMonth + "-01";
        purchaseViewPresenter.loadRefreshPointLog("https://api.rewards-platform.example/", month, "earn");
    }

    public void callServiceSelect() {
        // Lets only the first call fetch. Nothing in this class resets isUpdate, so later calls do
        // nothing.
        if(!isUpdate) {
            isUpdate = true;
            callService();
        }
    }

    @Override
    public void updateProgressLoadMore(@NonNull ArrayList<PurchaseModel> purchaseModels) {

    }

    @Override
    public void successLoadMore(@NonNull ArrayList<PurchaseModel> purchaseModels, @NonNull ArrayList<PurchaseModel> purchaseModelItems) {

    }

    @Override
    public void successRefresh(@NonNull ArrayList<PurchaseModel> purchaseModels) {

    }

    @Override
    public void failureLoadMore() {

    }

    @Override
    public void failureRefresh() {

        // A failed refresh empties the list and re-arms load-more, so the adapter shows no stale
        // rows and hideProgress later chooses the empty state.
        binding.swipeRefresh.setRefreshing(false);
        purchasePointLogItems = new ArrayList<>();
        adapter.setLoaded();
        adapter.setData(purchasePointLogItems);

    }

    @Override
    public void alertInternet() {

        // This local dialog shadows the injected dialogApp field, so the injected instance is not
        // used for this alert.
        DialogApp dialogApp = new DialogApp(mActivity, true, true);
        dialogApp.showAlertDialog(getString(R.string.app_name), getString(R.string.alert_internet_are_not_connect), getString(R.string.txt_close));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

        binding.swipeRefresh.setRefreshing(false);
        // Picks content or empty using whichever list the last callback stored, which is empty
        // after failureRefresh.
        if (ValidateUtils.sizeOf(purchasePointLogItems) > 0) {
            flowLayoutUtils.content();
        } else {

            // Any exception while setting the empty state is printed and swallowed, so the refresh
            // spinner above has already been cleared either way.
            try {
                flowLayoutUtils.empty();
                flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void callServicePurchaseVerifyAuto(@NotNull String config) {

    }

    /**
     *
     * Get code and show it in a dialog
     *
     *
     * */
    @Override
    public void callServicePurchaseUsed(@NonNull PurchaseModel purchaseModel) {

        // Starts a request only when no code dialog is open. This stops a repeat tap from firing a
        // second used request.
        if (showCodeApp == null || !showCodeApp.isShowing()) {
            purchaseUsedPresenter.callServicePurchaseUsed("https://api.rewards-platform.example/", UserPref.Get.tokenBuzz(), purchaseModel);
            // The dialog opens at once; successPurchaseUsed fills it later, and
            // failurePurchaseUsed hides it.
            showCodeApp = new DialogShowCodeApp(mActivity, false, false);
            showCodeApp.setCallback(new DialogShowCodeApp.AlertDialogCallback() {
                @Override
                public void ClickNegative() {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }

                @Override
                public void ScreenOrientation() {
                    // Locks the screen to its current orientation while the dialog is up;
                    // ClickNegative releases the lock back to USER.
                    if (ScreenUtils.isPortrait(mActivity))
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                    else
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);

                }
            });
            showCodeApp.showDialog(getString(R.string.txt_close));
        }
    }

    /**
     *
     * Submit verify
     *
     *
     * */
    @Override
    public void callServicePurchaseVerify(@NonNull String config) {

        // Sends the given config with the stored token; both verify result callbacks are empty, so
        // nothing in this view reacts to the outcome.
        purchaseVerifySubmitPresenter.callServicePurchaseVerify("https://api.rewards-platform.example/", UserPref.Get.tokenBuzz(), config);
    }

    @Override
    public void callServicePurchaseWinner(@NonNull PurchaseModel purchaseModel) {

        purchaseWinnerPresenter.callServicePurchaseWinner("https://api.rewards-platform.example/", UserPref.Get.tokenBuzz(), purchaseModel);
    }

    @Override
    public void successPurchaseUsed(@NotNull ResponseModel response, @NotNull ConfirmOnDialogRedeemModel model, @Nullable PurchaseModel purchaseUsed) {

        // Puts the returned code into the open dialog, then tells the list presenter an item was
        // used.
        showCodeApp.setDataDialog(purchaseUsed, model);
        purchaseViewPresenter.updateUse(true);
    }

    @Override
    public void failurePurchaseUsed(@NotNull ResponseModel response) {

        // Hides the waiting code dialog before the error alert, so the two are not stacked.
        showCodeApp.hide();
        dialogApp.showAlertDialog(ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.txt_close), null);
    }

    @Override
    public void successPurchaseWinner(@NotNull ResponseModel response, @NotNull PostWinnerModel model, @NotNull PurchaseModel purchaseModel) {

    }


    @Override
    public void failurePurchaseWinner(@NotNull ResponseModel response) {

        // ErrorAction.build turns the response result and code into the alert message.
        dialogApp.showAlertDialog(ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.txt_close), null);

    }

    @Override
    public void successPurchaseVerify(@NotNull ResponseModel response) {

    }

    @Override
    public void failurePurchaseVerify(@NotNull ResponseModel response) {

    }

    @Override
    public void responsePurchaseAppInstall(boolean success, @NotNull ResponseModel response) {

    }

    @Override
    public void successLoadMorePointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

        // The presenter's list replaces the field rather than being appended here, so that list
        // must already hold earlier pages. setLoaded re-arms the load-more listener.
        this.purchasePointLogItems = purchasePointLogItems;
        adapter.setLoaded();
        adapter.setData(this.purchasePointLogItems);
    }

    @Override
    public void successRefreshPointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

        // A refresh does not call setLoaded, unlike load-more and failureRefresh, and it switches
        // the flow layout directly instead of going through hideProgress.
        this.purchasePointLogItems = purchasePointLogItems;
        adapter.setData(this.purchasePointLogItems);
        if (ValidateUtils.sizeOf(this.purchasePointLogItems) > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.empty();
        }

    }

    @Override
    public void updateProgressLoadMorePointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

        // Shows the list with its loading state while a page is in flight. Load-more is not
        // re-armed until successLoadMorePointLog.
        this.purchasePointLogItems = purchasePointLogItems;
        adapter.setData(this.purchasePointLogItems);
    }

    @Override
    public void openWebsiteWithOutClass(@NotNull Intent intent, @NotNull PurchaseViewPresenter.IntentType type) {

    }

    @Override
    public void openProfile(@NotNull PurchaseViewPresenter.IntentType type) {

    }

    @Override
    public void openDialogInstall() {

        // Uses the same orientation lock as the code dialog; both buttons release it.
        dialogApp.showAlertDialog(R.string.app_name, R.string.purchase_message_dialog_install, R.string.txt_cancel, R.string.txt_confirm, new DialogApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

            @Override
            public void ClickPositive() {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                // The presenter continues the install flow only after confirmation; the negative
                // button just closes the dialog.
                purchaseViewPresenter.clickPositiveInstall();
            }

            @Override
            public void ScreenOrientation() {
                if (ScreenUtils.isPortrait(mActivity))
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                else
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);

            }
        });
    }

    @Override
    public void showDialogConfirmUsed(@NonNull PurchaseModel purchaseModel, @NonNull MarketPlaceDetailModel market) {

        // Shows the market's conditions first. Only ClickPositive reaches callServicePurchaseUsed,
        // which still skips if a code dialog is already showing.
        DialogConditionApp conditionApp = new DialogConditionApp(mActivity, false, false);
        conditionApp.showConditionDialog(market,
                getString(R.string.txt_close),
                getString(R.string.txt_ok), new DialogConditionApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {

                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ClickPositive() {
                        callServicePurchaseUsed(purchaseModel);
                    }

                    @Override
                    public void ScreenOrientation() {

                        if (ScreenUtils.isPortrait(mActivity))
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        else
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                    }
                });
    }
}
