package com.pelleren.libs.v2.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.pelleren.libs.v2.R;

/**
 * The "loading more" row at the end of a list: a spinning progress bar.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
    }

    public void bind() {
        progressBar.setIndeterminate(true);
    }
}
