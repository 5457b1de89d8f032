/*
 * Turns one market-list item into the settings of a row view: which price blocks are hidden, the
 * discount label, button text and colors, point text and a campaign alert. It branches on the
 * item's type code, a string compared with equals, then on its remaining days, stock and days
 * since start. initView must be called before initialMarketList, which calls the stored view
 * throughout. The caller supplies the colors as resource ids and every label as a ready string.
 */
package com.pelleren.bzbslibs.mvp.view.market_list;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.pelleren.bzbslibs.R;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.FormatterUtils;

public class MarketListAdapterViewPresenter implements MarketListAdapterViewMVP.PresenterMenuList{

    /**
     * Used to resolve color ids and plural strings.
     */
    private final Context mContext;
    public MarketListAdapterViewMVP.ViewUiMenuList view;
    private String deviceAppId;

    public MarketListAdapterViewPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initView(MarketListAdapterViewMVP.ViewUiMenuList view) {
        this.view = view;
    }

    @Override
    public void deviceAppId(String device_app_id) {
        this.deviceAppId = device_app_id;
    }

    /**
     * colorPrice and the two background arguments are color resource ids, resolved with
     * ContextCompat.getColor. The other String arguments are labels or format strings chosen by
     * type and alert rules.
     */
    @Override
    public void initialMarketList(MarketPlaceListModel item, int colorPrice, int background_buttonStatus_default, int background_buttonStatus_change, String text_typeDraw, String text_typeFree, String text_typeDeal, String text_typeFormatBuy, String text_typeSurvey, String text_typeInterfaceGet, String text_typeInterfaceUse, String text_typeFormatDefault, String text_seeMoreButton, String text_addToCartButton, String day_cp_remain, String ep_cp_remain, String tb_cp_remain_shot, String fast_sale, String sold_out, String alertNew, String alertNewDeal, String alertNewSurvey, String alertNewApp){

        // Both blocks are reset to shown first, so the result depends only on this item and not on
        // an earlier call.
        view.hideTypeDiscountAndUserPoint(false);
        view.hidePriceAndFullPrice(false);

       // Types "2" and "3" keep both blocks shown, "9" hides both, and every other code hides only
       // price and full price.
       if(item.getType().equals("2") || item.getType().equals("3")){

       }
        else if(item.getType().equals("9")){
            view.hidePriceAndFullPrice(true);
            view.hideTypeDiscountAndUserPoint(true);
        }
        else{
            view.hidePriceAndFullPrice(true);
        }

        // The default color and background are set for every type; only type "8" without point
        // type "use" overrides the background below.
        view.setTextColorTypeDiscount(ContextCompat.getColor(mContext, colorPrice));
        view.setBackgroundButtonStatus(ContextCompat.getColor(mContext, background_buttonStatus_default));
        if(item.getType().equals("0")){
            view.setTextTypeDiscount(text_typeDraw);
            view.setTextButtonStatus(text_seeMoreButton);
        }
        else if(item.getType().equals("1")){
            view.setTextTypeDiscount(text_typeFree);
            view.setTextButtonStatus(text_seeMoreButton);
        }
        else if(item.getType().equals("2")){
            view.setTextTypeDiscount(text_typeDeal);
            view.setTextButtonStatus(text_seeMoreButton);
        }
        else if(item.getType().equals("3")){
            // text_typeFormatBuy must hold one format slot. The discount is cast to int before
            // formatting, so 150.7 is shown from 150.
            view.setTextTypeDiscount(String.format(text_typeFormatBuy,
                    FormatterUtils.formatter.format((int) item.getDiscount())
                    ));
            view.setTextButtonStatus(text_addToCartButton);
        }
        else if(item.getType().equals("5") || item.getType().equals("6")){
            view.setTextColorTypeDiscount(ContextCompat.getColor(mContext, colorPrice));
            view.setTextTypeDiscount(text_typeSurvey);
            view.setTextButtonStatus(text_seeMoreButton);
            // The plural form is chosen by the integer points per unit, which also fills the
            // placeholder; for example, 1 point selects the singular form.
            view.setTextUsedPoint(mContext.getResources().getQuantityString(R.plurals.market_list_point, (int) item.getPointPerUnit(), String.valueOf((int) item.getPointPerUnit())));
        }
        else if(item.getType().equals("8")){
            view.setTextTypeDiscount(text_typeInterfaceGet);
            view.setTextButtonStatus(text_seeMoreButton);
            // With point type "use", only the label changes. Any other point type keeps the get
            // label, switches to the change background and shows the points.
            if(item.getPointType().equals("use")) {
                view.setTextTypeDiscount(text_typeInterfaceUse);

            } else {
                view.setTextColorTypeDiscount(ContextCompat.getColor(mContext, colorPrice));
                view.setBackgroundButtonStatus(ContextCompat.getColor(mContext, background_buttonStatus_change));
                view.setTextUsedPoint(mContext.getResources().getQuantityString(R.plurals.market_list_point, (int) item.getPointPerUnit(), String.valueOf((int) item.getPointPerUnit())));
            }

        }
        else if(item.getType().equals("9")){
            view.setTextButtonStatus(text_seeMoreButton);
        }
        else{
            // This branch covers type "4", "7" and any unknown code, using the default format with
            // the truncated discount.
            view.setTextButtonStatus(text_seeMoreButton);
            view.setTextTypeDiscount(String.format(text_typeFormatDefault, FormatterUtils.formatter.format((int) item.getDiscount())));

        }


        int days = item.getDayRemain();
        int dayProceed = item.getDayProceed();
        double qty = item.getQty();

        // The alert is cleared first, so it stays empty when none of the rules below match. The
        // rules are tried in order and the first match wins.
        view.setTextCampaignAlert(null);
        if(days > 0 && days <= 1)
        {
            // Day rules come before stock rules. For example, with 2 days left and qty 0 the alert
            // is ep_cp_remain, not sold_out.
            view.setTextCampaignAlert(day_cp_remain);
        }
        else if(days > 0 && days <= 2)
        {
            view.setTextCampaignAlert(ep_cp_remain);
        }
        else if(days > 0 && days <= 3)
        {
            view.setTextCampaignAlert(tb_cp_remain_shot);
        }

        else if(qty < 10 && qty > 0)
        {
            // This is reached only when days is 0 or less, or more than 3; qty between 0 and 10,
            // exclusive, counts as low stock.
            view.setTextCampaignAlert(fast_sale);
        }
        else if(qty <= 0)
        {
            // Zero or negative quantity is sold out.
            view.setTextCampaignAlert(sold_out);
        }
        else if(dayProceed <= 1 && qty > 0)
        {
            // An item with dayProceed of 1 or less and stock left is new, whatever its type.
            view.setTextCampaignAlert(alertNew);
        }
        else if(dayProceed <= 3 && qty > 0 && !item.getType().equals("4") && !item.getType().equals("5") && !item.getType().equals("6"))
        {
            // Types "4", "5" and "6" are excluded here. Type "4" with dayProceed 2 or 3 therefore
            // gets no alert.
            view.setTextCampaignAlert(alertNewDeal);
        }
        else if(dayProceed <= 3 && qty > 0 && item.getType().equals("5"))
        {
            view.setTextCampaignAlert(alertNewSurvey);
        }
        else if(dayProceed <= 3 && qty > 0 && item.getType().equals("6"))
        {
            view.setTextCampaignAlert(alertNewApp);
        }
    }

}
