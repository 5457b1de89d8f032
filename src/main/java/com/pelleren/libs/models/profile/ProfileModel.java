/*
 * Holds one user profile read from JSON, plus nested types for points balances, point-change
 * traces and badges. The static method parseProfile is the entry point: Gson builds the object and
 * then sets each field whose name equals a JSON key exactly, including case and underscores. This
 * means the Java field names also serve as the wire format. Most getters return the stored value
 * as it is, so they give null for a missing key. A few address and name getters turn null into an
 * empty string. The two address holders start out filled rather than null.
 */
package com.pelleren.libs.models.profile;

import com.pelleren.libs.models.BzModel;
import com.pelleren.libs.models.login.BadgesEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the fields declared here, Gson also sets any fields inherited from BzModel whose names
 * match keys in the same JSON object. JSON keys that match no field are skipped without error.
 */
public class ProfileModel extends BzModel {

    /**
     * No field in this class carries a SerializedName annotation, so the key Gson reads is the
     * field name itself. Renaming UserId to userId, for example, would stop it from binding to the
     * key "UserId", and the value would stay null.
     */
    private String UserId;
    private String Token;
    private String Locale;
    private String UserType;
    private String LoginType;
    private String UserTypeName;
    private String OtherUserId;
    private String Email;
    private String Name;
    private String Age;
    private String Gender;
    private String BirthDate;
    private ExtensionJsonPropertyModel ExtensionJsonProperty;
    /**
     * These are primitive doubles, so a missing key leaves 0.0 rather than null. A caller cannot
     * tell an absent coordinate from a real position at 0.0.
     */
    private double Latitude;
    private double Longitude;
    private String PlayboyCampaignId;
    /**
     * Primitive booleans default to false when their key is absent. Reading
     * "NotificationEnable":false and omitting the key give the same result.
     */
    private boolean NotificationEnable;
    private boolean PostToFacebook;
    private String ModifyDate;
    private String NationalIdCard;
    private String MembershipId;
    private String MembershipUserName;
    /**
     * The card number and expiry parts are Strings, so a month sent as "07" keeps its leading
     * zero. It also comes back from getCreditCardExpireMonth exactly as received.
     */
    private String CreditCardNo;
    private String CreditCardType;
    private String CreditCardHolder;
    private String CreditCardExpireMonth;
    private String CreditCardExpireYear;
    private String Address;
    /**
     * Postal and area codes are Strings, so a code such as "01000" keeps its leading zero, which
     * it would lose as a number.
     */
    private String Zipcode;
    private String SubDistrictCode;
    private String DistrictCode;
    private String ProvinceCode;
    /**
     * The underscore is part of the key, so the JSON must send "Contact_Number" exactly for this
     * field to be filled.
     */
    private String Contact_Number;
    private String Refercode;
    /**
     * This field is a boxed Long, not a primitive long, so a missing key leaves null. Assigning
     * the getter's result to a long would then throw a NullPointerException during unboxing.
     */
    private Long PhonePurchase;
    private String CategoryConfig;
    private String FirstName;
    private String LastName;
    private String ShippingFirstName;
    private String ShippingLastName;
    private String ShippingAddress;
    private String ShippingSubDistrictCode;
    private String ShippingDistrictCode;
    private String ShippingProvinceCode;
    private String ShippingZipcode;
    private String ShippingContactNumber;
    private String DisplayName;
    private String ShippingSubDistrictName;
    private String ShippingDistrictName;
    private String ShippingProvinceName;
    /**
     * The JSON key is "updated_points" at the top level of the profile. Because the nested fields
     * are Strings, Gson stores a JSON number as its literal text. For example, 1423219029.60787 is
     * kept as that exact text rather than rounded to a double.
     */
    private Updated_poStringsEntity updated_points;
    /**
     * Bound to the key "buzzebees". It stays null when that key is absent, so getBuzzebees callers
     * must handle null before reading points or badges.
     */
    private BuzzebeesBean buzzebees;
    private String Income;
    private String Interests;
    private String Region;
    private String MaritalStatus;
    private String Nationality;
    private String Religion;
    private String HighestEducation;
    private String Occupation;
    private String DriverLicenseNumber;
    private String Passport;
    private String addressBuilding;
    private String addressNumber;
    private String addressRoom;
    private String addressFloor;
    private String addressStreet;
    private String addressAlley;
    /**
     * addressLat and addressLng are Strings, held separately from the Latitude and Longitude
     * doubles. Nothing in this class copies one pair into the other.
     */
    private String addressLat;
    private String addressLng;
    private String Landmark;
    private String AddressName;
    /**
     * The three selection indexes start at 0, and a JSON value overwrites that start only when its
     * key is present.
     */
    private int selectSubDistrict=0;
    private int selectDistrict=0;
    private int selectProvince=0;
    private String DistrictName;
    private String ProvinceName;
    private String SubDistrictName;
    private String Soi;
    private String Road;

