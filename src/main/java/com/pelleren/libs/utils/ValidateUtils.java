/*
 * Static helpers for checking and normalising input: character-class tests on text, a 13-digit ID
 * check digit, phone pattern matching and masking, null-tolerant string conversion, pluralised
 * labels, URL escaping and JSON shape detection. Most text tests run one anchored regex and negate
 * it, so they return true when the text holds a character outside the allowed set. The value
 * overloads funnel into one four-argument form, and the length, stamp, point, coin and conversion
 * helpers build on it. Every method is static and no state is shared.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.EditText;

import com.pelleren.libs.v2.R;
import com.pelleren.service.http.HttpInputStream;
import com.pelleren.service.http.InputStreamType;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidateUtils {

    public static boolean validateEmail(String str){
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static boolean validateTextEngOnly(String str){
        return !str.matches("^[a-zA-Z\u0e4c\\s]*$");
    }

    public static boolean validateTextThaiOnly(String str){
        return !str.matches("^[\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$");
    }

    public static boolean validateTextSameLanguage(String str){

        boolean isValidateEng = false;
        boolean isValidateTh = false;

        // Each pass re-tests the whole string, not character i, so any non-empty input gives the
        // same flags as one pass; an empty string skips the loop and returns true.
        for (int i = 0; i < str.length(); i++) {

            if (validateTextEngOnly(str)){
                isValidateEng = true;
            }

            if (validateTextThaiOnly(str)){
                isValidateTh = true;
            }
        }

        // False only when both negated checks find an outside character, e.g. "ab1" fails both.
        return !(isValidateEng && isValidateTh);
    }

    public static boolean validateNumberOnly(String str){
        // True when any character is neither a digit nor whitespace: "12 3" gives false, "12a"
        // gives true.
        return !str.matches("^[0-9\\s]*$");
    }

    public static boolean validateTextSymbolOrNumber(String str){
        return !str.matches("^[a-zA-Z\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$");
    }

    public static boolean validateTextSymbol(String str){
        return !str.matches("^[a-zA-Z0-9\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$");
    }

    public static boolean validateTextThaiSymbol(String str){
        return !str.matches("^[a-zA-Z0-9\\s]*$");
    }

    public static boolean validateTextEngSymbol(String str){
        return !str.matches("^[0-9\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$");
    }

    @Deprecated
    public static boolean validateTextNonSymbolNumber(String str){
        return str.matches("^[a-zA-Z\u0e01-\u0e2e\u0e30-\u0e4c \u0ec0\u0eb0\u0ec1\u0eb2\u0ea1\u0e81\u0e82\u0ea2\u0eb3\u0ec2\u0ec3\u0ea3\u0eb4\u0ec4\u0e94\u0eb5\u0e84\u0e95\u0ea5\u0eb6\u0e96\u0eb7\u0ec6\u0e87\u0e97\u0eb8\u0ea7\u0eb9\u0e88\u0ec8\u0e99\u0ec9\u0e8a\u0ebb\u0e9a\u0eca\u0eaa\u0e9b\u0ebc\u0eab\u0ecb\u0ebd\u0e9c\u0ecc\u0edc\u0edd\u0ecd\u0ead\u0e9d\u0e8d\u0e9e\u0eae\u0e9f\u0eaf\\s]*$");
    }

    @Deprecated
    public static boolean validateTextNonSymbol(String str){
        return str.matches("^[a-zA-Z0-9\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$");
    }

    public enum Formatter{
        NoDigit,
        SingleDigit,
        TwoDigit,
        NoFormat
    }

    public enum JSON_TYPE{
        Object,
        Array,
        Invalid
    }

    public static String getPointLabel(boolean isLanguageEn, int points){

        String lblPoint="";
        if (isLanguageEn){
            lblPoint = "Point";
            // Only strictly positive counts take the plural, so 0 and negatives read "Point"; 5
            // gives "5Points" with no space, unlike the float overload.
            if (points>0){
                lblPoint = "Points";
            }
        }else{
            lblPoint = "แต้ม";
        }

        return ""+points+lblPoint;
    }

    public static String getPointLabel(boolean isLanguageEn, float points, Formatter formatter){

        String lblPoint="";
        if (isLanguageEn){
            lblPoint = "Point";
            if (points>0){
                lblPoint = "Points";
            }
        }else{
            lblPoint = "แต้ม";
        }

        String pointExpire = "";
        // The three digit formats come from FormatterUtils; NoFormat falls to default and uses
        // plain float text, e.g. 2.5 gives "2.5 Points".
        switch (formatter){
            case NoDigit:
                pointExpire = FormatterUtils.formatter0Digit.format(points)+" "+lblPoint;
                break;
            case SingleDigit:
                pointExpire = FormatterUtils.formatter1Digit.format(points)+" "+lblPoint;
                break;
            case TwoDigit:
                pointExpire = FormatterUtils.formatter2Digit.format(points)+" "+lblPoint;
                break;
            default:
                pointExpire = points + " " + lblPoint;
                break;
        }

        return pointExpire;
    }

    public static boolean invalidMobilePhoneAndHouseNumber(String mobileNumber){
        // True only when the number is not a 9-character string starting with "0" and also fails
        // validatePhone, so "021234567" returns false.
        return !(mobileNumber.startsWith("0") && mobileNumber.length() == 9) && !validatePhone(mobileNumber);
    }

    public static boolean validatePhone(String msgCheck)
    {
        // One or more of '0', '+' or backslash, then exactly nine digits: "0812345678" matches,
        // "081234567" does not.
        String pattern = "([0\\\\+]+[0-9]{9})";
        // msgCheck is trimmed before hasText runs, so null throws NullPointerException here
        // instead of returning false.
        String item = msgCheck.trim();
        return hasText(msgCheck) && Pattern.matches(pattern, item) && !item.equals("000-000-0000") && !item.equals("0000000000");
    }

    public static boolean hasText(String msgCheck){

        String item = msgCheck.trim();

        if(item.length() == 0){
            return false;
        }
        return true;
    }

    public static boolean checkIdentityCard(String idCard) {
        boolean isValidIdCard = false;
        // Null or any length other than 13 is rejected without computing.
        if (idCard != null && idCard.length() == 13) {
            int sum = 0;
            try {
                // Digits 1 to 12 are weighted 13 down to 2; a non-digit makes Float.parseFloat
                // throw, which the catch turns into false.
                for (int i = 0; i < 12; i++)
                    sum += Float.parseFloat(String.valueOf(idCard.charAt(i))) * (13 - i);
                // Check digit is (11 - sum mod 11) mod 10; for "1234567890121" the sum is 352, 352
                // mod 11 is 0, and (11 - 0) mod 10 is 1, matching the last digit.
                isValidIdCard = (11 - sum % 11) % 10 == Float.parseFloat(String.valueOf(idCard.charAt(12)));
            } catch (NumberFormatException e) {
                isValidIdCard = false;
            }
        }
        return isValidIdCard;
    }

    public static String formatPhone(String rawPhone, String pattern) {
        StringBuilder formattedPhone = new StringBuilder();
        int rawPhoneIndex = 0;
        char currentPattern;
        char rawPhoneChar;
        // Each 'x' consumes the next raw character and other pattern characters are copied; extra
        // raw characters are dropped and unfilled 'x' stay, e.g. "0812" with "xxx-xxx-xxxx" gives
        // "081-2xx-xxxx".
        for (int patternIndex = 0; patternIndex < pattern.length(); patternIndex++) {
            currentPattern = pattern.charAt(patternIndex);
            if (currentPattern == 'x') {
                if (rawPhoneIndex < rawPhone.length()) {
                    rawPhoneChar = rawPhone.charAt(rawPhoneIndex);
                    formattedPhone.append(rawPhoneChar);
                    rawPhoneIndex++;
                } else {
                    formattedPhone.append(currentPattern);
                }
            } else {
                formattedPhone.append(currentPattern);
            }
        }
        return formattedPhone.toString();
    }

    public static boolean validatePhone(String phoneNumber, String phonePattern) {
        return phoneNumber.matches(phonePattern);
    }

    @Deprecated
    public static String autoValueNull(Object str){
        return autoValueNull(str, "");
    }

    @Deprecated
    public static String autoValueNull(Object str, String defaultValue){
        // Whitespace-only input counts as missing and yields defaultValue.
        if(str!=null && !str.toString().trim().isEmpty()) {
            return str.toString().trim();
        }
        return defaultValue;
    }

    @Deprecated
    public static boolean isNull(Object value){
        return value == null;
    }

    @Deprecated
    public static boolean isNotNull(Object value){
        return value != null;
    }

    public static boolean Null(Object value){
        return empty(value);
    }

    public static boolean nullOrEmpty(Object value){
        return empty(value);
    }

    public static boolean notNull(Object value){
        return notEmpty(value);
    }

    public static boolean notNullOrEmpty(Object value){
        return notEmpty(value);
    }

    public static boolean empty(Object value){
        // Null or blank toString() is empty; Null, nullOrEmpty and emptyOrNull give the same
        // answer.
        return value == null || value.toString().trim().length() == 0;
    }

    public static boolean emptyOrNull(Object value){
        return value == null || value.toString().trim().length() == 0;
    }

    public static boolean notEmpty(Object value){
        // Complement of empty; notNull and notNullOrEmpty delegate here, so notNull("  ") is
        // false.
        return value != null && value.toString().trim().length() != 0;
    }

    public static boolean notEmptyOrNull(Object value){
        return value != null && value.toString().trim().length() != 0;
    }

    @Deprecated
    public static String castResponse(byte[] str){
        return (str!=null)?(new String(str)):"";
    }

    @Deprecated
    public static String autoValueInt(int str){
        return value(str);
    }

    @Deprecated
    public static String autoValueFloat(float str){
        return value(str,"0");
    }

    @Deprecated
    public static String autoValueNull(String str){
        if(str == null) return "";
        return str.trim();
    }

    @Deprecated
    public static String autoValueImage(String str){
        return value (str) + "image";
    }

    @Deprecated
    public static String isValueEmpty(String str){
        if(str == null) return "";
        return str.trim();
    }

    public static boolean validateEqualLength(String data, int length){
        // value trims and maps null to "", so " ab " has length 2 and null has length 0.
        return value(data).length()==length;
    }

    public static boolean validateMoreLength(String data, int length){
        return value(data).length()> length;
    }

    public static boolean validateLessLength(String data, int length){
        return value(data).trim().length()< length;
    }

    @Deprecated
    public static String autoValue(Object value, String defaultValue) {
        return autoValue(value, defaultValue, false);
    }

    @Deprecated
    public static String autoValue(Object value) {
        return autoValue(value, "", false);
    }

    @Deprecated
    public static String autoValue(Object value, String defaultValue, boolean formatter){
        if(value!=null){
            // Formatting needs formatter set and numeric trimmed text; otherwise "  " is non-empty
            // and returns "" rather than defaultValue.
            if (isNumeric(value.toString().trim()) && formatter){
                defaultValue = String.valueOf(FormatterUtils.formatter.format(Float.parseFloat(value.toString().trim())));
            }else if(!value.toString().isEmpty()) {
                defaultValue = value.toString().trim();
            }
        }
        return defaultValue;
    }

    public static String value(Object value, Object defaultValue) {
        return value(value, defaultValue, false);
    }

    public static String value(Object value) {
        return value(value, "", false);
    }

    public static String value(Object value, Object defaultValue, boolean formatter){
        return value(value, defaultValue, formatter, false);
    }

    /**
     * All value overloads but the DecimalFormat one end here; setDefault must be non-null when
     * getValue is null or empty, since its toString is called.
     */
    public static String value(Object getValue, Object setDefault, boolean formatter, boolean decimalPoint){
        if(getValue!=null){
            if (isNumeric(getValue.toString().trim()) && formatter){
                // Without decimalPoint, numeric text comes back trimmed and unformatted, like the
                // non-numeric path.
                if(decimalPoint){
                    setDefault = String.valueOf(FormatterUtils.formatter.format(Double.parseDouble(getValue.toString().trim())));
                }else{
                    setDefault = String.valueOf(getValue.toString().trim());
                }
            }else if(!getValue.toString().isEmpty()) {
                setDefault = getValue.toString().trim();
            }
        }else{
            setDefault = setDefault.toString();
        }
        return setDefault.toString();
    }

    public static String value(Object value, Object defaultValue, boolean formatter, DecimalFormat decimalFormat){
        if(value!=null){
            if (isNumeric(value.toString().trim()) && formatter){
                // Same rules, formatted with the caller's DecimalFormat: "3.14159" through new
                // DecimalFormat("0.00") gives "3.14".
                defaultValue = String.valueOf(decimalFormat.format(Double.parseDouble(value.toString().trim())));
            }else if(!value.toString().isEmpty()) {
                defaultValue = value.toString().trim();
            }
        }else{
            defaultValue = defaultValue.toString();
        }
        return defaultValue.toString();
    }

    @Deprecated
    public static String byteToString(byte[] str){
        return (str!=null)?(new String(str)):"";
    }

    public static double convertDoubleFromString(String string) {
        // Truncates toward zero via an int cast: "12.7" gives 12.0, "-3.9" gives -3.0, null gives
        // 0.0; non-numeric text throws NumberFormatException.
        return Double.parseDouble(String.valueOf((int) Double.parseDouble(value(string, "0", true))));
    }

    private static boolean isNumeric(String str) {
        // Optional minus, digits, optional dot with digits: "-12.5" passes; "1.", ".5" and "+1" do
        // not.
        return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }

    public static String getTextStamp(Context context, String amount) {
        // value returns numeric text unformatted, so Integer.parseInt throws on "1.5"; counts of 1
        // or less, including 0 and negatives, take the singular.
        return Integer.parseInt(value(amount, "0", true)) <= 1 ? context.getString(R.string.txt_stamp):context.getString(R.string.txt_stamps);
    }

    public static String getTextPoint(Context context, String point) {
        String value;
        try {
            // Flooring lets decimal text through: "1.9" becomes 1 (singular), "2.1" becomes 2
            // (plural).
            int point_value = (int)Math.floor(Double.parseDouble(point));
            value = Integer.parseInt(value(point_value, "0", true)) <= 1 ? context.getString(R.string.txt_point):context.getString(R.string.txt_points);
        } catch (Exception e) {
            e.printStackTrace();
            value = context.getString(R.string.txt_points);
        }
        return value;
    }

    public static String getTextCoin(Context context, String coin) {
        String value;
        try {
            // Same flooring, singular-at-or-below-one rule and plural fallback as getTextPoint.
            int coin_value = (int)Math.floor(Double.parseDouble(coin));
            value = Integer.parseInt(value(coin_value, "0", true)) <= 1 ? context.getString(R.string.txt_coin):context.getString(R.string.txt_coins);
        } catch (Exception e) {
            e.printStackTrace();
            value = context.getString(R.string.txt_coins);
        }
        return value;
    }

    public static String encode(String src){

        String endcodeUrl = src;

        try{
            // A string new URL rejects is caught below and returned unchanged.
            URL url = new URL(src);
            URI uri;
            try {
                uri = new URI(src);
            } catch (URISyntaxException ex) {
                uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            }
            endcodeUrl = String.valueOf(uri.toURL());
        }catch (MalformedURLException | URISyntaxException e){
            e.printStackTrace();
        }

        return endcodeUrl;
    }

    public static int sizeOf(ArrayList<?> arrayList){
        return arrayList == null?0:arrayList.size();
    }

    public static int sizeOf(List<?> list){
        return list == null?0:list.size();
    }

    public static JSON_TYPE isJSONValid(String json) {
        JSON_TYPE json_type = JSON_TYPE.Invalid;
        // Null or whitespace-only text is Invalid without parsing.
        if(notNull(json)){
            try {
                // Object is tried first; the array parse runs only after it fails.
                new JSONObject(json);
                json_type = JSON_TYPE.Object;
            } catch (JSONException ex) {
                try {
                    new JSONArray(json);
                    json_type = JSON_TYPE.Array;
                } catch (JSONException ex1) {
                    json_type = JSON_TYPE.Invalid;
                }
            }
        }else{
            json_type = JSON_TYPE.Invalid;
        }
        return json_type;
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public static InputStream getInputStream(Context context){
        // Compares ServiceUtils' stored type with each InputStreamType constant's toString; null
        // when neither matches.
        return ServiceUtils.getInputStreamType(context).equals(InputStreamType.Input_2015_2018.toString())? HttpInputStream.inputStream2015_2018(context)
                : ServiceUtils.getInputStreamType(context).equals(InputStreamType.Input_2018_2021.toString())?HttpInputStream.inputStream2018_2021(context):null;
    }

    public static int lenght(EditText editGroup){
        return editGroup == null ? 0 : editGroup.getText().toString().length();
    }

    public static String string(EditText edit){
        return edit == null ? "" : edit.getText().toString();
    }
}
