/*
 * Holds one zipcode with lists of province, district and sub-district entries, which Gson fills
 * from JSON. Gson matches each field to the key in its @SerializedName annotation, not to the Java
 * name. The outer class and its three static nested classes each offer a single-object parser and
 * a list parser, and every parser builds its own Gson instance, so no parser state is shared
 * between calls. A full record is read with parseAddressModel or parseAddressModels, and the
 * nested parsers read single entries on their own. Getters return the stored lists themselves, so
 * changes made through them alter the model.
 */
package com.pelleren.libs.models.shipping_address;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ShippingAddressModel {

    /**
     * The Java field can be renamed without affecting parsing, but changing this string changes
     * which JSON key is read.
     */
    @SerializedName("zipcode")
    private String zipcode;
    /**
     * Province, district and sub-district are arrays in the JSON. A missing key leaves its list
     * null rather than empty, because Gson assigns only the fields present in the input.
     */
    @SerializedName("province")
    private ArrayList<Province> province;
    @SerializedName("district")
    private ArrayList<District> district;
    /**
     * The JSON key "sub_district" differs from the Java name, so this annotation is the only thing
     * linking them.
     */
    @SerializedName("sub_district")
    private ArrayList<SubDistrict> subDistrict;

    /**
     * Gson uses this no-argument constructor when deserializing, so all four fields start null
     * until the JSON assigns them.
     */
    public ShippingAddressModel() {
    }

    /**
     * Stores the given lists by reference without copying, so later changes to the caller's lists
     * show through this model.
     */
    public ShippingAddressModel(String zipcode, ArrayList<Province> province, ArrayList<District> district, ArrayList<SubDistrict> subDistrict) {
        this.zipcode = zipcode;
        this.province = province;
        this.district = district;
        this.subDistrict = subDistrict;
    }

    /**
     * Parsing json to ShippingAddressModel object.
     *
     * @param json An ShippingAddressModel as a JSON string
     */
    public static ShippingAddressModel parseAddressModel(String json) {
        // Returns null when json is null or empty, and throws JsonSyntaxException when the text is
        // not valid JSON for this shape.
        return new Gson().fromJson(json, ShippingAddressModel.class);
    }

    /**
     * Parsing json to ArrayList<ShippingAddressModel> object.
     *
     * @param json An ArrayList<ShippingAddressModel> as a JSON string
     */
    public static ArrayList<ShippingAddressModel> parseAddressModels(String json) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop.
        // Passing ArrayList.class alone would make Gson fill the list with maps instead of
        // ShippingAddressModel objects.
        Type listType = new TypeToken<ArrayList<ShippingAddressModel>>() {
        }.getType();
        // A JSON array of two address objects yields an ArrayList of two models in array order.
        return new Gson().fromJson(json, listType);
    }


    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public ArrayList<Province> getProvince() {
        return province;
    }

    public void setProvince(ArrayList<Province> province) {
        this.province = province;
    }

    public ArrayList<District> getDistrict() {
        return district;
    }

    public void setDistrict(ArrayList<District> district) {
        this.district = district;
    }

    public ArrayList<SubDistrict> getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(ArrayList<SubDistrict> subDistrict) {
        this.subDistrict = subDistrict;
    }

    /**
     * Like District and SubDistrict, this class is static, so Gson can build it without an
     * enclosing ShippingAddressModel instance.
     */
    public static class Province {
        /**
         * Reads the "province_en", "province_th" and "province_code" keys, and any key absent from
         * the JSON leaves its field null.
         */
        @SerializedName("province_en")
        private String provinceEn;
        @SerializedName("province_th")
        private String provinceTh;
        @SerializedName("province_code")
        private String provinceCode;

        public Province() {
        }

        public Province(String provinceEn, String provinceTh, String provinceCode) {
            this.provinceEn = provinceEn;
            this.provinceTh = provinceTh;
            this.provinceCode = provinceCode;
        }

        /**
         * Parsing json to Province object.
         *
         * @param json An Province as a JSON string
         */
        public static ShippingAddressModel.Province parseProvince(String json) {
            // Parses a standalone province object. For example, {"province_code":"10"} gives a
            // Province whose code is "10" and whose other two fields are null.
            return new Gson().fromJson(json, ShippingAddressModel.Province.class);
        }

        /**
         * Parsing json to Arraylist<Province> object.
         *
         * @param json An ArrayList<Province> as a JSON string
         */
        public static ArrayList<Province> parseProvinces(String json) {
            // Uses the same TypeToken pattern as parseAddressModels, so the elements come back as
            // Province rather than as maps.
            Type listType = new TypeToken<ArrayList<Province>>() {
            }.getType();
            return new Gson().fromJson(json, listType);
        }

        public String getProvinceEn() {
            return provinceEn;
        }

        public void setProvinceEn(String provinceEn) {
            this.provinceEn = provinceEn;
        }

        public String getProvinceTh() {
            return provinceTh;
        }

        public void setProvinceTh(String provinceTh) {
            this.provinceTh = provinceTh;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }
    }

    /**
     * Has the same layout as Province but reads "district_" keys. The classes share no code, so
     * adding a field to one does not add it to the others.
     */
    public static class District {

        @SerializedName("district_en")
        private String districtEn;
        @SerializedName("district_th")
        private String districtTh;
        @SerializedName("district_code")
        private String districtCode;

        public District() {
        }

        public District(String districtEn, String districtTh, String districtCode) {
            this.districtEn = districtEn;
            this.districtTh = districtTh;
            this.districtCode = districtCode;
        }

        /**
         * Parsing json to District object.
         *
         * @param json An District as a JSON string
         */
        public static ShippingAddressModel.District parseDistrict(String json) {
            // Same null, empty and malformed-input behaviour as parseAddressModel.
            return new Gson().fromJson(json, ShippingAddressModel.District.class);
        }

        /**
         * Parsing json to ArrayList<District> object.
         *
         * @param json An ArrayList<District> as a JSON string
         */
        public static ArrayList<District> parseDistricts(String json) {
            // The TypeToken keeps the element type as District.
            Type listType = new TypeToken<ArrayList<District>>() {
            }.getType();
            return new Gson().fromJson(json, listType);
        }

        public String getDistrictEn() {
            return districtEn;
        }

        public void setDistrictEn(String districtEn) {
            this.districtEn = districtEn;
        }

        public String getDistrictTh() {
            return districtTh;
        }

        public void setDistrictTh(String districtTh) {
            this.districtTh = districtTh;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }
    }

    /**
     * Its "sub_district_" key prefix mirrors the "sub_district" array key in the outer model.
     */
    public static class SubDistrict {

        @SerializedName("sub_district_en")
        private String subDistrictEn;
        @SerializedName("sub_district_th")
        private String subDistrictTh;
        @SerializedName("sub_district_code")
        private String subDistrictCode;

        public SubDistrict() {
        }

        public SubDistrict(String subDistrictEn, String subDistrictTh, String subDistrictCode) {
            this.subDistrictEn = subDistrictEn;
            this.subDistrictTh = subDistrictTh;
            this.subDistrictCode = subDistrictCode;
        }

        /**
         * Parsing json to SubDistrict object.
         *
         * @param json An SubDistrict Model as a JSON string
         */
        public static SubDistrict parseSubDistrict(String json) {
            return new Gson().fromJson(json, SubDistrict.class);
        }

        /**
         * Parsing json to ArrayList<SubDistrict> object.
         *
         * @param json An ArrayList<SubDistrict> as a JSON string
         */
        public static ArrayList<SubDistrict> parseSubDistricts(String json) {
            Type listType = new TypeToken<ArrayList<SubDistrict>>() {
            }.getType();
            // The TypeToken keeps the element type as SubDistrict, and an empty JSON array gives
            // an empty list.
            return new Gson().fromJson(json, listType);
        }

        public String getSubDistrictEn() {
            return subDistrictEn;
        }

        public void setSubDistrictEn(String subDistrictEn) {
            this.subDistrictEn = subDistrictEn;
        }

        public String getSubDistrictTh() {
            return subDistrictTh;
        }

        public void setSubDistrictTh(String subDistrictTh) {
            this.subDistrictTh = subDistrictTh;
        }

        public String getSubDistrictCode() {
            return subDistrictCode;
        }

        public void setSubDistrictCode(String subDistrictCode) {
            this.subDistrictCode = subDistrictCode;
        }
    }
}
