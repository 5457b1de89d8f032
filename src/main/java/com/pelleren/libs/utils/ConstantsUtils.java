/*
 * Shared constants used across the library: request codes passed to and from other activities,
 * header names for API calls, language codes and image formats.
 */
package com.pelleren.libs.utils;

public class ConstantsUtils {

    //request code
    public static final int RESULT_CAPTURE = 9900;
    /**
     * Request codes must differ from one another within any activity that handles results. This
     * group uses 9899 to 9905 and 9999.
     */
    public static final int RESULT_CHOOSE_IMAGE = 9899;
    public static final int RESULT_GPS = 9901;
    public static final int RESULT_SCANNER = 9902;
    public static final int RESULT_FINISH_SURVEY = 9999;
    public static final int RESULT_CONTINUE = 9903;
    //add address
    public static final int RESULT_ADD = 9904;
    public static final int RESULT_ADD_MAP = 9905;

    /**
     * SELECT_ADDRESS, FINISH and ANY sit at 917 to 919, apart from the 99xx group.
     */
    public static final int SELECT_ADDRESS = 918;

    public static final String EMPTY = "";
    public static final int FINISH = 917;
    public static final String NONE = "none";
    public static final String OPEN_LINK = "open link";

    public static final int ANY = 919;
    public static final int AUTO_LOGIN = 2093;
    public static final int LoginResultToOTP = 2094;

    //API
    public static final String KEY_HEADER_TOKEN = "Authorization";
    /**
     * Prefix for the Authorization header value. The trailing space makes "token " + value produce
     * "token abc" for value "abc".
     */
    public static final String VALUE_HEADER_TOKEN = "token ";
    public static final int TOKEN_EXPIRE = 1905;
    /**
     * Holds the same 1905 as TOKEN_EXPIRE, so either name matches the same code.
     */
    public static final int tokenExpire = 1905;

    /**
     * Latitude and longitude written as one comma-separated string.
     */
    public static final String defaultLatLng = "0,0";
    public static final boolean hasExpire = true;
    public static final String KEY_REQUEST_SCANNER = "@:requestScanner";
    public static final String KEY_REQUEST_SCANNER_INDEX = "@:requestScannerIndex";

    // language
    public static final String LANGUAGE_TH = "1054";
    /**
     * Language codes are stored as strings, so compare them with equals.
     */
    public static final String LANGUAGE_EN = "1033";
    public static final String LANGUAGE_LAOS = "1108";

    // image media types and formats
    public static final String MEDIA_TYPE_JPG = "image/jpg";
    /**
     * Each media type pairs with the file extension of the same image kind below it.
     */
    public static final String MEDIA_TYPE_PNG = "image/png";
    public static final String FORMAT_IMAGE_JPG = "jpg";
    public static final String FORMAT_IMAGE_PNG = "png";

}
