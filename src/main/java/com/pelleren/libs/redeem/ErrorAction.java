/*
 * Turns a server error response into either text for the user or a coarse ErrorStatus category.
 * Each entry point first checks whether the response parses as a JSON object. If it does, Gson
 * reads it into ErrorDialogModel and the nested error's code, id and message are read; if not, an
 * integer code passed in by the caller is used instead. Text requests flow through build or toast
 * into execute, which picks a string resource from the activity. errorStatus applies its own
 * id-to-enum mapping and returns a category rather than text. All methods are static, share no
 * mutable state and each builds its own Gson instance.
 */
package com.pelleren.libs.redeem;

import android.app.Activity;

import com.pelleren.libs.models.error.ErrorDialogModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.Res;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.google.gson.Gson;

/**
 * Turns error responses from the server into messages to show to the user.
 * Use class: {@link ErrorDialogModel}
 */
public class ErrorAction {

  public static final String KEEP_LOGOUT = "KEEP_LOGOUT";

  /**
   * Passes serverCode 0, which matches no case in execute's non-JSON switch, so a non-JSON
   * response always yields the error_forget_404_conflict text through this overload.
   */
  public static String build(Activity mActivity, String response) {
    return build(mActivity, response, 0);
  }
  /**
   * Turns an error response from the server into a message to show to the user.
   * Use class: {@link ErrorDialogModel}
   * @param response :  All response from server
   */
  public static String build(Activity mActivity, String response, int serverCode) {
    // Only delegates to execute; the returned string can be empty when the JSON holds no error
    // object (see execute).
    return execute(mActivity, response, serverCode);
  }

  /**
   * Same as build with serverCode 0, but the resulting text is handed to Logg.toast instead of
   * being returned.
   */
  public static void toast(Activity mActivity, String response) {
    toast(mActivity, response, 0);
  }
  public static void toast(Activity mActivity, String response, int serverCode) {
    // The message is resolved before Logg.toast runs, so the string resources are read from
    // mActivity while it is still passed along.
    Logg.toast(mActivity, execute(mActivity, response, serverCode));
  }


  private static String execute(Activity mActivity, String response) {
    // Shorthand that fixes serverCode to 0, the value that falls through to the default message
    // when the response is not a JSON object.
    return execute(mActivity, response, 0);
  }

  /**
   * Returns the parsed model only for a JSON object response; arrays, plain text or invalid JSON
   * give null, so callers must null-check before reading getError().
   */
  public static ErrorDialogModel getError(String response) {
    ErrorDialogModel modelError = null;
    if (ValidateUtils.isJSONValid(response) == ValidateUtils.JSON_TYPE.Object) {
      Gson gson = new Gson();
      modelError = gson.fromJson(response, ErrorDialogModel.class);
    }
    return modelError;
  }

  public static void getCode(Activity mActivity, String response, int serverCode) {
  }

  /**
   * Extracts the numeric error id, or 0 when the response is not a JSON object, has no error, or
   * the error has no id.
   */
  public static int getId(Activity mActivity, String response) {
    Gson gson = new Gson();
    ErrorDialogModel errorDialogModel = ValidateUtils.isJSONValid(response) == ValidateUtils.JSON_TYPE.Object
        ? gson.fromJson(response, ErrorDialogModel.class) : null;
    int id = 0;
    if (errorDialogModel != null && errorDialogModel.getError() != null && errorDialogModel.getError().getId() != null) {
      // Integer.valueOf parses the id string, so a non-numeric id such as "abc" throws
      // NumberFormatException here rather than returning 0.
      id = Integer.valueOf(errorDialogModel.getError().getId());
    }
    return id;
  }

