package com.pelleren.libs.v2.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder that keeps the context of its item view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }
}
