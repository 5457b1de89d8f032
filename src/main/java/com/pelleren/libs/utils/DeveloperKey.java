package com.pelleren.libs.utils;

/**
 * Static final string holding the developer keys.
 */
public class DeveloperKey {

	/**
	 * Comma-separated developer keys.
	 */
	public static final String DEVELOPER_KEY = "YOUR_API_KEY_1,"+
			"YOUR_API_KEY_2";
}
