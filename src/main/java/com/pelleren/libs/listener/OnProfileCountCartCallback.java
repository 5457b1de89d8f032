/*
 * Reports a cart-count result with its AddCartModel; unlike OnProfileCallback, it has no progress
 * hooks.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.request.ResponseModel;

public interface OnProfileCountCartCallback {
    void result(boolean isSuccess, ResponseModel responseModel, AddCartModel model);
}
