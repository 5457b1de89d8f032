/*
 * Fills one market-list row view from a single MarketPlaceListModel. It first resets the
 * visibility flags, then picks the discount text, button text, colours and point text from the
 * item's type string. Last, it shows at most one campaign alert, chosen from days remaining, days
 * since start and quantity. `init` must supply the view before `initialMarketList` runs, because
 * every step calls methods on `view`.
 */
package ic.buzzebees.ui.market_list.mvp.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.FormatterUtils;

import ic.buzzebees.R;
import ic.buzzebees.ui.market_list.mvp.view.ViewUiMarketListAdapterImp;

public class PresenterUiMarketListAdapterImp implements ViewUiMarketListAdapterImp.PresenterMenuList {

    private final Context mContext;
    public ViewUiMarketListAdapterImp.ViewUiMenuList view;

    public PresenterUiMarketListAdapterImp(Context mContext){
        this.mContext = mContext;
    }

    public void init(ViewUiMarketListAdapterImp.ViewUiMenuList view) {
        this.view = view;
    }

    @Override
    public void initialMarketList(MarketPlaceListModel market) {
        // Each type branch below sets only some of these flags, so resetting all three first stops
        // flags set for an earlier item from carrying over to this one.
        view.hideTypeDiscountAndUserPoint(false);
        view.hidePriceAndFullPrice(false);
        view.setListTypeEventAndMedia(false);

        // Types "2" and "3" keep price and full price visible
        if(!market.getType().equals("2") && !market.getType().equals("3")){
            // Type "9" hides both price and discount/point; any other type except "2" and "3"
            // hides only the price. For example, type "0" hides the price but keeps the discount
            // label.
            if(market.getType().equals("9")){
                view.hidePriceAndFullPrice(true);
                view.hideTypeDiscountAndUserPoint(true);

            } else {
                view.hidePriceAndFullPrice(true);
            }
        }

        // Display Draw
        view.setTextColorTypeDiscount(ContextCompat.getColor(mContext, R.color.market_list_price));
        // These default colours hold unless a branch overrides them, which only types "5"/"6" and
        // type "8" with a non-"use" point type do.
        view.setBackgroundButtonStatus(ContextCompat.getColor(mContext, R.color.market_list_button));
        if(market.getType().equals("0")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_draw));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
        } else {
            if(market.getType().equals("1")){
                view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_free));
                view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
            } else {
                if(market.getType().equals("2")){
                    view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_get));
                    view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
                } else if(market.getType().equals("3")){
                    // Type "3" is the only type that formats `getDiscount()` into the percent-off
                    // text and switches the button to add-to-cart.
                    view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_percent_off, FormatterUtils
                            .formatter.format(market.getDiscount())));
                    view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_add_to_cart));
                } else {

                    if(market.getType().equals("5") || market.getType().equals("6")){

                        view.setTextColorTypeDiscount(ContextCompat.getColor(mContext, R.color.market_list_button));
                        view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_earn));
                        view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
                        // `getPointPerUnit()` is cast to int, which truncates it; the same value
                        // picks the plural form and is shown. For example, 2.7 becomes "2" with
                        // the plural form for 2.
                        view.setTextUsedPoint(mContext.getResources().getQuantityString(R.plurals
                                .market_list_point, (int)market.getPointPerUnit(), String.valueOf(
                                (int)market.getPointPerUnit())));


                    } else {
                        if(market.getType().equals("8")){
                            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_get));
                            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
                            // For type "8" the "get" text set just above is replaced by "free"
                            // when the point type is "use". Otherwise the point text is shown, and
                            // both the discount text and the button take the button colour.
                            if(market.getPointType().equals("use")){
                                view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_free));

                            }else{
                                view.setTextColorTypeDiscount(ContextCompat.getColor(mContext, R.color.market_list_button));
                                view.setBackgroundButtonStatus(ContextCompat.getColor(mContext, R.color.market_list_button));

                                view.setTextUsedPoint(mContext.getResources().getQuantityString(R.plurals
                                        .market_list_point, (int)market.getPointPerUnit(), String.valueOf(
                                        (int)market.getPointPerUnit())));

                            }
                        } else if(!market.getType().equals("9") && !market.getType().equals("10")) {
                            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
                            view.setListTypeEventAndMedia(true);
                        } else{
                            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
                            view.setListTypeEventAndMedia(true);
                        }


                    }
                }
            }
        }

        //Display Campaign Alert
        int dayRemain = market.getDayRemain();
        int dayProceed = market.getDayProceed();
        double itemQty = market.getQty();

        // The alert is cleared first; if none of the conditions below match, it stays null.
        view.setTextCampaignAlert(null);

        // The chain is a priority order, and only the first match is shown. A dayRemain of 1 to 3
        // wins over everything, so dayRemain 2 with quantity 0 shows the two-day text, not
        // sold-out. A dayRemain of zero or below moves on to the quantity checks.
        if(dayRemain > 0 && dayRemain <=1){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_day_remain1));
        } else if (dayRemain > 0 && dayRemain <=2) {
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_day_remain2));
        } else if (dayRemain > 0 && dayRemain <=3) {
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_day_remain3));
        }else if (itemQty < 10 && itemQty > 0
                && !market.getType().equals("9")
                && !market.getType().equals("10")){
            // Quantity is a double, so any value strictly between 0 and 10 counts as selling fast.
            // Types "9" and "10" are left out of both quantity alerts.
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_sell_fast));
        } else if (itemQty <= 0
                && !market.getType().equals("9")
                && !market.getType().equals("10")){
            // Types "9" and "10" with a quantity of zero or less skip this branch. Every later
            // branch needs a quantity above 0, so these items end with no alert.
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_sold_out));
        } else if (dayProceed <= 1 && itemQty > 0){
            // A dayProceed of 1 or less (including 0 or negative) gives the "new" alert for any
            // type with stock. Only 2 or 3 reaches the checks below.
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new));
        } else if (dayProceed <= 3 && itemQty > 0
                && !market.getType().equals("4")
                && !market.getType().equals("5")
                && !market.getType().equals("6")){
            // Type "4" is excluded here and matches none of the later branches, so it gets no
            // new-deal style alert. For example, type "5" with dayProceed 3, quantity 20 and
            // dayRemain 10 falls through to the survey alert.
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new_deal));
        } else if (dayProceed <= 3 && itemQty > 0
                && market.getType().equals("5")){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new_survey));
        } else if (dayProceed <= 3 && itemQty > 0
                && market.getType().equals("6")){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new_app));
        }
    }


}
