/*
 * ViewHolder base that keeps the Activity given at construction. It forwards activity starts and
 * string, color and resource lookups to that activity. It also holds an OnTabItemListener that
 * callers set after construction.
 */
package com.pelleren.libs.v2.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelleren.libs.v2.listener.OnTabItemListener;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    public Activity mActivity;
    public OnTabItemListener onTabItemListener;


    public BaseRecyclerHolder(View itemView, Activity mActivity) {
        super(itemView);
        this.mActivity = mActivity;
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }


    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mActivity.startActivityForResult(intent, requestCode);
    }

    public Resources getResource() {
        return mActivity.getResources();
    }

    public String getString(int ResId) {
        return mActivity.getString(ResId);
    }

    /**
     * This uses the activity passed in, which shadows the field, not the stored one.
     */
    public String getString(Activity mActivity, int ResId) {
        return mActivity.getString(ResId);
    }

    public int getColor(int ResId) {
        // This uses the single-argument Resources.getColor, which ignores the theme.
        return mActivity.getResources().getColor(ResId);
    }


}
