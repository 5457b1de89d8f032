package com.pelleren.libs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * Helper for getting device details like phone number, serialNumber, imei ,
 * wifiMacAddress, device model, device manufacturer ect
 */
public class DeviceHelper {

	/**
	 * Holds the Context given to the constructor; every getter below reads its system services or
	 * package info through it.
	 */
	private Context mContext = null;

	public DeviceHelper(Context context) {
		this.mContext = context;
	}

	/**
	 * Get Phone Number
	 * 
	 * @return
	 */
	public final String getPhoneNumber() {
		// Returns getLine1Number as is, so the result may be null or empty; no exception is caught
		// here.
		TelephonyManager telManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getLine1Number();
	}

	/**
	 * Returns the app version name, or an empty string if it can't be read
	 * 
	 * @return
	 */
	public final String getAppVersionName() {
		// Starts as "" so that a NameNotFoundException leaves the empty string as the result.
		String version = "";
		try {
			PackageManager manager = mContext.getPackageManager();
			PackageInfo info = manager.getPackageInfo(mContext.getPackageName(),
					0);
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return version;
	} 

	/**
	 * Returns the unique device ID, for example, the IMEI for GSM and the MEID
	 * or ESN for CDMA device
	 * 
	 * @return
	 */
	public final String getRealDeviceId() {
		TelephonyManager telManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getDeviceId();
	}

	/**
	 * Returns the device id, falling back to the Android ID, or an empty string
	 * 
	 * @return
	 */

	public final String getDeviceId() {
		// Tries the telephony id first, then the Android ID. A null or empty value, or an exception
		// from the telephony call, falls through to the next source; any other exception ends in "".
		String deviceId = "";
		try {
			try {
				deviceId = getRealDeviceId();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (deviceId != null && !deviceId.equals(""))
				return deviceId;
			deviceId = getAndroidID();
			if (deviceId != null && !deviceId.equals(""))
				return deviceId;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Reads "ro.serialno" by reflection on SystemProperties. Every exception is swallowed, so the
	 * result is null when the lookup fails.
	 */
	public final String getSerialNumber() {
		String serialnum = null;
		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class, String.class);
			// get is static, so the first argument to invoke is ignored.
			serialnum = (String) (get.invoke(c, "ro.serialno", null));
		} catch (Exception ignored) {
		}
		return serialnum;
	}

	/**
	 * Returns the MAC address
	 * 
	 * @return
	 */
	public final String getWifiAddress() {
		WifiManager wm = (WifiManager) mContext
				.getSystemService(Context.WIFI_SERVICE);
		return wm.getConnectionInfo().getMacAddress();
	}

	/**
	 * Returns the consumer friendly device name
	 * 
	 * @return
	 */
	public final String getDeviceModel() {
		return android.os.Build.MODEL;
	}

	/**
	 * Returns the device manufacturer
	 * 
	 * @return
	 */
	public final String getDeviceManufacturer() {
		return android.os.Build.MANUFACTURER;
	}

	/**
	 * The result may be null; getDeviceId checks for both null and empty.
	 */
	public final String getAndroidID() {
		@SuppressLint("HardwareIds") String id = android.provider.Settings.Secure.getString(
				mContext.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
		return id;
	}

}
