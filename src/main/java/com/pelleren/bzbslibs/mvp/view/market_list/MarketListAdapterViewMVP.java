/*
 * Declares the pair of contracts between a market list item's presenter and its row view.
 */
package com.pelleren.bzbslibs.mvp.view.market_list;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.v2.common.BasePresenter;

public interface MarketListAdapterViewMVP {
    /**
     * The presenter receives one market list item with the colours and texts to show, and it
     * drives a ViewUiMenuList.
     */
    interface PresenterMenuList extends BasePresenter<ViewUiMenuList> {
        void initialMarketList(MarketPlaceListModel item, int colorPrice, int background_buttonStatus_default, int background_buttonStatus_change, String text_typeDraw, String text_typeFree, String text_typeDeal, String text_typeFormatBuy, String text_typeSurvey, String text_typeInterfaceGet, String text_typeInterfaceUse, String text_typeFormatDefault, String text_seeMoreButton, String text_addToCartButton, String day_cp_remain, String ep_cp_remain, String tb_cp_remain_shot, String fast_sale, String sold_out, String alertNew, String alertNewDeal, String alertNewSurvey, String alertNewApp);
    }

    /**
     * The row view exposes only setters, for visibility, colours and texts, so the presenter
     * decides every value it shows.
     */
    interface ViewUiMenuList {
        void hideTypeDiscountAndUserPoint(boolean hide);

        void hidePriceAndFullPrice(boolean hide);

        void setTextColorTypeDiscount(int color);

        void setBackgroundButtonStatus(int color);

        void setTextTypeDiscount(String text);

        void setTextButtonStatus(String text);

        void setTextUsedPoint(String text);

        void setTextCampaignAlert(String text);
    }
}
