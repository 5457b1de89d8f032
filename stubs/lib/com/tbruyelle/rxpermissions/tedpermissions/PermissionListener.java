// Stand-in for TedPermission's listener (com.tbruyelle.rxpermissions.tedpermissions), which the
// registry does not serve in the version the code calls.
package com.tbruyelle.rxpermissions.tedpermissions;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
