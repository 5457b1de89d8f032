/*
 * Appends a single null to a purchase or point-log list and returns the same list it was given. A
 * list of 3 comes back with size 4 and null last.
 */
package com.pelleren.bzbslibs.utils;

import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;

import java.util.ArrayList;

public class ListUtils {
    public static ArrayList<PurchaseModel> addNullPurchase(ArrayList<PurchaseModel> purchase){
        purchase.add(null);
        return purchase;
    }
    public static ArrayList<PurchasePointLogModel> addNullPointLog(ArrayList<PurchasePointLogModel> purchase){
        purchase.add(null);
        return purchase;
    }
}
