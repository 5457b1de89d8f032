package com.pelleren.libs.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class DeviceUtils {

    public static String getAndroidID(Context context) {
        return new DeviceHelper(context).getAndroidID();
    }

    /**
     * The telephony device id, else the Android ID (see DeviceHelper.getDeviceId).
     */
    public static String getImei(Context context) {
        return new DeviceHelper(context).getDeviceId();
    }

    public static String getCarrier(Context context) {
        return PhoneManagerUtil.GetSimOperator(context);
    }

    /**
     * Name of the first Google account, or "" when there is none or the GET_ACCOUNTS permission is
     * missing.
     */
    public static String getAccountGmail(Context context) {
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            if (accounts.length > 0) {
                return accounts[0].name;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return "";
    }
}
