/*
 * Abstract point-result callback whose response and point-model arguments are both annotated
 * @NotNull.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.NotNull;

public abstract class OnPointCallback {
    public abstract void result(boolean isSuccess, @NotNull ResponseModel responseModel, @NotNull BuzzeBeesPointModel model);
}
