/*
 * Abstract post-result callback. Subclasses must implement result, while dataHolder is an optional
 * hook whose default body does nothing.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;

import java.util.ArrayList;

public abstract class OnPostCallback {
    public abstract void result(boolean isSuccess, ResponseModel responseModel, ArrayList<ReviewModel> reviews);

    public void dataHolder(ArrayList<ReviewModel> reviews) {}
}