  /**
   * Turns an error response from the server into a message to show to the user.
   * Falls back to {@code serverCode} when the response is not a JSON object.
   * Use class: {@link ErrorDialogModel}
   * @param response :  All response from server
   */
  private static String execute(Activity mActivity, String response, int serverCode) {
    // Starts empty so that a JSON object without a usable error object returns "" and never
    // reaches the serverCode fallback below.
    String res = "";
    if (ValidateUtils.isJSONValid(response) == ValidateUtils.JSON_TYPE.Object) {
      Gson gson = new Gson();
      ErrorDialogModel j = gson.fromJson(response, ErrorDialogModel.class);
      // A JSON object that Gson maps to a model with no error leaves res empty; the serverCode
      // argument is ignored on this path.
      if (j != null && ValidateUtils.notNull(j.getError())) {
        // Selects by the error's code string first; only 409 and 401 look further into id or
        // message, and any other code shows the server's own message.
        switch (ValidateUtils.autoValue(j.getError().getCode())){
          case "400":
            res = mActivity.getString(R.string.error_redeem_400);
            break;
          case "403":
            res = mActivity.getString(R.string.error_profile_update_403);
            break;
          case "404":
            res = mActivity.getString(R.string.error_profile_update_404);
            break;
          case "409":
            // Map the error id to a message index; unknown ids fall back to the server message
            String str = "";
            // First stage of a two-stage lookup: the id is turned into an index string, and the
            // second switch turns that index into a resource. An id missing here keeps str empty,
            // which reaches the default branch and shows the server message.
            switch (ValidateUtils.autoValue(j.getError().getId())) {
              case "1":
                str = "7";
                break;
              case "2":
                str = "11";
                break;
              case "3":
                str = "12";
                break;
              case "1406":
                str = "9";
                break;
              case "1409":
                str = "8";
                break;
              case "1410":
                str = "6";
                break;
              case "1416":
                str = "0";
                break;
              case "1417":
                str = "13";
                break;
              case "1422":
                str = "10";
                break;
              case "1423":
                str = "17";
                break;
              case "1424":
                str = "18";
                break;
              case "1905":
                str = "14";
                break;
              case "2076":
                str = "15";
                break;
              case "2078":
                str = "3";
                break;
              case "2089":
                str = "16";
                break;
              case "2090":
                str = "5";
                break;
              case "2091":
                str = "4";
                break;
              case "2092":
                str = "21";
                break;
              case "2093":
                str = "1";
                break;
              case "2099":
                str = "22";
                break;
              case "2100":
                str = "23";
                break;
              case "4025":
                str = "2";
                break;
              case "1201":
                str = "19";
                break;
              case "1202":
                str = "20";
                break;
            }
            // Example: code "409" with id "1416" gives index "0"; with message "Expired" that
            // becomes error_redeem_409_1416_versionexpired, and any other message gives
            // error_redeem_409_1416.
            switch (str) {
              case "0":
                // The comparison is case-insensitive because the message is lowercased first;
                // "EXPIRED" and "expired" both select the expired text.
                String errMsg = ValidateUtils.autoValue(j.getError().getMessage()).toLowerCase();
                if (errMsg.equals("expired")) {
                  res = mActivity.getString(R.string.error_redeem_409_1416_versionexpired);
                } else {
                  res = mActivity.getString(R.string.error_redeem_409_1416);
                }
                break;
              case "1":
                res = mActivity.getString(R.string.error_redeem_409_2093);
                break;
              case "2":
                res = mActivity.getString(R.string.error_redeem_409_4025);
                break;
              case "3":
                res = mActivity.getString(R.string.error_redeem_409_2078);
                break;
              case "4":
                res = mActivity.getString(R.string.error_incorrect_otp);
                break;
              case "5":
                res = mActivity.getString(R.string.error_redeem_409_2090);
                break;
              case "6":
                res = mActivity.getString(R.string.error_redeem_409_1410);
                break;
              case "7":
                res = mActivity.getString(R.string.error_redeem_409_1);
                break;
              case "8":
                res = mActivity.getString(R.string.error_redeem_409_1409);
                break;
              case "9":
                res = mActivity.getString(R.string.error_redeem_409_1406);
                break;
              case "10":
                res = mActivity.getString(R.string.error_redeem_409_1422);
                break;
              case "11":
                res = mActivity.getString(R.string.error_redeem_409_2);
                break;
              case "12":
                res = mActivity.getString(R.string.error_redeem_409_3);
                break;
              case "13":
                res = mActivity.getString(R.string.error_redeem_409_1417);
                break;
              case "14":
                res = mActivity.getString(R.string.error_redeem_409_1905);
                break;
              case "15":
                res = mActivity.getString(R.string.error_redeem_409_2076);
                break;
              case "16":
                res = mActivity.getString(R.string.error_auth_register_409_2089);
                break;
              case "17":
                res = mActivity.getString(R.string.error_profile_update_409_1423);
                break;
              case "18":
                res = mActivity.getString(R.string.error_redeem_409_1424);
                break;
              case "19":
                res = mActivity.getString(R.string.error_auth_wallet_stamp_1201);
                break;
              case "20":
                res = mActivity.getString(R.string.error_redeem_409_1202);
                break;
              case "21":
                res = mActivity.getString(R.string.alert_otp_server_format);
                break;
              case "22":
                res = mActivity.getString(R.string.error_auth_wallet_stamp_1201);
                break;
              case "23":
                res = mActivity.getString(R.string.error_not_found_ewallet_2100);
                break;
              default:
                // Uses ValidateUtils.value here, while the 401 branch and the outer default use
                // autoValue for the same fallback.
                res = ValidateUtils.value(j.getError().getMessage());
                break;
            }
            break;
          // For 401 the server message, not the id, decides the text; it is lowercased before
          // matching, so every case label is written in lower case.
          case "401":
            // Map the error message to a message index; unknown messages are shown as they are
            String str2 = "";
            // Both the compact form and the spaced form of the invalid-credentials message map to
            // index "2", so either wording gets the same resource.
            switch (ValidateUtils.autoValue(j.getError().getMessage()).toLowerCase()) {
              case "unauthorized":
                str2 = "0";
                break;
              case "invalidusernameorpassword":
              case "invalid username or password":
                str2 = "2";
                break;
              case "usernotfound":
                str2 = "1";
                break;
              case "this username has already been taken.":
                str2 = "4";
                break;
              // This literal is matched exactly after lowercasing and maps to index "5", the
              // current-password text.
              case "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e01\u0e48\u0e2d\u0e19\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e1f\u0e31\u0e07\u0e01\u0e4c\u0e0a\u0e31\u0e48\u0e19":
                str2 = "5";
                break;
            }
            // Example: message "UserNotFound" lowercases to "usernotfound", gives index "1" and
            // selects error_auth_login_401_usernotfound.
            switch (str2) {
              case "0":
                res = mActivity.getString(R.string.error_auth_login_401_unauthorized);
                break;
              case "1":
                res = mActivity.getString(R.string.error_auth_login_401_usernotfound);
                break;
              case "2":
                res = mActivity.getString(R.string.error_auth_login_401_invalidusernameorpassword);
                break;
              case "3":
                res = mActivity.getString(R.string.error_auth_login_401_invalidusernameorpassword);
                break;
              case "4":
                res = mActivity.getString(R.string.error_auth_login_401_duplicate_email);
                break;
              case "5":
                res = mActivity.getString(R.string.alert_current_password_incorrect);
                break;
              default:
                // An unmatched message leaves str2 empty, so the raw server message is returned
                // unchanged in its original case.
                res = ValidateUtils.autoValue(j.getError().getMessage());
                break;
            }
            break;
          default:
            // Codes other than 400, 403, 404, 409 and 401 show the server's message as it is, with
            // no translation.
            res = ValidateUtils.autoValue(j.getError().getMessage());
            break;
        }

      }
    } else {
      /* No Json Object */
      switch (serverCode){
        // Non-JSON path: the caller's integer code is matched directly, with no split into code
        // and id. Example: serverCode 1406 gives error_redeem_409_1406, the same text a JSON 409
        // response with id "1406" would produce.
        case 1:
          res = mActivity.getString(R.string.error_redeem_409_1);
          break;
        case 2:
          res = mActivity.getString(R.string.error_redeem_409_2);
          break;
        case 3:
          res = mActivity.getString(R.string.error_redeem_409_3);
          break;
        case 400:
          res = mActivity.getString(R.string.error_redeem_400);
          break;
        case 404:
          res = mActivity.getString(R.string.error_profile_update_404);
          break;
        case 1406:
          res = mActivity.getString(R.string.error_redeem_409_1406);
          break;
        case 1409:
          res = mActivity.getString(R.string.error_redeem_409_1409);
          break;
        case 1410:
          res = mActivity.getString(R.string.error_redeem_409_1410);
          break;
        case 1417:
          res = mActivity.getString(R.string.error_redeem_409_1417);
          break;
        case 1422:
          res = mActivity.getString(R.string.error_redeem_409_1422);
          break;
        case 1423:
          res = mActivity.getString(R.string.error_profile_update_409_1423);
          break;
        case 1424:
          res = mActivity.getString(R.string.error_redeem_409_1424);
          break;
        case 1905:
          res = mActivity.getString(R.string.error_redeem_409_1905);
          break;
        case 2076:
          res = mActivity.getString(R.string.error_redeem_409_2076);
          break;
        case 2078:
          res = mActivity.getString(R.string.error_redeem_409_2078);
          break;
        case 2093:
          res = mActivity.getString(R.string.error_redeem_409_2093);
          break;
        case 4025:
          res = mActivity.getString(R.string.error_redeem_409_4025);
          break;
        default:
          // Every unlisted code, including the 0 passed by the short overloads, lands here; this
          // branch reads the text through Res.getString instead of mActivity.getString.
          res = Res.getString(mActivity, R.string.error_forget_404_conflict);
      }
    }
    return res;
  }

