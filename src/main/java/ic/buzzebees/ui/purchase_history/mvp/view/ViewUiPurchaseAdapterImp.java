/*
 * Pairs a purchase row's four setters for parcel, status, message and type with the single
 * presenter call that fills them from one PurchaseModel.
 */
package ic.buzzebees.ui.purchase_history.mvp.view;

import com.pelleren.libs.models.purchase.PurchaseModel;

public interface ViewUiPurchaseAdapterImp {
    interface ViewUiPurchase {
        void initParcel(String parcel, boolean has);

        void initStatus(boolean has, String status, int colorStatusId);

        void initMessage(String message, boolean has);

        void initType(String type);
    }

    interface PresenterUiPurchase {
        void initialPurchaseItem(PurchaseModel purchase);
    }
}
