/*
 * Fills the purchase_earn_point plural string. pointPerUnit both selects the plural form and fills
 * the first slot. The redeem date fills the second slot, after being multiplied by 1000L from
 * seconds to milliseconds.
 */
package com.pelleren.bzbslibs.plurals;

import android.content.Context;

import com.pelleren.bzbslibs.R;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.ValidateUtils;

public class PluralsUtils {

    public static String purchaseEarnPoint(Context mContext, PurchaseModel purchase, String formatDate, boolean isThai){
        return mContext.getResources().getQuantityString(
                R.plurals.purchase_earn_point,
                purchase.getPointPerUnit(), purchase.getPointPerUnit(),
                ValidateUtils.value(DateUtils.getDate(purchase.getRedeemDate()*1000L,7,formatDate, isThai)));
    }
}
