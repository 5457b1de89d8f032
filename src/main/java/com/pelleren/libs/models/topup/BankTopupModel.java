/*
 * Maps one bank entry of JSON with the keys Code, Name, IsIncludeTopup, BankShortCode and
 * AppsVisibility. It parses either a single object or an array of them with Gson, building a fresh
 * Gson instance on each call. After parsing, plain getters and setters read and change the fields.
 */
package com.pelleren.libs.models.topup;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BankTopupModel
{


    /**
     * The serialized names match the field names exactly, so JSON keys must use this
     * capitalization. A missing key leaves its string field null and IsIncludeTopup false.
     */
    @SerializedName("Code")
    private String Code;
    @SerializedName("Name")
    private String Name;
    @SerializedName("IsIncludeTopup")
    private boolean IsIncludeTopup;
    @SerializedName("BankShortCode")
    private String BankShortCode;
    @SerializedName("AppsVisibility")
    private String AppsVisibility;

    public static BankTopupModel objectFromData(String str)
    {
        // Gson returns null when str is null or empty and throws on malformed JSON.
        return new Gson().fromJson(str, BankTopupModel.class);
    }

    public static ArrayList<BankTopupModel> arrayBankTopupModelFromData(String str)
    {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds BankTopupModel items instead of generic maps.
        Type listType = new TypeToken<ArrayList<BankTopupModel>>()
        {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getCode()
    {
        return Code;
    }

    public void setCode(String Code)
    {
        this.Code = Code;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(String Name)
    {
        this.Name = Name;
    }

    public boolean isIsIncludeTopup()
    {
        return IsIncludeTopup;
    }

    public void setIsIncludeTopup(boolean IsIncludeTopup)
    {
        this.IsIncludeTopup = IsIncludeTopup;
    }

    public String getBankShortCode()
    {
        return BankShortCode;
    }

    public void setBankShortCode(String BankShortCode)
    {
        this.BankShortCode = BankShortCode;
    }

    public String getAppsVisibility()
    {
        return AppsVisibility;
    }

    public void setAppsVisibility(String AppsVisibility)
    {
        this.AppsVisibility = AppsVisibility;
    }

}
