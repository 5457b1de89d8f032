/*
 * Describes one sub-district entry, with its codes and names in two languages for the
 * sub-district, district and province, plus a zip code, a city id and an active flag. parseList
 * turns a JSON array into a list of these entries, and Gson fills each one by matching JSON keys
 * to the field names exactly, so keys such as SubDistrictName_EN must keep this casing and
 * underscore.
 */
package com.pelleren.libs.models.address;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PostCodeModel
{

    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double (7
     * reads back as 7.0), a string stays a String, and a JSON object becomes a map, so callers
     * must check the runtime type.
     */
    private Object CityId;
    private String SubDistrictCode;
    private String SubDistrictName;
    private String SubDistrictName_EN;
    private String ZipCode;
    private String DistrictCode;
    private String DistrictName;
    private String DistrictName_EN;
    private String ProvinceCode;
    private String ProvinceName;
    private String ProvinceName_EN;
    /**
     * A primitive, so an entry whose JSON lacks Active reads as false rather than null.
     */
    private boolean Active;

    public void setCityId(Object CityId) {
        this.CityId = CityId;
    }

    public void setSubDistrictCode(String SubDistrictCode) {
        this.SubDistrictCode = SubDistrictCode;
    }

    public void setSubDistrictName(String SubDistrictName) {
        this.SubDistrictName = SubDistrictName;
    }

    public void setSubDistrictName_EN(String SubDistrictName_EN) {
        this.SubDistrictName_EN = SubDistrictName_EN;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public void setDistrictCode(String DistrictCode) {
        this.DistrictCode = DistrictCode;
    }

    public void setDistrictName(String DistrictName) {
        this.DistrictName = DistrictName;
    }

    public void setDistrictName_EN(String DistrictName_EN) {
        this.DistrictName_EN = DistrictName_EN;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public void setProvinceName_EN(String ProvinceName_EN) {
        this.ProvinceName_EN = ProvinceName_EN;
    }

    public void setActive(boolean Active) {
        this.Active = Active;
    }

    public Object getCityId() {
        return CityId;
    }

    public String getSubDistrictCode() {
        return SubDistrictCode;
    }

    public String getSubDistrictName() {
        return SubDistrictName;
    }

    public String getSubDistrictName_EN() {
        return SubDistrictName_EN;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public String getDistrictName_EN() {
        return DistrictName_EN;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getProvinceName_EN() {
        return ProvinceName_EN;
    }

    public boolean getActive() {
        return Active;
    }
    public static ArrayList<PostCodeModel> parseList(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop;
        // without it Gson would not know to build PostCodeModel elements, and would fill the list
        // with maps.
        Type listType = new TypeToken<ArrayList<PostCodeModel>>() {}.getType();
        return gson.fromJson(json, listType);
    }
}
