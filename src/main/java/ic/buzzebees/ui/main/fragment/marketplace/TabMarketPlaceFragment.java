/*
 * Puts a menu fragment and a list fragment into two containers and loads both together through the
 * injected presenter, which reports back through successMenuAndList or failureMenuAndList. The
 * first call to select() starts that load. After that, menu taps, search submits, the clear button
 * and deletions in the search box all call listFragment.setConfig with the shared categoryId,
 * config and current search text. marketsMenu and marketsList hold the last successful result; the
 * tab listener reads marketsMenu to map a tapped position to a category. Bus events are received
 * only between onStart and onStop, and a language update resends the request.
 */
package ic.buzzebees.ui.main.fragment.marketplace;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListPresenter;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentMarketListContainBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.models.EventLanguage;
import ic.buzzebees.ui.market_list.fragment.MarketListFragment;
import ic.buzzebees.ui.market_menu.fragment.MarketMenuFragment;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts the marketplace menu and list as child fragments and drives one combined menu-and-list
 * load through the presenter. A category picked before the data arrives is held in
 * pendingCategoryId and applied once the menu is shown.
 */
public class TabMarketPlaceFragment extends BaseFragment
        implements MarketMenuAndListMVP.View {

    /**
     * Filled in by the members injector; init hands this fragment to it as the view before any
     * request is made.
     */
    @Inject
    MarketMenuAndListMVP.Presenter presenter;

    @Inject
    FlowLayoutUtils flowLayoutUtils;

    private FragmentMarketListContainBinding binding;

    private MarketMenuFragment menuFragment;
    private MarketListFragment listFragment;

    /**
     * config starts as "campaign_bzbs" and falls back to it when a tapped menu item has no list
     * config; categoryId stays null until a tap or a restore, so the first request sends a null
     * category.
     */
    private String categoryId, pendingCategoryId, config = "campaign_bzbs";
    /**
     * Last successful result, saved to the bundle as JSON; the tab listener indexes marketsMenu by
     * position, so it must be set before any tap.
     */
    private ArrayList<MarketPlaceMenuModel> marketsMenu;
    private ArrayList<MarketPlaceListModel> marketsList;
    /**
     * Set true by the first select() that starts a load, and saved so that a restored fragment
     * neither reloads on select() nor skips restoring its lists.
     */
    private boolean isUpdate;

    public static TabMarketPlaceFragment newInstance() {
        TabMarketPlaceFragment fragment = new TabMarketPlaceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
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
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_list_contain, container, false);
        return binding.getRoot();
    }

    /**
     * Lists are written as JSON strings; a null list is written as the JSON text "null".
     */
    @Override
    public void savedInstanceState(Bundle outState) {
        outState.putBoolean("isUpdate", isUpdate);
        outState.putString("config", config);
        outState.putString("categoryId", categoryId);
        outState.putString("search", ValidateUtils.string(binding.editSearch));
        outState.putString("marketsMenu", new Gson().toJson(marketsMenu));
        outState.putString("marketsList", new Gson().toJson(marketsList));
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

        if (savedInstanceState != null) {

            isUpdate = savedInstanceState.getBoolean("isUpdate", false);
            config = savedInstanceState.getString("config", "campaign_bzbs");
            categoryId = savedInstanceState.getString("categoryId");
            binding.editSearch.setText(savedInstanceState.getString("search"));

            // Lists are restored only if a load had been started, and the same rule as
            // successMenuAndList picks the shown state: both lists must be non-empty, otherwise
            // the empty image and text are shown.
            if (isUpdate) {

                marketsMenu = new Gson().fromJson(savedInstanceState.getString("marketsMenu"), new TypeToken<ArrayList<MarketPlaceMenuModel>>() {}.getType());
                marketsList = new Gson().fromJson(savedInstanceState.getString("marketsList"), new TypeToken<ArrayList<MarketPlaceListModel>>() {}.getType());

                if (ValidateUtils.sizeOf(marketsMenu) > 0 && ValidateUtils.sizeOf(marketsList) > 0) {
                    flowLayoutUtils.content();
                } else {
                    flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                    flowLayoutUtils.setText(getString(R.string.text_empty));
                }
            }

            // On restore the children are looked up by container id instead of being created
            // again.
            menuFragment = (MarketMenuFragment) getChildFragmentManager().findFragmentById(R.id.container_menu);
            listFragment = (MarketListFragment) getChildFragmentManager().findFragmentById(R.id.container_list);
            setup();

        } else {

            // Fresh start: each child is added in its own transaction; commit runs asynchronously,
            // so the children may not be attached yet when setup runs.
            menuFragment = MarketMenuFragment.newInstance();
            FragmentTransaction menuTransaction = getChildFragmentManager().beginTransaction();
            menuTransaction.replace(R.id.container_menu, menuFragment);
            menuTransaction.commit();

            listFragment = MarketListFragment.newInstance();
            FragmentTransaction listTransaction = getChildFragmentManager().beginTransaction();
            listTransaction.replace(R.id.container_list, listFragment);
            listTransaction.commit();

            setup();
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
    }

    /**
     * Binds the presenter to this view and calls progress() so that state shows until a callback
     * or a restore changes it.
     */
    public void init() {
        presenter.initView(this);

        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();

        // Acts only when there is text; setting it to "" also reaches the watcher from setup with
        // count 0, and the list is then reloaded with an empty search and the keyboard hidden.
        binding.imgClear.setOnClickListener(v -> {
            if (binding.editSearch.getText().toString().length() != 0) {
                binding.editSearch.setText("");
                listFragment.setConfig(categoryId, config, ViewUtils.string(binding.editSearch));
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
            }
        });

        // Returns true for every search action, including one on an empty box, so the editor's
        // default handling is skipped; other actions return false. Only non-empty text reloads the
        // list.
        binding.editSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.editSearch.getText().toString().length() > 0) {
                    listFragment.setConfig(categoryId, config, ViewUtils.string(binding.editSearch));
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
                }
                handled = true;
            }
            return handled;
        });
    }

    public void setup(){

        flowLayoutUtils.retryCallback(this::callServiceInitial);

        // position indexes marketsMenu, so it relies on the menu fragment showing items in the
        // order passed to setMenu in updateView.
        menuFragment.setOnTabItemListener((v, position) -> {

            MarketPlaceMenuModel menu = marketsMenu.get(position);

            // Label is built as "<id|name>", e.g. id 12 and name Food give "<12|Food>".
            App.trackEvent("Marketplace Category",
                    "Click Category",
                    String.format("<%1$s|%2$s>", menu.getId(), menu.getName()));

            config = ValidateUtils.notEmptyOrNull(menu.getList_config())
                    ? menu.getList_config()
                    : "campaign_bzbs";

            categoryId = menu.getId();

            listFragment.setConfig(categoryId, config, ViewUtils.string(binding.editSearch));
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // count 0 means no new characters replaced the changed range, so this fires on
            // deletions only: a backspace on "shoe" gives start 3, before 1, count 0 and reloads
            // with "sho". Typing reloads nothing; only the search action does.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (count == 0)
                    listFragment.setConfig(categoryId, config, ViewUtils.string(binding.editSearch));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void select() {
        select(null);
    }

    /**
     * Any call first overwrites pendingCategoryId, so select(null) drops a pending category.
     * Before the first load the category is kept pending for updateView; afterwards a non-null
     * category is applied to the menu immediately.
     */
    public void select(String categoryId) {

        this.pendingCategoryId = categoryId;

        if (isUpdate) {

            if (categoryId != null) {
                menuFragment.setSelectCategory(categoryId);
                this.pendingCategoryId = null;
            }

        } else {
            isUpdate = true;
            callServiceInitial();
        }
    }

    /**
     * Shows progress, then requests the menu and list with the current categoryId. Also used as
     * the retry action and after a language change.
     */
    final void callServiceInitial() {

        flowLayoutUtils.progress();

        // Sends "menu_bzbs" as the menu config together with the current config and categoryId, so
        // a reload keeps the last chosen category.
        presenter.callServiceMenuAndList("https://api.shop.example/",
                UserPref.Get.tokenBuzz(),
                "menu_bzbs",
                config,
                categoryId,
                null,
                true);
    }

    /**
     * Left empty; the loading and error states are set through flowLayoutUtils in
     * callServiceInitial and the two result callbacks.
     */
    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The menu must be filled before the pending category is selected; clearing it afterwards
     * means it is applied once.
     */
    private void updateView(){
        menuFragment.setMenu(marketsMenu);
        listFragment.setMarkets(marketsList);
        if (this.pendingCategoryId != null) {
            menuFragment.setSelectCategory(pendingCategoryId);
            this.pendingCategoryId = null;
        }
    }

    /**
     * Both lists are stored even when response is null or a list is empty. The display changes
     * only for a non-null response, and content needs both lists non-empty: 5 menu items but 0
     * listings shows the empty state. A null response leaves the state that callServiceInitial
     * set.
     */
    @Override
    public void successMenuAndList(@org.jetbrains.annotations.Nullable MarketMenuAndListPresenter.ResponseService response, @NotNull ArrayList<MarketPlaceMenuModel> marketsMenu, @NotNull ArrayList<MarketPlaceListModel> marketsList) {
        this.marketsMenu = marketsMenu;
        this.marketsList = marketsList;
        if (response != null) {
            if (ValidateUtils.sizeOf(marketsMenu) > 0 && ValidateUtils.sizeOf(marketsList) > 0) {
                flowLayoutUtils.content();
                updateView();
            } else {
                flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            }
        }
    }

    @Override
    public void failureMenuAndList(@NotNull ResponseModel response) {

        // A lost connection gets the localized internet message; any other failure shows the text
        // the response carries.
        flowLayoutUtils.empty();

        if (response.getType() == ResponseModel.Type.NoConnection) {
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.alert_internet));
        } else {

            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(response.getResult());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while started, so language events sent while stopped are not
        // received.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void EventLanguageUpdate(EventLanguage event) {

        // Refreshes the hint text and resends the request with the current config and category so
        // the content follows the new language.
        if (event != null && event.isUpdate()) {
            binding.editSearch.setHint(getString(R.string.market_list_txt_search));
            callServiceInitial();
        }
    }

}
