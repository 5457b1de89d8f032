/*
 * Defines the contract between a market-detail screen and its presenter as two nested interfaces,
 * ViewUiMarketDetail and PresenterUiMarketDetail, plus the enums that travel between them. The
 * presenter receives its view through init and works on MarketPlaceDetailModel and ProfileModel
 * data. The view's methods take these enums so the screen can pick what to show, such as a redeem
 * error kind, a point display mode or a button state.
 */
package ic.buzzebees.ui.market_detail.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.profile.ProfileModel;

import ic.buzzebees.models.ExtraModel;
import ic.buzzebees.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;

import java.util.List;

public interface ViewUiMarketDetailImp {

    /**
     * Passed to redeemError together with an Intent, naming which redeem case occurred.
     */
    enum RedeemType {
        RemainingDate, SoldOut, PointNotEnough, ProfileNoFill, SelectColor, SelectSize, InvalidQty, QtyNotEnough
    }

    /**
     * Passed to showPoint along with a CampaignType.
     */
    enum PointType {
        Baht, Point, All, Disable
    }

    /**
     * Given to setTextRedeem with the button text.
     */
    enum ButtonType {
        RemainingDate, NoConditionPass, Pass
    }

    /**
     * Used by showDialogCondition and showPoint.
     */
    enum CampaignType {
        DRAW, FREE, DEAL, BUY, BID, NATIVE_SURVEY, BOOKING, INTERFACE, INTERFACE_8_WEB, INTERFACE_8_API, INTERFACE_8_SURVEY, EVENT, MEDIA, NONE
    }

    /**
     * The only argument of redeemActionDelivery.
     */
    enum RedeemDeliveryActionType {
        ProfileNoFill, AddressDialog
    }

    interface ViewUiMarketDetail {
        void redeemError(Intent intent, RedeemType redeemType);

        void showDialogCondition(MarketPlaceDetailModel markePlaceDetailModel, CampaignType campaignType);

        void showCalculatePoint();

        void showPoint(PointType pointType, CampaignType campaignType);

        void callServiceRedeem();

        void setTextRedeem(String text, ButtonType buttonType);

        void setupWidgetSpinner(boolean isRedeemDialog);

        void setSpinnerColor(List<String> colorStringList);

        void setSpinnerSize(List<String> sizeStringList);

        void shareSuccess(String message, Integer points);

        void setComment(String txtComment, String message, Integer points);

        void setLike(String txtLike, boolean like, String message, Integer points);

        void setExtra(ExtraModel extraModel);

        /**
         * WebType is declared on the presenter class PresenterUiMarketDetailImp, not in this
         * interface.
         */
        void openWebsite(String url, PresenterUiMarketDetailImp.WebType webType);

        void openWebsiteType7(String url, MarketPlaceDetailModel detailModel);

        void redeemActionDelivery(RedeemDeliveryActionType redeemDelivery);
    }

    interface PresenterUiMarketDetail {

        void clickShare(String postId, String campaignId);

        /**
         * Supplies the view instance this presenter works with.
         */
        void init(ViewUiMarketDetail viewUiMarketDetail);

        void initial(MarketPlaceDetailModel markePlaceDetailModel);

        void updateShippingAddress(ProfileModel profileModel);

        void redeemAfterConfirmDialogCondition(MarketPlaceDetailModel markePlaceDetailModel);

        void showCondition(MarketPlaceDetailModel markePlaceDetailModel);

        void selectColor(int position);

        /**
         * Quantity and size are given as spinner positions, not values, with the campaign id
         * passed as a separate string.
         */
        void redeem(MarketPlaceDetailModel markePlaceDetailModel, int qtyPositionSpinner,int sizePositionSpinner, String cmp_id);

        void initialPointBaht();

        void clickLike();
    }
}
