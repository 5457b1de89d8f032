/*
 * Reports whether the device declares NFC hardware and whether an NFC adapter is present and
 * switched on.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

public class NFCUtils {

	public static boolean isNfcOnDevice(Context context) {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_NFC);
	}

	public static boolean isNfcEnable(Context context) {
		NfcManager manager = (NfcManager) context
				.getSystemService(Context.NFC_SERVICE);
		NfcAdapter adapter = manager.getDefaultAdapter();
		// A device without an adapter reports false instead of throwing.
		return adapter != null && adapter.isEnabled();
	}

}
