/*
 * Maps one address record, holding both a delivery address and a separate tax invoice address,
 * between JSON and Java using Gson. Static helpers turn a response string into one model, a list
 * of models, or a model holding only its nested Extra block. Gson fills the private fields by
 * reflection, using the @SerializedName key or, where there is no annotation, the bare field name,
 * so the getters and setters play no part in parsing. Values absent from the JSON stay at Java
 * defaults: null for objects, false for booleans, and 0 or 0.0 for numbers. The select fields at
 * the end carry no annotation, but Gson reads and writes them under their own names like any other
 * field.
 */
package com.pelleren.libs.models.profile;

import com.pelleren.libs.models.BzModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Gson also walks inherited fields, so any fields declared in BzModel are parsed from the same
 * JSON object as the ones here.
 */
public class ProfileAddressModel extends BzModel {

    /**
     * Treats the input as a bare Extra object, not as a full address, so the returned model has
     * only Extra set and every other field at its default. For example, input {"AddressId":"a1"}
     * gives a model whose getExtra().getAddressId() is "a1", while getAddressName() is null and
     * isActive() is false. A null input gives a model whose Extra is null, since Gson returns null
     * for it.
     */
    public static ProfileAddressModel parseExtra(String result){
        ProfileAddressModel models = new ProfileAddressModel();
        models.setExtra(new Gson().fromJson(result,Extra.class));
        return models;
    }

    /**
     * Parses one JSON object into a full model, including the nested block under the key "Extra".
     * Malformed JSON, or a value of the wrong kind for a field, makes Gson throw
     * JsonSyntaxException instead of returning a partial model.
     */
    static public ProfileAddressModel parse(String result){
        return new Gson().fromJson(result, ProfileAddressModel.class);
    }

    /**
     * Expects a JSON array of address objects; for example,
     * [{"AddressName":"Home"},{"AddressName":"Office"}] gives a two-element list in array order.
     */
    static public ArrayList<ProfileAddressModel> parses(String result){
        // The anonymous TypeToken subclass keeps the element type past erasure. With plain
        // ArrayList.class, Gson would fill the list with generic maps instead of
        // ProfileAddressModel objects.
        Type type = new TypeToken<ArrayList<ProfileAddressModel>>(){}.getType();
        return new Gson().fromJson(result,type);
    }

