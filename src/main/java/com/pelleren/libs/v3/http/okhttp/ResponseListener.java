/*
 * Request callback base: only successfully is abstract, while failure, cache, progress and
 * disconnect do nothing unless a subclass overrides them.
 */
package com.pelleren.libs.v3.http.okhttp;

import com.pelleren.libs.models.request.ResponseModel;

public abstract class ResponseListener {

    public abstract void successfully(ResponseModel responseModel);

    public void failure(ResponseModel responseModel) {

    }

    public void cache(ResponseModel responseModel) {

    }

    public void progress(long bytesWritten, long totalSize, float percent) {

    }

    public void disconnect(){

    }
}
