/*
 * Change-mobile result callback with inherited progress hooks; its ChangeMobileModel argument is
 * annotated nullable, so implementers must handle null.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.Nullable;

public interface OnChangeMobileCallback extends BaseProgressListener{
    void result(boolean isSuccess, ResponseModel responseModel, @Nullable ChangeMobileModel model);
}
