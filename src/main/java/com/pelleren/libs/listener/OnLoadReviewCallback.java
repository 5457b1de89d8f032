/*
 * Review-loading result callback with progress hooks; the enumLoading value (None, Refresh or
 * LoadMore) tells which kind of load produced the reviews.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.LoadingType;
import com.pelleren.libs.models.chat.ReviewModel;

import java.util.ArrayList;

public interface OnLoadReviewCallback extends BaseProgressListener {
    void result(LoadingType.enumLoading loading_type, boolean isSuccess, ArrayList<ReviewModel> reviews);
}