  /**
   * Categories errorStatus returns instead of text; NONE means no listed id or status matched.
   */
  public enum ErrorStatus {
    NONE,
    AUTHENTICATED,
    TOKEN_EXPIRE,
    OTP_NOT_MATCH,
    OTP_INVALID,
    WALLET_CARD_REQUIRE,
    EWALLET_NOT_FOUND,
    CONTACT_NO_MATCH
  }

  /**
   * Maps a response to an ErrorStatus using the error id for JSON objects and the status argument
   * otherwise, so the two inputs are never combined.
   */
  public static ErrorStatus errorStatus(String response, int status) {
    ErrorStatus res = ErrorStatus.NONE;
    // When the response is a JSON object, status is ignored even if the error object is missing;
    // the result then stays NONE.
    if (ValidateUtils.isJSONValid(response) == ValidateUtils.JSON_TYPE.Object) {
      Gson gson = new Gson();
      ErrorDialogModel errorDialogModel = gson.fromJson(response, ErrorDialogModel.class);
      if (errorDialogModel != null && ValidateUtils.notNull(errorDialogModel.getError())) {
        // Only the id is examined here, not the error code. Example: id "2092" gives OTP_NOT_MATCH
        // whatever code the response carries, and an id of "409" is matched as an id value too.
        switch (ValidateUtils.value(errorDialogModel.getError().getId())) {
          case "2078":
            res = ErrorStatus.CONTACT_NO_MATCH;
            break;
          case "1201":
            res = ErrorStatus.AUTHENTICATED;
            break;
          case "2091":
            res = ErrorStatus.OTP_INVALID;
            break;
          case "2092":
            res = ErrorStatus.OTP_NOT_MATCH;
            break;
          case "409":
            res = ErrorStatus.OTP_NOT_MATCH;
            break;
          case "1905":
            res = ErrorStatus.TOKEN_EXPIRE;
            break;
          case "2099":
            res = ErrorStatus.WALLET_CARD_REQUIRE;
            break;
          case "2100":
            res = ErrorStatus.EWALLET_NOT_FOUND;
            break;
        }
      }
    } else {
      // Fallback for non-JSON bodies. Example: status 409 gives OTP_NOT_MATCH and status 500 stays
      // NONE.
      switch (status){
        case 409:
          res = ErrorStatus.OTP_NOT_MATCH;
          break;
        case 1905:
          res = ErrorStatus.TOKEN_EXPIRE;
          break;
        case 1201:
          res = ErrorStatus.AUTHENTICATED;
          break;
        case 2078:
          res = ErrorStatus.CONTACT_NO_MATCH;
          break;
        case 2091:
          res = ErrorStatus.OTP_INVALID;
          break;
        case 2092:
          res = ErrorStatus.OTP_NOT_MATCH;
          break;
        case 2099:
          res = ErrorStatus.WALLET_CARD_REQUIRE;
          break;
        case 2100:
          res = ErrorStatus.EWALLET_NOT_FOUND;
          break;
      }
    }
    return res;
  }

}
