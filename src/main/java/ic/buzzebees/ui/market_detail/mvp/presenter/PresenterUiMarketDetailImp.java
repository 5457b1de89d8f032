/*
 * Drives a market-campaign detail screen. It reads a MarketPlaceDetailModel and uses the
 * campaign's type code to set the redeem button caption, the point display and the colour/size
 * pickers, then handles like, share and redeem taps. init must run before initial, since every
 * step writes to the stored view, and initial creates the action presenter that like and share
 * calls later go through. A redeem passes through redeem, then showCondition, and after the user
 * confirms, redeemAfterConfirmDialogCondition either opens a web page or asks the view to call the
 * redeem service. The colour, size and quantity accepted by redeem are kept in fields and reused
 * when a type "3" campaign opens its web page.
 */
package ic.buzzebees.ui.market_detail.mvp.presenter;

import android.content.Context;

import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionPresenter;
import com.pelleren.libs.models.action.LikePointMarketModel;
import com.pelleren.libs.models.action.SharePointMarketModel;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_detail.MarketStyleFilter;
import com.pelleren.libs.models.market_place.market_detail.Style;
import com.pelleren.libs.models.market_place.market_detail.Subitem;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.models.ExtraModel;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.market_detail.mvp.view.ViewUiMarketDetailImp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for the detail view. It also acts as the view of the action presenter, so like and
 * share results come back through the success and failure callbacks below.
 */
public class PresenterUiMarketDetailImp implements ViewUiMarketDetailImp.PresenterUiMarketDetail, ActionMVP.View {
    /**
     * Passed to the view with each URL built by openWebsite, so the view knows which web flow
     * produced it.
     */
    public enum WebType {
        None, Type3Buy, Type8Web, Type8Survey, Type7Register
    }

    /**
     * Set by init; every method that touches the screen assumes it is already set.
     */
    public ViewUiMarketDetailImp.ViewUiMarketDetail view;
    private Context mContext;
    /**
     * Created in initial, so clickLike and clickShare need initial to have run first.
     */
    private ActionMVP.Presenter actionPresenter;
    private MarketPlaceDetailModel market;
    /**
     * Index 0 of each list is a placeholder, so spinner position n maps to style or size entry
     * n-1.
     */
    private List<String> colorItems, sizeItems;
    /**
     * Set only by redeem when a styled campaign passes the colour, size and quantity checks. Until
     * then they stay null, and openWebsite skips null options.
     */
    private String color;
    private String size;
    private String qty;

    public PresenterUiMarketDetailImp(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void init(ViewUiMarketDetailImp.ViewUiMarketDetail view) {
        this.view = view;
    }

    @Override
    public void initial(MarketPlaceDetailModel market) {
        // Kept so that later taps (like, select colour, expiry) read and update the same model
        // instance.
        this.market = market;
        actionPresenter = new ActionPresenter(mContext);
        actionPresenter.initView(this);

        // Runs before the like, comment and picker setup. initButton's captions do not depend on
        // those steps.
        initButton();
        initialLike();
        initialComment();
        initialColorSize();

        intialExtra();
    }

    /**
     * Parses the campaign's extra JSON with Gson. An empty value or any parse exception falls back
     * to a new ExtraModel, so the view never receives null here.
     */
    private void intialExtra() {
        try {
            if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
                ExtraModel extra = new Gson().fromJson(market.getExtra(), ExtraModel.class);
                view.setExtra(extra);
            } else {
                view.setExtra(new ExtraModel());
            }
        } catch (Exception e) {
            view.setExtra(new ExtraModel());
        }
    }

