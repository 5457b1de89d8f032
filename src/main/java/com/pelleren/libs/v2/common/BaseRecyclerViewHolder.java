/*
 * ViewHolder base with the same helpers as BaseRecyclerHolder, except the constructor takes no
 * activity. Subclasses must assign the public activity field, as ScanQRContinueAdapter's holder
 * does. Until then the activity and resource helpers dereference null.
 */
package com.pelleren.libs.v2.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelleren.libs.v2.listener.OnTabItemListener;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    public OnTabItemListener onTabItemListener;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }


    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public Resources getResource() {
        return activity.getResources();
    }

    public String getString(int ResId) {
        return activity.getString(ResId);
    }

    /**
     * The parameter shadows the field, so this overload works even before the activity field is
     * set.
     */
    public String getString(Activity activity, int ResId) {
        return activity.getString(ResId);
    }

    public int getColor(int ResId) {
        return activity.getResources().getColor(ResId);
    }


}
