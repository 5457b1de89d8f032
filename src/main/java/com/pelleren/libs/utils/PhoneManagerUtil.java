/*
 * Reads the SIM operator code from TelephonyManager, either returning it or checking it against
 * three fixed operator codes. Both methods catch any exception and log it instead of throwing.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class PhoneManagerUtil {
	private static String TAG = PhoneManagerUtil.class.getName();

	public static final String SimOperatorAIS1 = "52001";
	public static final String SimOperatorAIS2 = "52003";
	public static final String SimOperatorAIS3 = "52023";

	public static boolean IsSimAIS(Context context) {
		boolean bRet = false;
		try {
			if (context != null) {
				TelephonyManager phoneManager = (TelephonyManager) context
						.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
				String strSimOperator = phoneManager.getSimOperator();
				Log.i(TAG, "strSimOperator := " + strSimOperator);

				// A null, empty or unlisted code leaves bRet false, as does a null context.
				if (strSimOperator != null && !strSimOperator.equals("")) {
					if (strSimOperator.equals(SimOperatorAIS1)
							|| strSimOperator.equals(SimOperatorAIS2) || strSimOperator.equals(SimOperatorAIS3)) {
						bRet = true;
					}
				}
			}
		} catch (Exception ex) {
			Log.i(TAG, "PhoneManagerUtil|Exception := " + ex.toString());
		}
		return bRet;
	}

	public static String GetSimOperator(Context context) {
		String strRet = "";
		try {
			if (context != null) {
				TelephonyManager phoneManager = (TelephonyManager) context
						.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
				strRet = phoneManager.getSimOperator();
			}
		} catch (Exception ex) {
			Log.i(TAG,
					"PhoneManagerUtil|GetSimOperator|Exception := "
							+ ex.toString());
		} finally {
			// Returning from finally yields strRet, which stays "" when context is null or the
			// lookup throws before assigning it.
			return strRet;
		}
	}

}