    @SerializedName("Active")
    private boolean Active;
    @SerializedName("AddressName")
    private String AddressName;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a
     * String, any number becomes a Double, an object becomes a map and an array becomes a list.
     * Callers must check the type before casting, and the same holds for LastName, Name,
     * ContactNumber, Type, Address and Village.
     */
    @SerializedName("FirstName")
    private Object FirstName;
    @SerializedName("LastName")
    private Object LastName;
    @SerializedName("Name")
    private Object Name;
    @SerializedName("ContactNumber")
    private Object ContactNumber;
    @SerializedName("Type")
    private Object Type;
    @SerializedName("Address")
    private Object Address;
    @SerializedName("Building")
    private String Building;
    @SerializedName("Number")
    private String Number;
    @SerializedName("Moo")
    private String Moo;
    @SerializedName("Room")
    private String Room;
    @SerializedName("Floor")
    private String Floor;
    @SerializedName("Soi")
    private String Soi;
    @SerializedName("Road")
    private String Road;
    /**
     * The location codes for the main address are strings. A JSON number sent here is kept as its
     * text, so 10 becomes "10", whereas the matching tax codes below are ints.
     */
    @SerializedName("SubDistrictCode")
    private String SubDistrictCode;
    @SerializedName("SubDistrictName")
    private String SubDistrictName;
    @SerializedName("DistrictCode")
    private String DistrictCode;
    @SerializedName("DistrictName_en")
    private String DistrictName_en;
    @SerializedName("DistrictName")
    private String DistrictName;
    @SerializedName("ProvinceCode")
    private String ProvinceCode;
    @SerializedName("ProvinceName_en")
    private String ProvinceName_en;
    @SerializedName("ProvinceName")
    private String ProvinceName;
    @SerializedName("Zipcode")
    private String Zipcode;
    @SerializedName("UseTax")
    private boolean UseTax;
    @SerializedName("TaxName")
    private String TaxName;
    @SerializedName("TaxId")
    private String TaxId;
    @SerializedName("TaxAddress")
    private String TaxAddress;
    @SerializedName("TaxBuilding")
    private String TaxBuilding;
    @SerializedName("TaxNumber")
    private String TaxNumber;
    @SerializedName("TaxMoo")
    private String TaxMoo;
    @SerializedName("TaxRoom")
    private String TaxRoom;
    @SerializedName("TaxFloor")
    private String TaxFloor;
    @SerializedName("TaxSoi")
    private String TaxSoi;
    @SerializedName("TaxRoad")
    private String TaxRoad;
    /**
     * Held as int, so a missing key leaves 0, which can't be told apart from a real code of 0. A
     * quoted numeric string such as "100101" is still accepted, but a non-numeric value makes
     * parsing fail; the same applies to TaxDistrictCode and TaxProvinceCode.
     */
    @SerializedName("TaxSubDistrictCode")
    private int TaxSubDistrictCode;
    @SerializedName("TaxSubDistrictName")
    private String TaxSubDistrictName;
    @SerializedName("TaxDistrictCode")
    private int TaxDistrictCode;
    @SerializedName("TaxDistrictName")
    private String TaxDistrictName;
    @SerializedName("TaxProvinceCode")
    private int TaxProvinceCode;
    @SerializedName("TaxProvinceName")
    private String TaxProvinceName;
    @SerializedName("TaxZipcode")
    private String TaxZipcode;
    @SerializedName("Remark")
    private String Remark;
    @SerializedName("Landmark")
    private String Landmark;
    /**
     * A nested block with its own keys; parse reads it along with the rest of the record, and
     * parseExtra reads it alone.
     */
    @SerializedName("Extra")
    private Extra Extra;
    @SerializedName("PartitionKey")
    private String PartitionKey;
    @SerializedName("RowKey")
    private String RowKey;
    /**
     * Also an int: a missing key gives 0, and a value that is not a whole number within int range
     * makes fromJson throw. The same holds for CreateDate and ModifyDate below.
     */
    @SerializedName("Timestamp")
    private int Timestamp;
    @SerializedName("ETag")
    private String ETag;
    /**
     * The Java field is named Default but the JSON key is IsDefault, so JSON with a key named
     * "Default" would not set it; isDefault and setDefault access it.
     */
    @SerializedName("IsDefault")
    private boolean Default;
    private int CreateDate;
    private int ModifyDate;
    private Object Village;
    /**
     * Keys are matched case-sensitively, so "Latitude" fills this field while "latitude" fills the
     * lowercase one below. getLatitude and getLongitude return only the capitalised pair.
     */
    private double Latitude;
    private double Longitude;
    private double latitude;
    private double longitude;

    public boolean isActive() {
        return Active;
    }

    public void setActive(boolean Active) {
        this.Active = Active;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String AddressName) {
        this.AddressName = AddressName;
    }

    /**
     * Returns whatever Gson built for the value, as described at the Object fields, which is not
     * necessarily a String.
     */
    public Object getFirstName() {
        return FirstName;
    }

    public void setFirstName(Object FirstName) {
        this.FirstName = FirstName;
    }

    public Object getLastName() {
        return LastName;
    }

    public void setLastName(Object LastName) {
        this.LastName = LastName;
    }

    public Object getName() {
        return Name;
    }

    public void setName(Object Name) {
        this.Name = Name;
    }

    public Object getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(Object ContactNumber) {
        this.ContactNumber = ContactNumber;
    }

    public Object getType() {
        return Type;
    }

