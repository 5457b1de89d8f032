/*
 * Holds either a single placeholder string or an En/Th pair, parsed from JSON by Gson. No field
 * carries @SerializedName, so the JSON keys must match the Java names exactly, including the
 * capital H in placeHolderEn and placeHolderTh.
 */
package com.pelleren.libs.models.shipping_address;

import com.google.gson.Gson;

public class ShippingPlaceholderModel {

    /**
     * There is a getter but no setter, so only the one-argument constructor or Gson assigns it.
     */
    private String placeholder;
    private String placeHolderEn;
    private String placeHolderTh;

    public ShippingPlaceholderModel() {
    }

    public ShippingPlaceholderModel(String placeholder) {
        this.placeholder = placeholder;
    }

    public ShippingPlaceholderModel(String placeHolderEn, String placeHolderTh) {
        this.placeHolderEn = placeHolderEn;
        this.placeHolderTh = placeHolderTh;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPlaceHolderEn() {
        return placeHolderEn;
    }

    public void setPlaceHolderEn(String placeHolderEn) {
        this.placeHolderEn = placeHolderEn;
    }

    public String getPlaceHolderTh() {
        return placeHolderTh;
    }

    public void setPlaceHolderTh(String placeHolderTh) {
        this.placeHolderTh = placeHolderTh;
    }


    /**
     * Parsing json to ShippingPlaceholderModel object.
     *
     * @param json An ShippingPlaceholderModel as a JSON string
     */
    public static ShippingPlaceholderModel parse(String json) {
        // A key that differs only in case, such as "placeholderEn", is not matched and leaves its
        // field null.
        return new Gson().fromJson(json, ShippingPlaceholderModel.class);
    }

}
