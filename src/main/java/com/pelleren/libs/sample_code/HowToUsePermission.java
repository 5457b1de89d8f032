/*
 * Builds three RxPermissionUtils requests in turn, each with a callback that forwards isGranted to
 * AddOnPermissions. The first asks only for CAMERA. The second adds GET_ACCOUNTS and a deny
 * message given as a string resource. The third also sets text to show in an alert before the
 * request. Each builder is configured fully and then handed to build().
 */
package com.pelleren.libs.sample_code;

import android.Manifest;
import android.app.Activity;

import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.listener.AddOnPermissions;

public class HowToUsePermission {
    public void test(Activity mActivity) {
        // default
        RxPermissionUtils.Builder builderOne = new RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.CAMERA)
                .callback(new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean isGranted) {
                        // Calling super keeps whatever default handling AddOnPermissions has for
                        // the grant result.
                        super.isGranted(isGranted);
                    }
                });
        builderOne.build();
        // deny
        RxPermissionUtils.Builder builderTwo = new RxPermissionUtils.Builder()
                .with(mActivity)
                .denyPermission(R.string.txt_permission_deny)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.GET_ACCOUNTS)
                .callback(new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean isGranted) {
                        super.isGranted(isGranted);
                    }
                });
        builderTwo.build();
        // alert before request, then deny
        RxPermissionUtils.Builder builderThree = new RxPermissionUtils.Builder()
                .with(mActivity)
                .enterPermission("Before get permission show dialog alert")
                .denyPermission(R.string.txt_permission_deny)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.GET_ACCOUNTS)
                .callback(new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean isGranted) {
                        super.isGranted(isGranted);
                    }
                });
        builderThree.build();
    }
}
