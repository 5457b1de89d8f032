/*
 * Wraps one list of StampAnimModel entries. The list is stored and returned by reference, so edits
 * through getListStampPager change this model's contents.
 */
package com.pelleren.libs.models.stamp;

import java.util.ArrayList;

public class StampPagingModel {

    private ArrayList<StampAnimModel> listStampPager;

    public StampPagingModel() {
    }

    public StampPagingModel(ArrayList<StampAnimModel> listStampPager) {
        this.listStampPager = listStampPager;
    }

    public ArrayList<StampAnimModel> getListStampPager() {
        return listStampPager;
    }

    public void setListStampPager(ArrayList<StampAnimModel> listStampPager) {
        this.listStampPager = listStampPager;
    }
}
