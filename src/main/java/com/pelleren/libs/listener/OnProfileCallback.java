/*
 * Profile result callback that carries the ProfileModel, plus progress hooks from
 * BaseProgressListener.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;

public interface OnProfileCallback extends BaseProgressListener{
    void result(boolean isSuccess, ResponseModel responseModel, ProfileModel model);
}