    public void setType(Object Type) {
        this.Type = Type;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public String getMoo() {
        return Moo;
    }

    public void setMoo(String Moo) {
        this.Moo = Moo;
    }

    public String getRoom() {
        return Room;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getSoi() {
        return Soi;
    }

    public void setSoi(String Soi) {
        this.Soi = Soi;
    }

    public String getRoad() {
        return Road;
    }

    public void setRoad(String Road) {
        this.Road = Road;
    }

    public String getSubDistrictCode() {
        return SubDistrictCode;
    }

    public void setSubDistrictCode(String subDistrictCode) {
        SubDistrictCode = subDistrictCode;
    }

    public String getSubDistrictName() {
        return SubDistrictName;
    }

    public void setSubDistrictName(String subDistrictName) {
        SubDistrictName = subDistrictName;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public String getDistrictName_en() {
        return DistrictName_en;
    }

    public void setDistrictName_en(String districtName_en) {
        DistrictName_en = districtName_en;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public String getProvinceName_en() {
        return ProvinceName_en;
    }

    public void setProvinceName_en(String provinceName_en) {
        ProvinceName_en = provinceName_en;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String Zipcode) {
        this.Zipcode = Zipcode;
    }

    public boolean isUseTax() {
        return UseTax;
    }

    public void setUseTax(boolean UseTax) {
        this.UseTax = UseTax;
    }

    public String getTaxName() {
        return TaxName;
    }

    public void setTaxName(String TaxName) {
        this.TaxName = TaxName;
    }

    public String getTaxId() {
        return TaxId;
    }

    public void setTaxId(String TaxId) {
        this.TaxId = TaxId;
    }

    public String getTaxAddress() {
        return TaxAddress;
    }

    public void setTaxAddress(String TaxAddress) {
        this.TaxAddress = TaxAddress;
    }

    public String getTaxBuilding() {
        return TaxBuilding;
    }

    public void setTaxBuilding(String TaxBuilding) {
        this.TaxBuilding = TaxBuilding;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public void setTaxNumber(String TaxNumber) {
        this.TaxNumber = TaxNumber;
    }

    public String getTaxMoo() {
        return TaxMoo;
    }

    public void setTaxMoo(String TaxMoo) {
        this.TaxMoo = TaxMoo;
    }

    public String getTaxRoom() {
        return TaxRoom;
    }

    public void setTaxRoom(String TaxRoom) {
        this.TaxRoom = TaxRoom;
    }

    public String getTaxFloor() {
        return TaxFloor;
    }

    public void setTaxFloor(String TaxFloor) {
        this.TaxFloor = TaxFloor;
    }

    public String getTaxSoi() {
        return TaxSoi;
    }

    public void setTaxSoi(String TaxSoi) {
        this.TaxSoi = TaxSoi;
    }

    public String getTaxRoad() {
        return TaxRoad;
    }

    public void setTaxRoad(String TaxRoad) {
        this.TaxRoad = TaxRoad;
    }

    public int getTaxSubDistrictCode() {
        return TaxSubDistrictCode;
    }

    public void setTaxSubDistrictCode(int TaxSubDistrictCode) {
        this.TaxSubDistrictCode = TaxSubDistrictCode;
    }

    public String getTaxSubDistrictName() {
        return TaxSubDistrictName;
    }

    public void setTaxSubDistrictName(String TaxSubDistrictName) {
        this.TaxSubDistrictName = TaxSubDistrictName;
    }

    public int getTaxDistrictCode() {
        return TaxDistrictCode;
    }

    public void setTaxDistrictCode(int TaxDistrictCode) {
        this.TaxDistrictCode = TaxDistrictCode;
    }

    public String getTaxDistrictName() {
        return TaxDistrictName;
    }

    public void setTaxDistrictName(String TaxDistrictName) {
        this.TaxDistrictName = TaxDistrictName;
    }

    public int getTaxProvinceCode() {
        return TaxProvinceCode;
    }

    public void setTaxProvinceCode(int TaxProvinceCode) {
        this.TaxProvinceCode = TaxProvinceCode;
    }

    public String getTaxProvinceName() {
        return TaxProvinceName;
    }

    public void setTaxProvinceName(String TaxProvinceName) {
        this.TaxProvinceName = TaxProvinceName;
    }

    public String getTaxZipcode() {
        return TaxZipcode;
    }

    public void setTaxZipcode(String TaxZipcode) {
        this.TaxZipcode = TaxZipcode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getLandmark() {
        return Landmark;
    }

    public void setLandmark(String Landmark) {
        this.Landmark = Landmark;
    }

    public ProfileAddressModel.Extra getExtra() {
        return Extra;
    }

    /**
     * Replaces the whole nested block; parseExtra uses this to attach a freshly parsed Extra.
     */
    public void setExtra(ProfileAddressModel.Extra Extra) {
        this.Extra = Extra;
    }

    public String getPartitionKey() {
        return PartitionKey;
    }

    public void setPartitionKey(String PartitionKey) {
        this.PartitionKey = PartitionKey;
    }

    public String getRowKey() {
        return RowKey;
    }

    public void setRowKey(String RowKey) {
        this.RowKey = RowKey;
    }

    public int getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(int Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getETag() {
        return ETag;
    }

    public void setETag(String ETag) {
        this.ETag = ETag;
    }

    /**
     * Reflects the JSON key IsDefault and is false when that key is absent.
     */
    public boolean isDefault() {
        return Default;
    }

    public void setDefault(boolean Default) {
        this.Default = Default;
    }

    public int getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(int CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(int ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public Object getVillage() {
        return Village;
    }

    public void setVillage(Object Village) {
        this.Village = Village;
    }

    /**
     * Returns the value from the capitalised Latitude key only, and 0.0 when that key is absent.
     */
    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    /**
     * Static nested, so Gson and parseExtra can create instances without an enclosing
     * ProfileAddressModel. Its fields use their own keys, so its TaxId is separate from the outer
     * model's TaxId.
     */
    public static class Extra {

        /**
         * Follows the same pattern as the outer parse, but for a lone Extra object.
         */
        public static Extra parse(String result){
            return new Gson().fromJson(result, Extra.class);
        }

        /**
         * Needs the TypeToken for the same erasure reason as the outer parses; the JSON must be an
         * array of Extra objects.
         */
        public static ArrayList<Extra> parses(String result){
            Type type = new TypeToken<ArrayList<Extra>>(){}.getType();
            return new Gson().fromJson(result,type);
        }

        @SerializedName("AddressId")
        private String AddressId;

        @SerializedName("TaxId")
        private String TaxId;

        @SerializedName("Subzone")
        private String Subzone;

        public String getAddressId() {
            return AddressId;
        }

        public void setAddressId(String AddressId) {
            this.AddressId = AddressId;
        }

        public String getTaxId() {
            return TaxId;
        }

        public void setTaxId(String TaxId) {
            this.TaxId = TaxId;
        }

        public String getSubzone() {
            return Subzone;
        }

        public void setSubzone(String Subzone) {
            this.Subzone = Subzone;
        }

        /**
         * Branch and Tier are declared after the accessors, but Gson reads fields regardless of
         * their order, so they parse like the three above.
         */
        @SerializedName("Branch")
        private String Branch;

        public String getBranch() {
            return Branch;
        }

        public void setBranch(String branch) {
            Branch = branch;
        }

        @SerializedName("Tier")
        private String Tier;

        public String getTier() {
            return Tier;
        }

        public void setTier(String tier) {
            Tier = tier;
        }
    }

    private int selectProvince;
    private int selectDistrict;
    private int selectSubDistrict;

    public int getSelectProvince() {
        return selectProvince;
    }

    /**
     * A plain store with no range check, so any int, including a negative one, is kept as given.
     */
    public void setSelectProvince(int selectProvince) {
        this.selectProvince = selectProvince;
    }

    public int getSelectDistrict() {
        return selectDistrict;
    }

    public void setSelectDistrict(int selectDistrict) {
        this.selectDistrict = selectDistrict;
    }

    public int getSelectSubDistrict() {
        return selectSubDistrict;
    }

    public void setSelectSubDistrict(int selectSubDistrict) {
        this.selectSubDistrict = selectSubDistrict;
    }
}
