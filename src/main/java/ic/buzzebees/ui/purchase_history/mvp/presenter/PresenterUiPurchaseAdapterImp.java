/*
 * Maps one PurchaseModel onto four view calls: the parcel number, status text with its visibility
 * and color resource, message text with its visibility, and the type label. init must hand over a
 * view before initialPurchaseItem runs, because the last step calls that view. The decision runs
 * in stages, and each stage can overwrite the ones before it: per-type defaults, then the expiry
 * status for types 1 to 3, then delivery and shipping changes, then a type 6 override, then
 * privilege or ads message overrides.
 */
package ic.buzzebees.ui.purchase_history.mvp.presenter;

import android.content.Context;

import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.ui.purchase_history.mvp.view.ViewUiPurchaseAdapterImp;

public class PresenterUiPurchaseAdapterImp implements ViewUiPurchaseAdapterImp.PresenterUiPurchase {
    /**
     * Supplies the strings, the plural resources and the language check used for date formatting.
     */
    private final Context mContext;

    /**
     * Receives every display call. It is null until init runs, so initialPurchaseItem must follow
     * init.
     */
    public ViewUiPurchaseAdapterImp.ViewUiPurchase view;

    public PresenterUiPurchaseAdapterImp(Context context) {
        mContext = context;
    }

    public void init(ViewUiPurchaseAdapterImp.ViewUiPurchase viewUiPurchase) {
        view = viewUiPurchase;
    }

