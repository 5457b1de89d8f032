/*
 * Shows a market place item's details. It takes a JSON-encoded model from the launch intent and
 * asks MarketDetailPresenter for the full detail. Then it attaches an ads or a standard detail
 * fragment chosen by the item's type. The model and a loading flag are kept across recreation
 * through the saved-state bundle, which decides whether the detail is requested again. The toolbar
 * basket shows only for types other than "5" and "6" and only when a user token exists. The flow
 * layout switches between progress, content and empty states.
 */
package ic.buzzebees.ui.market_detail.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityMarketDetailBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailAdsFragment;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailFragment;
import ic.buzzebees.utils.FlowLayoutUtils;
import ic.buzzebees.utils.ResumeUtils;
import ic.buzzebees.utils.ToolbarDetailUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MarketDetailActivity extends BaseActivity implements MarketDetailMVP.View {

    @Inject
    Gson gson;

    private ActivityMarketDetailBinding binding;
    private MarketDetailPresenter presenter;

    @Inject Dialog progress;
    @Inject RedeemActionMVP.Presenter redeemActionPresenter;
    @Inject FlowLayoutUtils flowLayoutUtils;

    /**
     * Holds the launch model first, then whatever successDetail or a restored state supplies.
     */
    private MarketPlaceDetailModel market;
    private ToolbarDetailUtils toolbarDetailUtils;

    /**
     * Null until the first successDetail. Its presence decides whether later details are pushed
     * into it and whether hideProgress shows content or the empty state.
     */
    private Fragment fragment;

    /**
     * Writes the list model as JSON under "market". extra() reads it back as a
     * MarketPlaceDetailModel, so only JSON fields whose names match the detail model carry over.
     */
    public static Intent createIntent(Context mContext, MarketPlaceListModel market) {
        Intent intent = new Intent(mContext, MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("market", new Gson().toJson(market));
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Only the ID is set, which is enough for createLayout to request the full detail.
     */
    public static Intent createIntent(Context mContext, String id) {
        Intent intent = new Intent(mContext, MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        MarketPlaceListModel market = new MarketPlaceListModel();
        market.setID(id);
        bundle.putString("market", new Gson().toJson(market));
        intent.putExtras(bundle);
        return intent;
    }



    @Override
    public void inject(@NotNull ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        // Reads the JSON placed by either createIntent, so the intent must carry the "market"
        // extra.
        market = gson.fromJson(getIntent().getExtras().getString("market"), MarketPlaceDetailModel.class);
    }

    @Override
    public int getLayoutResource() {
        // Sets the content view as a side effect, so binding exists before any later lifecycle
        // step uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_detail);
        return useBinding;
    }

    @Override
    public void savedInstanceState(@NotNull Bundle state) {
        // Blanks the extra of each related item before serialising, so those values are not
        // carried into the saved state.
        if (ValidateUtils.sizeOf(market.getRelated()) > 0) {
            for (int i = 0; i < market.getRelated().size(); i++) {
                market.getRelated().get(i).setExtra("");
            }
        }
        state.putString("market", new Gson().toJson(market));
        // Records whether the flow layout was still in progress. Both restoreInstanceState and
        // createLayout read this flag.
        state.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
    }

    @Override
    public void restoreInstanceState(@Nullable Bundle state) {
        // Restores nothing when the state or its saved JSON is missing or empty, and keeps the
        // model read from the intent.
        if(state != null && ValidateUtils.notEmptyOrNull(state.getString("market", ""))) {
            market =  new Gson().fromJson(state.getString("market", ""), MarketPlaceDetailModel.class);
            if (ValidateUtils.notEmptyOrNull(market)) {
                // Falls back to the header string when the agency name is empty or null.
                toolbarDetailUtils.setTitle(ValidateUtils.notEmptyOrNull(market.getAgencyName()) ? market.getAgencyName() : getString(R.string.header_market_detail));
                // The "5"/"6" rule matches successDetail.
                if ("5".equals(market.getType()) || "6".equals(market.getType())) {
                    ViewUtils.gone(binding.toolbarMain.layoutBasket);
                } else {
                    if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                        ViewUtils.visible(binding.toolbarMain.layoutBasket);
                    }
                }

                // A recreation during loading shows progress again, because createLayout
                // re-requests the detail in that case.
                if (state.getBoolean("isLoadingFlow", false)) {
                    flowLayoutUtils.progress();
                } else if (ValidateUtils.notEmptyOrNull(market)) {
                    flowLayoutUtils.content();
                } else {
                    flowLayoutUtils.empty();
                }
            }
        }



    }

    @Override
    public void createLayout(@Nullable Bundle state) {
        init();
        setup();

        // A fresh start, or a recreation while details were still loading, requests details.
        // Otherwise, after recreation, the model comes from the saved state instead.
        if (state == null || state.getBoolean("isLoadingFlow", false)) {
            presenter.callServiceDetailRelate("https://api.vendor.example/", ValidateUtils.value(market.getID()));
        }

        setSupportActionBar(binding.toolbarMain.toolbar);
    }

    public void init() {
        // The presenter reports back to this activity through initView, calling successDetail,
        // hideProgress and the other view methods.
        presenter = new MarketDetailPresenter(mActivity);
        presenter.initView(this);
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        setSupportActionBar(binding.toolbarMain.toolbar);
        setToolbarShowHome();
        flowLayoutUtils.init(binding.flowLayout, true);
        // The screen starts in progress until hideProgress picks content or empty.
        flowLayoutUtils.progress();
    }

    public void setup() {
        // Hides the basket for users without a token. successDetail and restoreInstanceState show
        // it again only when a token exists.
        if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            ViewUtils.gone(binding.toolbarMain.layoutBasket);
        }
        toolbarDetailUtils.setBasket();
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }



    @Override
    public void successDetail(@NotNull ResponseModel response, @NotNull MarketPlaceDetailModel market) {
        this.market = market;
        toolbarDetailUtils.setTitle(ValidateUtils.notEmptyOrNull(market.getAgencyName()) ? market.getAgencyName() : getString(R.string.header_market_detail));


        // Types "5" and "6" are shown as ads without a basket
        if (fragment != null) {
            if (market.getType().equals("5") || market.getType().equals("6")) {
                ViewUtils.gone(binding.toolbarMain.layoutBasket);
                ((MarketDetailAdsFragment)fragment).setupView(market);
            } else {

                ((MarketDetailFragment)fragment).setupView(market);

                // A basket is shown only to users holding a token, even for non-ad types.
                if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                    ViewUtils.visible(binding.toolbarMain.layoutBasket);
                }

            }


        } else {
            if (market.getType().equals("5") || market.getType().equals("6")) {
                ViewUtils.gone(binding.toolbarMain.layoutBasket);
                fragment = MarketDetailAdsFragment.newInstance(market);
                replaceFragment(fragment);
            } else {
                fragment = MarketDetailFragment.newInstance(market);
                replaceFragment(fragment);

                // Same token rule as the update branch, applied when the fragment is first
                // attached.
                if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                    ViewUtils.visible(binding.toolbarMain.layoutBasket);
                }

            }

        }
    }

    @Override
    public void failureDetail(@NotNull ResponseModel response) {

    }

    @Override
    public void alertInternet() {
    }


    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

        // Chooses content when a detail fragment was attached, and the empty state otherwise.
        if (fragment != null) {
            flowLayoutUtils.content();

        } else {
            flowLayoutUtils.empty();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the keyboard when touching outside the focused EditText
        View v = getCurrentFocus();
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP
                        || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            // Gets the focused view's top-left corner in screen coordinates.
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns the raw screen touch into the view's parent coordinates. For example, a view
            // with left 40 that sits at screen x 100, touched at raw x 130, gives x = 130 + 40 -
            // 100 = 70, which lies inside if right is at least 70.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            // Only a touch outside the focused field's bounds hides the keyboard.
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ViewUtils.hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    public void showProgressDialog() {
        progress.show();
    }

    public void hideProgressDialog() {
        progress.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base cleanup, so it stops calling back into a destroyed
        // view.
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the basket on every resume; the cart callback below refreshes it again when
        // ResumeUtils reports a cart change.
        toolbarDetailUtils.setBasket();

        ResumeUtils.execute(this, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {

            }

            @Override
            public void cart() {
                toolbarDetailUtils.setBasket();
            }

            @Override
            public void profile() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the base class's callbackManager only when one has been set.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode,  data);
        }
    }
}
