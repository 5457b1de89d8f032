/*
 * Presenter contract: initView attaches a view, destroy releases it, and deviceAppId receives an
 * app id.
 */
package com.pelleren.libs.v2.common;

public interface BasePresenter<T> {

    void initView(T v);

    void destroy();

    void deviceAppId(String appId);

}
