/*
 * Static helpers that read one key from a JSONObject and swallow JSONException, returning a
 * default instead: an empty string, 0, false or null. Most of them first read the value through
 * getString, so any value, numbers included, is checked as text, and an empty value or the text
 * null counts as missing.
 */
package com.pelleren.libs.models.old;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	public static String getString(JSONObject jsonObject, String key) {
		String str = "";
		
		try {
			str = !jsonObject.getString(key).equals("")
					&&!jsonObject.getString(key).equals("null") ? jsonObject.getString(key) : "";
		} catch (JSONException e) { }
		return str;
	}
	/**
	 * Unlike getString, this returns the text null as it is; only an empty or missing value gives
	 * an empty string.
	 */
	public static String getStringNotNull(JSONObject jsonObject, String key) {
		String str = "";
		
		try {
			str = jsonObject.getString(key).equals("") ? "" : jsonObject.getString(key);
		} catch (JSONException e) { }
		return str;
	}
	public static int getInt(JSONObject jsonObject, String key) {
		int i = 0;
		
		try {
			// getInt also converts numeric strings, so "5" gives 5, while "abc" throws and yields
			// 0.
			i = (!jsonObject.getString(key).equals("")
					&&!jsonObject.getString(key).equals("null"))  
					? jsonObject.getInt(key) : 0;
		} catch (JSONException e) { }
		return i;
	}
	public static long getLong(JSONObject jsonObject, String key) {
		long i = 0;
		
		try {
			i = !jsonObject.getString(key).equals("")
					&&!jsonObject.getString(key).equals("null") ? jsonObject.getLong(key) : 0;
		} catch (JSONException e) { }
		return i;
	}
	public static Long getLongs(JSONObject jsonObject, String key) {
		Long i = null;
		
		try {
			// Returns null when the key is missing or not a number; both branches call getLong, so
			// an empty or null value also ends in null.
			i = !jsonObject.getString(key).equals("")
					&&!jsonObject.getString(key).equals("null") ? jsonObject.getLong(key) : jsonObject.getLong(key);
		} catch (JSONException e) { }
		return i;
	}
	public static Boolean getBoolean(JSONObject jsonObject, String key) {
		Boolean str = false;
		
		try {
			// True only for true or 1, ignoring case; e.g. "TRUE" gives true and "yes" gives
			// false.
			str = !jsonObject.getString(key).equals("")
					&&!jsonObject.getString(key).equals("null") ? 
							(jsonObject.getString(key).toLowerCase().equals("true") 
									|| jsonObject.getString(key).toLowerCase().equals("1")? true : false) : false;
		} catch (JSONException e) { }
		return str;
	}
	public static double getDouble(JSONObject jsonObject, String key) {
		double d = 0;
		
		try {
			d = !jsonObject.getString(key).equals("")
					&&!jsonObject.getString(key).equals("null") ? jsonObject.getDouble(key) : 0;
		} catch (JSONException e) { }
		return d;
	}

}
