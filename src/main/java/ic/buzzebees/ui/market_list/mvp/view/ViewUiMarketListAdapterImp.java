/*
 * Declares the two contracts for a single market-list row. The presenter side takes a
 * MarketPlaceListModel through initialMarketList, and the row view side exposes setters for
 * button, discount, alert and used-point text and colours, plus boolean switches for which parts
 * are shown.
 */
package ic.buzzebees.ui.market_list.mvp.view;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

public interface ViewUiMarketListAdapterImp {

    interface PresenterMenuList{
        void initialMarketList(MarketPlaceListModel model);
    }
    interface ViewUiMenuList{

        void setBackgroundButtonStatus(Integer res);
        void setTextButtonStatus(String msg);
        void setTextTypeDiscount(String msg);
        void setTextColorTypeDiscount(Integer res);
        void setTextCampaignAlert(String msg);
        void setTextUsedPoint(String msg);
        void hideTypeDiscountAndUserPoint(boolean hideTypeDiscountAndUserPoint);
        void hidePriceAndFullPrice(boolean hidePriceAndFullPrice);
        void setListTypeEventAndMedia(boolean listTypeEventAndMedia);

    }
}