    /**
     * The initializer runs because Gson builds the object through the implicit no-argument
     * constructor. When the key "ProfileAddress" is missing, getProfileAddress therefore returns
     * an empty model rather than null, unless setProfileAddress has stored null.
     */
    private ProfileAddressModel ProfileAddress = new ProfileAddressModel();
    /**
     * Starts as an empty list, for the same reason as ProfileAddress, so a profile without the key
     * gives a list of size 0 instead of null.
     */
    private ArrayList<ProfileAddressModel> listProfileAddress = new ArrayList<ProfileAddressModel>();

    public String getLoginType() {
        return LoginType;
    }

    public void setLoginType(String loginType) {
        LoginType = loginType;
    }

    public String getCategoryConfig() {
        return CategoryConfig;
    }

    public void setCategoryConfig(String categoryConfig) {
        CategoryConfig = categoryConfig;
    }

    /**
     * Returns the boxed value, which may be null. See the field for the unboxing risk.
     */
    public Long getPhonePurchase() {
        return PhonePurchase;
    }

    public void setPhonePurchase(Long phonePurchase) {
        PhonePurchase = phonePurchase;
    }

    public String getRefercode() {
        return Refercode;
    }

    public void setRefercode(String refercode) {
        Refercode = refercode;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Setters whose parameter is spelled exactly like the field need this. to reach the field,
     * because the parameter hides it. Setters with a lower-case parameter assign to the field
     * directly.
     */
    public void setLocale(String Locale) {
        this.Locale = Locale;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }

    public void setOtherUserId(String OtherUserId) {
        this.OtherUserId = OtherUserId;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setCreditCardHolder(String CreditCardHolder) {
        this.CreditCardHolder = CreditCardHolder;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public void setExtensionJsonProperty(ExtensionJsonPropertyModel ExtensionJsonProperty) {
        this.ExtensionJsonProperty = ExtensionJsonProperty;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPostToFacebook(boolean PostToFacebook) {
        this.PostToFacebook = PostToFacebook;
    }

    public void setShippingFirstName(String ShippingFirstName) {
        this.ShippingFirstName = ShippingFirstName;
    }

    public void setSubDistrictCode(String SubDistrictCode) {
        this.SubDistrictCode = SubDistrictCode;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public void setNationalIdCard(String NationalIdCard) {
        this.NationalIdCard = NationalIdCard;
    }

    public void setMembershipId(String MembershipId) {
        this.MembershipId = MembershipId;
    }

    public void setZipcode(String Zipcode) {
        this.Zipcode = Zipcode;
    }

    public void setMembershipUserName(String MembershipUserName) {
        this.MembershipUserName = MembershipUserName;
    }

    public void setSubDistrictName(String subDistrictName) {
        SubDistrictName = subDistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getSubDistrictName() {
        return SubDistrictName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setContact_Number(String Contact_Number) {
        this.Contact_Number = Contact_Number;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public void setShippingLastName(String ShippingLastName) {
        this.ShippingLastName = ShippingLastName;
    }

    public void setDistrictCode(String DistrictCode) {
        this.DistrictCode = DistrictCode;
    }

    public void setNotificationEnable(boolean NotificationEnable) {
        this.NotificationEnable = NotificationEnable;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = CreditCardType;
    }

    public void setCreditCardExpireMonth(String CreditCardExpireMonth) {
        this.CreditCardExpireMonth = CreditCardExpireMonth;
    }

    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = CreditCardNo;
    }

    public void setUpdated_points(Updated_poStringsEntity updated_points) {
        this.updated_points = updated_points;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public void setCreditCardExpireYear(String CreditCardExpireYear) {
        this.CreditCardExpireYear = CreditCardExpireYear;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public void setPlayboyCampaignId(String PlayboyCampaignId) {
        this.PlayboyCampaignId = PlayboyCampaignId;
    }

    public String getShippingSubDistrictName() {
        return ShippingSubDistrictName;
    }

    public void setShippingSubDistrictName(String shippingSubDistrictName) {
        ShippingSubDistrictName = shippingSubDistrictName;
    }

    public String getShippingDistrictName() {
        return ShippingDistrictName;
    }

    public void setShippingDistrictName(String shippingDistrictName) {
        ShippingDistrictName = shippingDistrictName;
    }

    public String getShippingProvinceName() {
        return ShippingProvinceName;
    }

    public void setShippingProvinceName(String shippingProvinceName) {
        ShippingProvinceName = shippingProvinceName;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
    }

    public String getLocale() {
        return Locale;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public String getOtherUserId() {
        return OtherUserId;
    }

    public String getEmail() {
        return Email;
    }

    public String getCreditCardHolder() {
        return CreditCardHolder;
    }

    public String getAddress() {
        return Address;
    }

    public String getGender() {
        return Gender;
    }

    public ExtensionJsonPropertyModel getExtensionJsonProperty() {
        return ExtensionJsonProperty;
    }

    public String getName() {
        return Name;
    }

    public boolean isPostToFacebook() {
        return PostToFacebook;
    }

    public String getShippingFirstName() {
        return ShippingFirstName;
    }

    public String getSubDistrictCode() {
        return SubDistrictCode;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public String getNationalIdCard() {
        return NationalIdCard;
    }

    public String getMembershipId() {
        return MembershipId;
    }

    /**
     * Returns "" instead of null, so callers can call length or equals without a null check. A
     * profile with no "Zipcode" key gives length 0.
     */
    public String getZipcode() {
        return Zipcode == null ? "" : Zipcode;
    }

    public String getMembershipUserName() {
        return MembershipUserName;
    }

    /**
     * Same null-to-empty rule as getZipcode. A missing display name reads as "", never null.
     */
    public String getDisplayName() {
        return DisplayName == null ? "" : DisplayName;
    }

    /**
     * Unlike getZipcode, this returns the raw field, so it is null when the key was absent.
     */
    public String getContact_Number() {
        return Contact_Number;
    }

    public String getAge() {
        return Age;
    }

    public String getShippingLastName() {
        return ShippingLastName;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public boolean isNotificationEnable() {
        return NotificationEnable;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getCreditCardType() {
        return CreditCardType;
    }

    public String getCreditCardExpireMonth() {
        return CreditCardExpireMonth;
    }

    public String getCreditCardNo() {
        return CreditCardNo;
    }

    public Updated_poStringsEntity getUpdated_points() {
        return updated_points;
    }

    public String getUserId() {
        return UserId;
    }

    public String getLastName() {
        return LastName;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getCreditCardExpireYear() {
        return CreditCardExpireYear;
    }

    public String getUserType() {
        return UserType;
    }

    public String getPlayboyCampaignId() {
        return PlayboyCampaignId;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setShippingAddress(String ShippingAddress) {
        this.ShippingAddress = ShippingAddress;
    }

    public void setShippingSubDistrictCode(String ShippingSubDistrictCode) {
        this.ShippingSubDistrictCode = ShippingSubDistrictCode;
    }

    public void setShippingDistrictCode(String ShippingDistrictCode) {
        this.ShippingDistrictCode = ShippingDistrictCode;
    }

    public void setShippingProvinceCode(String ShippingProvinceCode) {
        this.ShippingProvinceCode = ShippingProvinceCode;
    }

    public void setShippingZipcode(String ShippingZipcode) {
        this.ShippingZipcode = ShippingZipcode;
    }

    /**
     * Each shipping code and address getter maps null to "". For example, a profile with no
     * "ShippingZipcode" key returns "" from getShippingZipcode, while getShippingContactNumber and
     * the shipping name getters can still return null.
     */
    public String getShippingAddress() {
        return ShippingAddress != null ? ShippingAddress : "";
    }

    public String getShippingSubDistrictCode() {
        return ShippingSubDistrictCode != null ? ShippingSubDistrictCode : "";
    }

    public String getShippingDistrictCode() {
        return ShippingDistrictCode != null ? ShippingDistrictCode : "";
    }

    public String getShippingProvinceCode() {
        return ShippingProvinceCode != null ? ShippingProvinceCode : "";
    }

    public String getShippingZipcode() {
        return ShippingZipcode != null ? ShippingZipcode : "";
    }

    /**
     * Describes the same points payload as BuzzebeesBean, but without badges or ObjectId, and with
     * an int time. The buzzebees field of ProfileModel is typed BuzzebeesBean, so parseProfile
     * never creates this class.
     */
    public static class Buzzebees {

        private int points;
        /**
         * SerializedName binds the JSON key "updated_points" to this field. The Java name can
         * change freely as long as the annotation keeps the key.
         */
        @SerializedName("updated_points")
        private UpdatedPointsData updated_point;
        private String description;
        /**
         * Null when the key is absent. An empty JSON array [] gives an empty list instead.
         */
        private List<Traces> traces;

        public int getPoints() { return points; }

        public void setPoints(int points) { this.points = points; }

        public UpdatedPointsData getUpdated_point() { return updated_point; }

        public void setUpdated_point(UpdatedPointsData updated_point) { this.updated_point = updated_point; }

        public String getDescription() { return description; }

        public void setDescription(String description) { this.description = description; }

        public List<Traces> getTraces() { return traces; }

        public void setTraces(List<Traces> traces) { this.traces = traces; }

        /**
         * Field names are capitalized to match the keys "Id", "Current", "Change" and so on. A
         * trace sent with lower-case keys would leave every field at null or 0.
         */
        public static class Traces {
            private String Id;
            private int Current;
            private int Change;
            private int Points;
            private String ValueResetReason;
            private String UserDescription;
            private int UserLevel;

            public String getId() { return Id; }

            public void setId(String id) { Id = id; }

            public int getCurrent() { return Current; }

            public void setCurrent(int current) { Current = current; }

            public int getChange() { return Change; }

            public void setChange(int change) { Change = change; }

            public int getPoints() { return Points; }

            public void setPoints(int points) { Points = points; }

            public String getValueResetReason() { return ValueResetReason; }

            public void setValueResetReason(String valueResetReason) { ValueResetReason = valueResetReason; }

            public String getUserDescription() { return UserDescription; }

            public void setUserDescription(String userDescription) { UserDescription = userDescription; }

            public int getUserLevel() { return UserLevel; }

            public void setUserLevel(int userLevel) { UserLevel = userLevel; }

        }

        /**
         * Both fields are int. A time larger than 2147483647, such as the millisecond value
         * 1423219029488, does not fit, and Gson fails with a parse error instead of storing it.
         */
        public static class UpdatedPointsData {
            private int points;
            private int time;

            public int getPoints() { return points; }

            public void setPoints(int points) { this.points = points; }

            public int getTime() { return time; }

            public void setTime(int time) { this.time = time; }
        }
    }


    /**
     * This is a non-static inner class, so code outside ProfileModel must create it through an
     * existing instance, as profile.new Updated_poStringsEntity(). Both values are Strings, so
     * numbers arrive as their JSON text.
     */
    public class Updated_poStringsEntity {
        /**
         * points : 487900
         * time : 1423219029.60787
         */
        private String points;
        /**
         * Kept as text, so the fractional seconds in the sample value survive unchanged.
         */
        private String time;

        public void setTime(String time) {
            this.time = time;
        }


        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }


        public String getTime() {
            return time;
        }
    }


    /**
     * The type Gson uses for the "buzzebees" key. The sample above shows traces as [], which
     * becomes an empty list, while a missing "traces" key leaves null.
     */
    public static class BuzzebeesBean {
        /**
         * points : 487900
         * updated_points : {"points":487900,"time":1423219029488}
         * description : No Order Traces Found.
         * traces : []
         */
        private int points;
        /**
         * Maps the nested key "updated_points" to updated_pointsX. Its long time field accepts the
         * millisecond value 1423219029488 from the sample.
         */
        @SerializedName("updated_points")
        private UpdatedPointsBean updated_pointsX;
        private String description;
        private List<TracesBean> traces;
        /**
         * Declared as ArrayList, so Gson creates an ArrayList for a JSON array. It stays null when
         * "badges" is absent.
         */
        private ArrayList<BadgesEntity> badges;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public UpdatedPointsBean getUpdated_pointsX() {
            return updated_pointsX;
        }

        public void setUpdated_pointsX(UpdatedPointsBean updated_pointsX) {
            this.updated_pointsX = updated_pointsX;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        public void setBadges(ArrayList<BadgesEntity> badges) {
            this.badges = badges;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes badges
         * changes this object.
         */
        public ArrayList<BadgesEntity> getBadges() {
            return badges;
        }

        /**
         * Both fields default to 0 when absent. The time field is a long, so a millisecond
         * timestamp from the payload fits.
         */
        public static class UpdatedPointsBean {
            private int points;
            private long time;

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }

        /**
         * Same shape as Buzzebees.Traces, with one extra field, ObjectId, whose JSON type is left
         * open.
         */
        public static class TracesBean {
            private String Id;
            private int Current;
            private int Change;
            private int Points;
            /**
             * Typed Object, so Gson picks a value by the JSON token. A number arrives as a Double,
             * a string as a String, an object as a Map and an array as a List. An id of 42 is read
             * back as 42.0.
             */
            private Object ObjectId;
            private String ValueResetReason;
            private String UserDescription;
            private int UserLevel;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getCurrent() {
                return Current;
            }

            public void setCurrent(int Current) {
                this.Current = Current;
            }

            public int getChange() {
                return Change;
            }

            public void setChange(int Change) {
                this.Change = Change;
            }

            public int getPoints() {
                return Points;
            }

            public void setPoints(int Points) {
                this.Points = Points;
            }

            public Object getObjectId() {
                return ObjectId;
            }

            public void setObjectId(Object ObjectId) {
                this.ObjectId = ObjectId;
            }

            public String getValueResetReason() {
                return ValueResetReason;
            }

            public void setValueResetReason(String ValueResetReason) {
                this.ValueResetReason = ValueResetReason;
            }

            public String getUserDescription() {
                return UserDescription;
            }

            public void setUserDescription(String UserDescription) {
                this.UserDescription = UserDescription;
            }

            public int getUserLevel() {
                return UserLevel;
            }

            public void setUserLevel(int UserLevel) {
                this.UserLevel = UserLevel;
            }
        }
    }

    /**
     * The demographic getters return the raw field, so each gives null when its key was missing
     * from the JSON.
     */
    public String getIncome() {
        return Income;
    }

    public String getInterests() {
        return Interests;
    }

    public String getRegion() {
        return Region;
    }

    public String getMaritalStatus() {
        return MaritalStatus;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getReligion() {
        return Religion;
    }

    public String getHighestEducation() {
        return HighestEducation;
    }

    public String getOccupation() {
        return Occupation;
    }

    public String getDriverLicenseNumber() {
        return DriverLicenseNumber;
    }

    public String getPassport() {
        return Passport;
    }

    public void setIncome(String income) {
        Income = income;
    }

    public void setInterests(String interests) {
        Interests = interests;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setMaritalStatus(String maritalStatus) {
        MaritalStatus = maritalStatus;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public void setReligion(String religion) {
        Religion = religion;
    }

    public void setHighestEducation(String highestEducation) {
        HighestEducation = highestEducation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        DriverLicenseNumber = driverLicenseNumber;
    }

    public void setPassport(String passport) {
        Passport = passport;
    }

    /**
     * Null when the profile JSON had no "buzzebees" object.
     */
    public BuzzebeesBean getBuzzebees() {
        return buzzebees;
    }

    public void setBuzzebees(BuzzebeesBean buzzebees) {
        this.buzzebees = buzzebees;
    }

    public String getAddressBuilding() {
        return addressBuilding;
    }

    public void setAddressBuilding(String addressBuilding) {
        this.addressBuilding = addressBuilding;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public String getAddressRoom() {
        return addressRoom;
    }

    public void setAddressRoom(String addressRoom) {
        this.addressRoom = addressRoom;
    }

    public String getAddressFloor() {
        return addressFloor;
    }

    public void setAddressFloor(String addressFloor) {
        this.addressFloor = addressFloor;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public String getAddressAlley() {
        return addressAlley;
    }

    public void setAddressAlley(String addressAlley) {
        this.addressAlley = addressAlley;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLng() {
        return addressLng;
    }

    public void setAddressLng(String addressLng) {
        this.addressLng = addressLng;
    }

    /**
     * Returns 0 both when nothing was stored and when 0 was stored on purpose, because the field
     * starts at 0.
     */
    public int getSelectSubDistrict() {
        return selectSubDistrict;
    }

    public void setSelectSubDistrict(int selectSubDistrict) {
        this.selectSubDistrict = selectSubDistrict;
    }

    public int getSelectDistrict() {
        return selectDistrict;
    }

    public void setSelectDistrict(int selectDistrict) {
        this.selectDistrict = selectDistrict;
    }

    public int getSelectProvince() {
        return selectProvince;
    }

    public void setSelectProvince(int selectProvince) {
        this.selectProvince = selectProvince;
    }

    public String getLandmark() {
        return Landmark;
    }

    public void setLandmark(String landmark) {
        Landmark = landmark;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String addressName) {
        AddressName = addressName;
    }

    public ProfileAddressModel getProfileAddress() {
        return ProfileAddress;
    }

    public void setProfileAddress(ProfileAddressModel profileAddress) {
        ProfileAddress = profileAddress;
    }

    /**
     * Hands out the model's own list, so callers that add addresses change this profile directly.
     */
    public ArrayList<ProfileAddressModel> getListProfileAddress() {
        return listProfileAddress;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here too.
     */
    public void setListProfileAddress(ArrayList<ProfileAddressModel> listProfileAddress) {
        this.listProfileAddress = listProfileAddress;
    }

    public String getShippingContactNumber() {
        return ShippingContactNumber;
    }

    public void setShippingContactNumber(String shippingContactNumber) {
        ShippingContactNumber = shippingContactNumber;
    }

    public String getRoad() {
        return Road;
    }

    public void setRoad(String Road) {
        this.Road = Road;
    }

    public String getSoi() {
        return Soi;
    }

    public void setSoi(String Soi) {
        this.Soi = Soi;
    }

    /**
     * Builds a new Gson for each call and maps the whole JSON object onto a fresh ProfileModel. A
     * null or empty string returns null. Malformed JSON, or a value of the wrong type such as
     * "Latitude":"abc", throws JsonSyntaxException.
     */
    public static ProfileModel parseProfile(String json) {
        return new Gson().fromJson(json, ProfileModel.class);
    }
}