    private void initialColorSize() {
        // The pickers are shown only when the campaign has a style list; otherwise they are hidden
        // and redeem skips the colour/size checks.
        if (market.getSubCampaignStyle() != null && market.getSubCampaignStyle().getStyles() != null) {
            view.setupWidgetSpinner(true);
            ArrayList<Style> styles = (ArrayList<Style>) market.getSubCampaignStyle().getStyles();
            colorItems = new ArrayList<>();
            // The placeholder goes first so that position 0 means no colour chosen, which redeem
            // rejects as SelectColor.
            colorItems.add(mContext.getString(R.string.market_place_detail_placeholder_spinner_color));
            for (Style style : styles)
                colorItems.add(LanguageUtils.isEnglish(mContext) ? ValidateUtils.value(style.getNameEn()) : style.getName());
            view.setSpinnerColor(colorItems);
            // The size picker holds only its placeholder until selectColor fills it for the chosen
            // colour.
            view.setSpinnerSize(Collections.singletonList(mContext.getString(R.string.market_place_detail_placeholder_spinner_size)));
        } else {
            view.setupWidgetSpinner(false);
        }
    }

    @Override
    public void initialPointBaht() {
        // Maps the type code to a point mode. Codes "0"–"3", "7" and "8" show All; "5"/"6" show
        // Point as a native survey; "9", "10" and any other code (such as "4") show Disable.
        if (market.getType().equals("0"))
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.DRAW);
        else if (market.getType().equals("1"))
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.FREE);
        else if (market.getType().equals("2"))
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.DEAL);
        else if (market.getType().equals("3"))
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.BUY);
        else if (market.getType().equals("5") || market.getType().equals("6"))
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        else if (market.getType().equals("7"))
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.BOOKING);
        else if (market.getType().equals("8"))
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.INTERFACE);
        else if (market.getType().equals("9"))
            view.showPoint(ViewUiMarketDetailImp.PointType.Disable, ViewUiMarketDetailImp.CampaignType.EVENT);
        else if (market.getType().equals("10"))
            view.showPoint(ViewUiMarketDetailImp.PointType.Disable, ViewUiMarketDetailImp.CampaignType.MEDIA);
        else
            view.showPoint(ViewUiMarketDetailImp.PointType.Disable, ViewUiMarketDetailImp.CampaignType.NONE);
    }

    /**
     * Later setTextRedeem calls replace earlier ones, so the last matching rule wins. For example,
     * an expired type "0" campaign first gets the redeem caption, then the expiry caption with
     * ButtonType RemainingDate.
     */
    private void initButton() {
        // Any point type other than "get" shows the point calculation.
        if (market.getPointType() != null && !market.getPointType().equals("get"))
            view.showCalculatePoint();

        // isEnoughPoint compares the model's updated point balance with the cost per unit.
        if (!isEnoughPoint(market)) {
            view.showCalculatePoint();
            if (market.getType().equals("0") || market.getType().equals("1") || market.getType().equals("2"))
                view.setTextRedeem(mContext.getString(R.string.text_add_to_cart), ViewUiMarketDetailImp.ButtonType.Pass);
        }
        // A non-empty custom caption takes precedence over every type-based caption and shows the
        // point display with CampaignType NONE.
        if (market.getCustomCaption() != null && !market.getCustomCaption().equals("")) {
            view.setTextRedeem(market.getCustomCaption(), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NONE);
        } else if (market.getType().equals("0")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.DRAW);
        } else if (market.getType().equals("1")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.FREE);
        } else if (market.getType().equals("2")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.DEAL);
        } else if (market.getType().equals("3")) {
            view.setTextRedeem(mContext.getString(R.string.text_add_to_cart), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.BUY);
        } else if (market.getType().equals("5")) {
            view.setTextRedeem("WATCH AD", ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        } else if (market.getType().equals("6")) {
            view.setTextRedeem("INSTALL", ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        } else if (market.getType().equals("7")) {
            view.setTextRedeem(mContext.getString(R.string.text_subscribe), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.BOOKING);
        } else if (market.getType().equals("8")) {
            view.setTextRedeem(mContext.getString(R.string.text_subscribe), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.INTERFACE);
        } else if (market.getType().equals("9")) {
            view.setTextRedeem("", ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.EVENT);
        } else if (market.getType().equals("10")) {
            view.setTextRedeem("", ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.MEDIA);
        } else {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NONE);
        }

        // Both dates are parsed as longs, with 0 given as the fallback argument. A difference
        // below 1 counts as expired, e.g. expire 500, current 500 gives 0. The condition alert is
        // shown only when the campaign has not expired.
        if (((Long.parseLong(ValidateUtils.value(market.getExpireDate(), 0)) - Long.parseLong(ValidateUtils.value(market.getCurrentDate(), 0))) < 1))
            view.setTextRedeem(mContext.getString(R.string.text_campaign_expire), ViewUiMarketDetailImp.ButtonType.RemainingDate);
        else if (!market.isConditionPass())
            view.setTextRedeem(ValidateUtils.value(market.getConditionAlert()), ViewUiMarketDetailImp.ButtonType.NoConditionPass);
    }

    private void initialLike() {
        // The two trailing nulls carry no point message, since no points are earned on load.
        view.setLike(ValidateUtils.value(market.getPeopleLike()), market.isLike(), null, null);
    }

    private void initialComment() {
        // Shows the campaign's buzz value as the comment count, with no extra message.
        view.setComment(ValidateUtils.value(market.getBuzz()), null, null);
    }

    @Override
    public void selectColor(int position) {
        // Position 0 is the placeholder and leaves the size list as it was. Position 2, for
        // example, picks styles[1] and lists the sizes that MarketStyleFilter returns for that
        // style's value.
        if (position != 0) {
            final int styleIndex = position - 1;
            ArrayList<Style> styles = (ArrayList<Style>) market.getSubCampaignStyle().getStyles();
            sizeItems = new ArrayList<>();
            // The size list again starts with a placeholder, matching the indexSize - 1 lookup in
            // redeem.
            sizeItems.add(mContext.getString(R.string.market_place_detail_placeholder_spinner_size));
            for (Subitem sizeItem : MarketStyleFilter.filterSizeByColor(styles.get(styleIndex).getValue(), styles))
                sizeItems.add(ValidateUtils.value(sizeItem.getName()));
            view.setSpinnerSize(sizeItems);
        }
    }

    @Override
    public void clickLike() {
        // Toggles optimistically: the flag and count change and the view refreshes before the
        // service call, e.g. a liked campaign at "12" becomes unliked at "11".
        if (market.isLike()) {
            market.setIsLike(false);
            int peopleLike = Integer.parseInt(market.getPeopleLike()) - 1;
            market.setPeopleLike(String.valueOf(peopleLike));
        } else {
            market.setIsLike(true);
            int peopleLike = Integer.parseInt(market.getPeopleLike()) + 1;
            market.setPeopleLike(String.valueOf(peopleLike));
        }
        view.setLike(ValidateUtils.value(market.getPeopleLike()), market.isLike(), null, null);
        // Sends the new like state; the server result returns through successLike.
        actionPresenter.callServiceLike("https://api.example/", UserPref.Get.tokenBuzz(),
                market.getID(), market.isLike());
    }

    @Override
    public void clickShare(final String postId, final String campaignId) {
        // Shares under the stored profile's user id; any points earned come back through
        // successShared.
        actionPresenter.callServiceShared("https://api.example/", UserPref.Get.tokenBuzz(),
                UserPref.Get.profile().getUserId(), campaignId);
    }

    @Override
    public void redeem(MarketPlaceDetailModel market, int indexColor, int indexSize, String qty) {
        // Returns without any message when there is no model or UserPref.notUserFunction reports
        // true for this context.
        if (market == null || UserPref.notUserFunction(mContext)) return;
        if (!market.isConditionPass()) return;

        // A null result means checkRedeemError has already shown its own error or alert, so
        // nothing more is shown here.
        String paramRedeem = checkRedeemError(market);
        if (paramRedeem == null)
            return;

        if (market.getSubCampaignStyle() != null && market.getSubCampaignStyle().getStyles() != null) {
            ArrayList<Style> styles = (ArrayList<Style>) market.getSubCampaignStyle().getStyles();
            // Index 0 in either picker is the placeholder, so nothing has been chosen yet.
            if (indexColor == 0) {
                view.redeemError(null, ViewUiMarketDetailImp.RedeemType.SelectColor);
                return;
            } else if (indexSize == 0) {
                view.redeemError(null, ViewUiMarketDetailImp.RedeemType.SelectSize);
                return;
            } else if (qty.equals("0") || qty.length() <= 0) {
                view.redeemError(null, ViewUiMarketDetailImp.RedeemType.InvalidQty);
                return;
            } else {
                // For example, indexColor 2 and indexSize 1 use styles[1]'s value as the colour,
                // and the first filtered size gives both the size value and its stock. A request
                // of "3" against a stock of 2 ends with QtyNotEnough.
                color = styles.get(indexColor - 1).getValue();
                size = MarketStyleFilter.filterSizeByColor(styles.get(indexColor - 1).getValue(), styles).get(indexSize - 1).getValue();
                int sizeQty = MarketStyleFilter.filterSizeByColor(styles.get(indexColor - 1).getValue(), styles).get(indexSize - 1).getQuantity();
                if (Integer.parseInt(qty) > sizeQty) {
                    view.redeemError(null, ViewUiMarketDetailImp.RedeemType.QtyNotEnough);
                    return;
                } else {
                    // Kept for the type "3" web order built after the condition dialog.
                    this.qty = qty;//set amount
                }
            }
        }

        // For delivered items, a missing first name sends the user to fill in the profile first.
        // Types "0", "1", "2" and "8" stop here for the address dialog, and the flow resumes in
        // updateShippingAddress.
        if (market.isDelivered()) {
            if (ValidateUtils.empty(UserPref.Get.profile().getFirstName())) {
                view.redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType.ProfileNoFill);
                return;
            } else if (market.getType().equals("0") || market.getType().equals("1") || market.getType().equals("2") || market.getType().equals("8")) {
                view.redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType.AddressDialog);
                return;
            }
        }

        // Every other case that reaches this point shows the condition dialog.
        showCondition(market);
    }

    @Override
    public void showCondition(MarketPlaceDetailModel market) {
        // Types "1" and "2" both use the FREE dialog. Type "8" is split by interface display
        // ("survey"/"surveyapprove", "api", "web"); any other display value or unlisted type shows
        // no dialog.
        if (market.getType().equals("0"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.DRAW);
        else if (market.getType().equals("1") || market.getType().equals("2"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.FREE);
        else if (market.getType().equals("3"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.BUY);
        else if (market.getType().equals("5") || market.getType().equals("6"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        else if (market.getType().equals("7"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.BOOKING);
        else if (market.getType().equals("8") && (market.getInterfaceDisplay().equals("survey") || market.getInterfaceDisplay().equals("surveyapprove")))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.INTERFACE_8_SURVEY);
        else if (market.getType().equals("8") && market.getInterfaceDisplay().equals("api"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.INTERFACE_8_API);
        else if (market.getType().equals("8") && market.getInterfaceDisplay().equals("web"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.INTERFACE_8_WEB);
        else if (market.getType().equals("9"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.EVENT);
        else if (market.getType().equals("10"))
            view.showDialogCondition(market, ViewUiMarketDetailImp.CampaignType.MEDIA);
    }

    @Override
    public void redeemAfterConfirmDialogCondition(MarketPlaceDetailModel market) {
        // For type "7", the website template's {campaign_id}, {token}, {return_url}, {cancel_url},
        // {locale} and {user_id} placeholders are filled before the view opens it.
        if (market.getType().equals("7")) {
            String website = ValidateUtils.value(market.getWebsite());
            website = website.replace("{campaign_id}", ValidateUtils.value(market.getID()));
            website = website.replace("{token}", UserPref.Get.tokenBuzz())
                    .replace("{return_url}", "payment/bzbs_buy_return_url")
                    .replace("{cancel_url}", "bzbs_cancel_url");
            website = website.replace("{locale}", UserPref.Get.locale());
            website = website.replace("{user_id}", UserPref.Get.login().getUserId());
            try {
                if (!website.startsWith("https://") && !website.startsWith("http://"))
                    website = "https://" + website;
                if (website.contains("?")) website += "&token=" + UserPref.Get.tokenBuzz();
                else website += "?token=" + UserPref.Get.tokenBuzz();
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.openWebsiteType7(website, market);
        } else if (market.getType().equals("3")) {
            // Type "3" sends the colour, size and quantity stored by the last successful redeem
            // check.
            openWebsite(market, color, size, qty, WebType.Type3Buy);
        } else if (market.getType().equals("8") && market.getInterfaceDisplay().equals("web")) {
            openWebsite(market, "", "", "", WebType.Type8Web);
        } else if (market.getType().equals("8") && (market.getInterfaceDisplay().equals("survey") || market.getInterfaceDisplay().equals("surveyapprove"))) {
            openWebsite(market, "", "", "", WebType.Type8Survey);
        } else {
            // Every other type, including type "8" with the "api" display, redeems directly
            // through the view.
            view.callServiceRedeem();
        }
    }

    /**
     * Returns "success" when every check passes, or null after showing the first failure. The
     * checks run in order: expiry, then points, then stock.
     */
    private String checkRedeemError(MarketPlaceDetailModel market) {
        String paramRedeem = null;
        // Uses the same expiry rule as initButton: a date difference below 1 means expired.
        if (((Long.parseLong(ValidateUtils.value(market.getExpireDate(), 0)) - Long.parseLong(ValidateUtils.value(market.getCurrentDate(), 0))) < 1)) {
            view.redeemError(null, ViewUiMarketDetailImp.RedeemType.RemainingDate);
        } else {
            // Because && binds tighter than ||, the point check runs for every type except "3",
            // and for "3" only when the point type is non-null and not "get".
            if (!market.getType().equals("3") ||
                    !market.getType().equals("8") && market.getPointType() != null && !market.getPointType().equals("get")) {
                long lgPoints = UserPref.Get.point().getPoints();
                // A cost of 0 skips the check. A balance of 500 against a cost of 800 shows the
                // not-enough-points alert through DialogApp directly, not through the view.
                if (market.getPointPerUnit() > 0 && lgPoints < market.getPointPerUnit()) {
                    DialogApp dialogApp = new DialogApp(mContext, false, false);
                    dialogApp.showAlertDialog(null,
                            mContext.getString(R.string.alert_point_not_enough),
                            mContext.getString(R.string.txt_close));
                    return paramRedeem;
                }
            }
            try {
                // Both counts must be non-empty. Sold "100" against a quantity of "100" reports
                // SoldOut. A parse exception is logged and the stock check is skipped, so the
                // redeem continues.
                if (market.getItemCountSold() != null && !market.getItemCountSold().equals("") && market.getQuantity() != null && !market.getQuantity().equals("")) {
                    if (Double.valueOf(market.getItemCountSold()) >= Double.valueOf(market.getQuantity())) {
                        view.redeemError(null, ViewUiMarketDetailImp.RedeemType.SoldOut);
                        return paramRedeem;
                    }
                }
            } catch (Exception ex) {
                Logg.e("onRedeem= (Exception|checkRedeemError|paramCampaign.ItemCountSold >= paramCampaign.Quantity):= " + ex);
            }
            paramRedeem = "success";
        }
        return paramRedeem;
    }

    /**
     * A missing updated point counts as enough. Otherwise the point string is parsed and compared
     * with the cost per unit, e.g. "300" against 250 is enough.
     */
    private boolean isEnoughPoint(MarketPlaceDetailModel paramCampaign) {
        return (paramCampaign.getUpdatedPoint() == null || (Integer.parseInt(paramCampaign.getUpdatedPoint().getPoString()) >= paramCampaign.getPointPerUnit()));
    }

    /**
     * Does nothing for a null campaign or an empty website, so the view is told nothing in those
     * cases.
     */
    private void openWebsite(MarketPlaceDetailModel paramCampaign, String color, String size, String qty, WebType webType) {
        if (paramCampaign == null) return;

        boolean isEmpty = ValidateUtils.value(paramCampaign.getWebsite()).equals("");
        try {
            if (!isEmpty) {
                String url = paramCampaign.getWebsite();
                try {
                    // replaceAll treats each placeholder as a regular expression. If any
                    // replacement throws, the URL keeps whatever has been replaced so far and is
                    // still opened.
                    url = url.replaceAll("<uid>", mContext.getString(R.string.facebook_app_id));
                    url = url.replaceAll("<deviceId>", UserPref.Get.android_id());
                    url = url.replaceAll("<userId>", UserPref.Get.login().getUserId());
                    // Fills {CampaignId}, then appends the theme parameter with "&" or "?"
                    // depending on whether a query string already exists.
                    url = url.replace("{CampaignId}", paramCampaign.getID()) + (url.contains("?") ? "&" : "?") + "theme=buzzebees";
                } catch (Exception e) {
                }

                // Each option starts with "&" because it is appended after the token. Colour
                // "red", size "M" and qty "2" give "&type=red&size=M&qty=2".
                String option = "";
                if (color != null && !color.equals(""))
                    option += "&type=" + color;
                if (size != null && !size.equals(""))
                    option += "&size=" + size;
                if (qty != null && !qty.equals(""))
                    option += "&qty=" + qty;

                if (!url.startsWith("https://") && !url.startsWith("http://"))
                    url = "https://" + url;
                // Uses the buy-point token, unlike the type "7" flow. The return_url points back
                // to this campaign by id, and the locale parameter is always appended last.
                if (url.contains("?"))
                    url += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + option + "&return_url=buzzebees-app://views/index?id=" + paramCampaign.getID() + "&header=false";
                else
                    url += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + option + "&return_url=buzzebees-app://views/index?id=" + paramCampaign.getID() + "&header=false";
                url += "&locale=" + UserPref.Get.locale();
                view.openWebsite(url, webType);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void updateShippingAddress(ProfileModel profile) {
        // The profile argument is not read. Once the address has been handled, the redeem service
        // is called directly, without the condition dialog.
        view.callServiceRedeem();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void alertInternet() {
    }

    @Override
    public void successShared(@NotNull ResponseModel responseModel, @NotNull SharePointMarketModel sharePointMarketModel) {
        // Only when the response carries updated points: the cached profile balance is overwritten
        // and the view shows a plural message for the points earned by sharing.
        if (sharePointMarketModel.getBuzzebees() != null && sharePointMarketModel.getBuzzebees().getUpdated_points() != null) {
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(sharePointMarketModel.getBuzzebees().getUpdated_points().getPoints()));
            view.shareSuccess(mContext.getResources().getQuantityString(R.plurals.alert_point, sharePointMarketModel.getBuzzebees().getPoints(), String.valueOf(sharePointMarketModel.getBuzzebees().getPoints())), sharePointMarketModel.getBuzzebees().getPoints());
        }
    }

    @Override
    public void failureShared(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void successLike(@NotNull ResponseModel responseModel, @NotNull LikePointMarketModel likePointMarketModel) {
        // The cached balance is updated and the liked flag forced to true. The count is not
        // changed, because clickLike has already adjusted it.
        if (likePointMarketModel.getBuzzebees() != null && likePointMarketModel.getBuzzebees().getUpdated_points() != null) {
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(likePointMarketModel.getBuzzebees().getUpdated_points().getPoints()));
            market.setIsLike(true);
            view.setLike(ValidateUtils.value(market.getPeopleLike()), market.isLike(),
                    mContext.getResources().getQuantityString(R.plurals.alert_point, likePointMarketModel.getBuzzebees().getPoints(), String.valueOf(likePointMarketModel.getBuzzebees().getPoints())), likePointMarketModel.getBuzzebees().getPoints());
        }
    }

    @Override
    public void successUnLike(@NotNull ResponseModel responseModel, @NotNull LikePointMarketModel likePointMarketModel) {

    }

    @Override
    public void failureLike(@NotNull ResponseModel responseModel) {

    }
}
