/*
 * Holds a QR payment payload that Gson fills by matching each JSON key to the field of the same
 * name, and maps its mode text to a small enum. Callers build it from a raw string in one of three
 * ways: parse the whole string, parse one named member of an outer object, or check that all nine
 * keys exist and only then parse. modeDynamic and modeStatic feed getQRPayMode, which picks one of
 * three modes.
 */
package com.pelleren.libs.models.qr_pay;

import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class QRPayModel {

    @SerializedName("branchName")
    private String branchName;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private float amount;

    @SerializedName("branchId")
    private String branchId;

    @SerializedName("brandId")
    private String brandId;

    @SerializedName("code")
    private String code;

    @SerializedName("expireDate")
    private int expireDate;

    @SerializedName("mode")
    private String mode;

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(int expireDate) {
        this.expireDate = expireDate;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Gson parses without any key check. Absent keys leave fields at null, 0 or 0.0, and malformed
     * text throws Gson's unchecked JsonSyntaxException to the caller.
     */
    public static QRPayModel parseQRPay(String data) {
        return new Gson().fromJson(data, QRPayModel.class);
    }

    /**
     * Parses the member named key inside data. Returns null if data is not a JSON object or has no
     * such key, because getString throws JSONException in those cases.
     */
    public static QRPayModel parseQRPay(String data, String key) {
        QRPayModel qrPayModel = null;
        try {
            JSONObject object = new JSONObject(data);
            String objInString = object.getString(key);
            // Only org.json failures are caught here. A member that exists but is not valid model
            // JSON still throws JsonSyntaxException out of this method.
            qrPayModel = new Gson().fromJson(objInString, QRPayModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return qrPayModel;
    }

    public static QRPayModel validate(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // has only tests presence, so a key set to JSON null still passes. One missing key,
            // such as no imageUrl, skips parsing and returns null at the end.
            if (object.has("amount") && object.has("branchId") && object.has("brandId") && object.has("code") && object.has("expireDate") && object.has("mode") && object.has("branchName") && object.has("imageUrl") && object.has("name"))
                return parseQRPay(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public boolean modeDynamic() {
        // The notNull check comes first so that equalsIgnoreCase is never called on a null mode;
        // "DYNAMIC" and "Dynamic" both match.
        return ValidateUtils.notNull(getMode()) && getMode().equalsIgnoreCase("dynamic");
    }

    public boolean modeStatic() {
        return ValidateUtils.notNull(getMode()) && getMode().equalsIgnoreCase("static");
    }

    public QRPayMode getQRPayMode() {
        // Dynamic is tested before static. A null mode or any other text, such as "fixed", yields
        // None.
        return modeDynamic() ? QRPayMode.Dynamic : modeStatic() ? QRPayMode.Static : QRPayMode.None;
    }

    enum QRPayMode {
        Dynamic,
        Static,
        None
    }
}
