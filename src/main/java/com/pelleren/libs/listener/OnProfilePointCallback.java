/*
 * Reports a profile point result with its PointModel and has no progress hooks.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.request.ResponseModel;

public interface OnProfilePointCallback {
    void result(boolean isSuccess, ResponseModel responseModel, PointModel model);
}
