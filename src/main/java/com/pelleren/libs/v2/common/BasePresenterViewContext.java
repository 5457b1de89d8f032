/*
 * Same presenter contract as BasePresenter, except initView also receives a Context.
 */
package com.pelleren.libs.v2.common;

import android.content.Context;

public interface BasePresenterViewContext<T> {

    void initView(T v, Context context);

    void destroy();

    void deviceAppId(String appId);

}