    /**
     * Keeps all four display values in locals and sends them to the view only at the end, so each
     * stage below may overwrite what an earlier stage chose.
     */
    @Override
    public void initialPurchaseItem(PurchaseModel purchase) {

        // strType stays null for type 0 and type 8, and message stays null for type 0 unless a
        // later stage sets it. strStatus starts empty so that shipping text can be appended to it.
        String message = null;
        String strType = null;
        String strStatus = "";
        String strParcel = null;
        Integer statusColor = null;

        // The status row is shown unless a branch hides it. isCheckFreeGetBuy marks types 1 to 3
        // so the delivered branch can clear their expiry text before it adds shipping text.
        boolean isDisplayType = true;
        boolean isDisplayMessage = false;
        boolean isDisplayParcel = false;
        boolean isCheckFreeGetBuy = false;

        // For type 0 the status follows the draw: not drawn yet, winner, or not a winner, each in
        // black. The message slot is marked visible even though message is still null here.
        if (purchase.getType() == 0) {
            if (purchase.isHasWinner()) {
                if (purchase.isWinner()) {
                    strStatus = mContext.getString(R.string.purchase_winner);
                    statusColor = R.color.black;
                    isDisplayType = true;
                } else {
                    strStatus = mContext.getString(R.string.purchase_not_winner);
                    statusColor = R.color.black;
                    isDisplayType = true;
                }
            } else {
                strStatus = mContext.getString(R.string.purchase_not_yet_draw);
                statusColor = R.color.black;
                isDisplayType = true;
            }
            isDisplayMessage = true;
        } else if (purchase.getType() == 1) {
            strType = mContext.getString(R.string.purchase_free);
            message = "";
            isDisplayMessage = false;
        } else if (purchase.getType() == 2) {
            strType = mContext.getString(R.string.purchase_deal);
            message = "";
            isDisplayMessage = false;
        } else if (purchase.getType() == 3) {
            strType = mContext.getString(R.string.purchase_add_to_cart);
            message = "";
            isDisplayMessage = false;
        } else if (purchase.getType() == 5) {
            strType = mContext.getString(R.string.purchase_ads);

            message = ValidateUtils.value(purchase.getAdsMessage());
            isDisplayMessage = true;
            isDisplayType = false;
        } else if (purchase.getType() == 6) {
            if (purchase.isInstalledApp()) {
                isDisplayType = false;
            } else {
                isDisplayType = false;
            }
            strType = mContext.getString(R.string.purchase_install);
            message = "";
            isDisplayMessage = true;
        } else if (purchase.getType() == 8) {
            isDisplayMessage = false;
            if (purchase.getPointType() == null) {
                isDisplayType = false;
            } else {
                // The comparison starts from the literal "web", so a null interface display takes
                // the non-web branch and does not throw.
                if ("web".equals(purchase.getInterfaceDisplay())) {
                    isDisplayType = false;
                    if (purchase.getPointType().equals("get")) {
                        isDisplayMessage = true;
                        // The plural form is chosen by getPointPerUnit. The redeem date is
                        // multiplied by 1000 before it is formatted as dd MMM yyyy - HH:mm.
                        message = mContext.getResources().getQuantityString(R.plurals.purchase_earn_point, purchase.getPointPerUnit(),
                                ValidateUtils.value(purchase.getPointPerUnit()),
                                ValidateUtils.value(DateUtils.getDate(purchase.getRedeemDate() * 1000, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(mContext))));
                    } else {
                        // A web entry whose pointType is not "get" shows an empty status in the
                        // primary color.
                        isDisplayType = true;
                        statusColor = R.color.colorPrimary;
                    }
                } else {
                    if (purchase.getPointType().equals("get")) {
                        isDisplayMessage = true;
                        message = mContext.getResources().getQuantityString(R.plurals.purchase_earn_point, purchase.getPointPerUnit(),
                                ValidateUtils.value(purchase.getPointPerUnit()),
                                ValidateUtils.value(DateUtils.getDate(purchase.getRedeemDate() * 1000, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(mContext))));
                        isDisplayType = false;
                    } else {
                        // Outside the web display, a pointType other than "get" keeps the status
                        // row shown but does not set a color.
                        isDisplayType = true;
                    }
                }
            }
        } else {
            strType = mContext.getString(R.string.purchase_unknow);
            message = "";
            isDisplayMessage = false;
        }

        // Expiry decides the status for types 1 to 3. An expireIn of -1 gives the expired text in
        // black; 0, any positive value or null gives the click-at-shop text in the primary color.
        if (purchase.getType() == 1 || purchase.getType() == 2 || purchase.getType() == 3) {
            isCheckFreeGetBuy = true;
            if (purchase.getExpireIn() != null && purchase.getExpireIn() < 0) {
                strStatus = mContext.getString(R.string.purchase_expire);
                statusColor = R.color.black;
            } else {
                statusColor = R.color.colorPrimary;
                strStatus = mContext.getString(R.string.purchase_click_at_shop);
            }
        }

        // A delivered item shows its message slot. For types 1 to 3 the expiry or shop text is
        // dropped so that the shipping text stands alone.
        if (purchase.isDelivered()) {
            isDisplayMessage = true;
            if (isCheckFreeGetBuy) {
                strStatus = "";
            }
            if (purchase.isShipped()) {
                isDisplayType = false;
                String strPurchasing_buy_dec = mContext.getString(R.string.purchase_shipping);

                // A non-empty parcel number makes the parcel row visible and appends the shipping
                // text to the status.
                if (ValidateUtils.notNullOrEmpty(purchase.getParcelNo())) {
                    strParcel = purchase.getParcelNo();
                    isDisplayParcel = true;
                    strStatus = strStatus + strPurchasing_buy_dec;
                    statusColor = R.color.black;
                    isDisplayType = true;
                }

                // Among type 0 entries, only a drawn winner gets shipping text here. Non-winners
                // and undrawn entries keep their draw status.
                if (purchase.getType() == 0 && purchase.isHasWinner()) {
                    if (purchase.isWinner()) {
                        if (ValidateUtils.notNullOrEmpty(message)) {
                            message = message + "\n\n";
                        }
                        strStatus = strStatus + strPurchasing_buy_dec;
                        statusColor = R.color.black;
                        isDisplayType = true;
                    }
                } else if (purchase.getType() != 0) {
                    if (ValidateUtils.notNullOrEmpty(message)) {
                        message = message + "\n\n";
                    }
                    // For other types the shipping text is appended here only when the parcel step
                    // has not already added it, so it appears once.
                    if (!isDisplayParcel) {
                        strStatus = strStatus + strPurchasing_buy_dec;
                        statusColor = R.color.black;
                        isDisplayType = true;
                    }
                }
            } else {
                // When the item is not shipped, the not-shipped text is appended under the same
                // rules as above: type 0 winners and every type other than 0.
                if (purchase.getType() == 0 && purchase.isHasWinner()) {
                    if (purchase.isWinner()) {
                        if (ValidateUtils.notNullOrEmpty(message)) {
                            message = message + "\n\n";
                        }
                        strStatus = strStatus + mContext.getString(R.string.purchase_shipping_false);
                        statusColor = R.color.black;
                        isDisplayType = true;
                    }
                } else if (purchase.getType() != 0) {
                    if (ValidateUtils.notNullOrEmpty(message)) {
                        message = message + "\n\n";
                    }
                    strStatus = strStatus + mContext.getString(R.string.purchase_shipping_false);
                    statusColor = R.color.black;
                    isDisplayType = true;
                }
            }
        } else if (purchase.getType() == 8) {
            // An undelivered type 8 entry with any interface display and pointType "get" has its
            // status hidden.
            if (purchase.getInterfaceDisplay() != null) {
                if ("get".equals(purchase.getPointType())) {
                    isDisplayType = false;
                }
            }
        }

        // Runs after the delivery stage so an install entry keeps its status hidden and its
        // message shown, even where the delivery stage set them otherwise.
        if (purchase.getType() == 6) {
            if (purchase.isInstalledApp()) {
                isDisplayType = false;
            } else {
                isDisplayType = false;
            }
            strType = mContext.getString(R.string.purchase_install);
            isDisplayMessage = true;
        }

        // A non-empty privilege message replaces whatever message the earlier stages built. The
        // ads message is used only when there is no privilege message, so an HTML privilege
        // message also blocks the ads message and leaves the earlier message in place.
        if (!ValidateUtils.value(purchase.getPrivilegeMessage(), "").equals("")) {
            // HTML privilege messages are not shown as plain text
            if (purchase.getPrivilegeMessageFormat() == null || !purchase.getPrivilegeMessageFormat().toLowerCase().equals("html")) {
                message = purchase.getPrivilegeMessage();
                isDisplayMessage = true;
            }
        } else if (!ValidateUtils.value(purchase.getAdsMessage(), "").equals("")) {
            message = purchase.getAdsMessage();
            isDisplayMessage = true;
        }

        // The view receives parcel, status, message and type in this order. This throws a
        // NullPointerException if init was never called.
        view.initParcel(strParcel, isDisplayParcel);
        view.initStatus(isDisplayType, strStatus, statusColor);
        view.initMessage(message, isDisplayMessage);
        view.initType(strType);
    }
}
