/*
 * Models a login response that Gson reads by reflection, mapping each JSON key to the field of the
 * same name unless a SerializedName annotation names another key. A top-level object goes through
 * parseLoginModel. The two arrayLoginFacebookModelFromData overloads read a JSON array either from
 * the whole string or from the text stored under one key of an outer object. Nested objects fill
 * version, buzzebees, updated_points and detail through the static nested types, and buzzebees
 * holds promotion and BadgesEntity lists. The only accessor with logic is the resume timer getter
 * in VersionEntity.
 */
package com.pelleren.libs.models.login;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFacebookModel {
    /**
     * isFbUser : true
     * locale : 66
     * sponsorId : 1
     * canRedeem : true
     * customMessage : null
     * joinDate : 1367401954
     * cart_count : 0
     * isPremiumUser : true
     */

    private String token;
    private String userId;
    private String appId;
    private boolean isFbUser;
    private int locale;
    /**
     * Gson fills this from the key userLevel, the field name, not from the setter parameter name;
     * as a long it accepts numbers past the int range.
     */
    private long userLevel;
    private int sponsorId;
    private boolean canRedeem;
    private String uuid;
    private String macAddress;
    private String customMessage;
    /**
     * Read as int: the sample 1367401954 above fits under 2147483647, but any larger number makes
     * Gson throw JsonSyntaxException instead of parsing the response.
     */
    private int joinDate;
    private int cart_count;
    private boolean isPremiumUser;
    /**
     * A missing nested object leaves its field null, so version, buzzebees and detail need a null
     * check before their members are read.
     */
    private VersionEntity version;
    private BuzzebeesEntity buzzebees;
    /**
     * This UpdatedPointsEntity is the top-level nested class of LoginFacebookModel, not the
     * same-named class inside BuzzebeesEntity.
     */
    private UpdatedPointsEntity updated_points;
    /**
     * Declared as String, so Gson also accepts a JSON number or boolean here and stores its text,
     * for example 150 becomes "150".
     */
    private String device_points;

    private int logon_message_id;
    private String logon_message;

    public String getDevice_points() {
        return device_points;
    }

    public void setDevice_points(String device_points) {
        this.device_points = device_points;
    }

    public int getLogon_message_id() {
        return logon_message_id;
    }

    public void setLogon_message_id(int logon_message_id) {
        this.logon_message_id = logon_message_id;
    }

    public String getLogon_message() {
        return logon_message;
    }

    public void setLogon_message(String logon_message) {
        this.logon_message = logon_message;
    }

    /**
     * Parses str as a bare JSON array: null or empty input returns null and malformed text throws
     * JsonSyntaxException, unlike the keyed overload, which turns its JSONException cases into an
     * empty list.
     */
    public static List<LoginFacebookModel> arrayLoginFacebookModelFromData(String str) {

        Type listType = new TypeToken<ArrayList<LoginFacebookModel>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }
    /**
     * Parses str as a JSON object, reads the value under key as a string and parses that text as
     * the array; if str is not an object or key is missing, JSONException is caught.
     */
    public static List<LoginFacebookModel> arrayLoginFacebookModelFromData(String str, String key) {

        // Starts null, but every path assigns it, so the result is Gson's list or an empty list;
        // Gson itself returns null when the keyed text is empty.
        List<LoginFacebookModel> Model = null;
        try {
            JSONObject obj   = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<LoginFacebookModel>>(){}.getType();
            // A JsonSyntaxException from Gson is not a JSONException, so malformed array text
            // under the key escapes this method.
            Model  = new Gson().fromJson(obj.getString(key), listType);
        } catch (JSONException e) {
            // The error is only printed, so a caller cannot tell a missing key from an empty
            // array: both come back as an empty list.
            e.printStackTrace();
            Model = new ArrayList<>();
        }
        return Model;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIsFbUser(boolean isFbUser) {
        this.isFbUser = isFbUser;
    }

    public void setLocale(int locale) {
        this.locale = locale;
    }

    public void setUserLevel(long user_level) {
        this.userLevel = user_level;
    }

    public void setSponsorId(int sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setCanRedeem(boolean canRedeem) {
        this.canRedeem = canRedeem;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public void setJoinDate(int joinDate) {
        this.joinDate = joinDate;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public void setIsPremiumUser(boolean isPremiumUser) {
        this.isPremiumUser = isPremiumUser;
    }

    public void setVersion(VersionEntity version) {
        this.version = version;
    }
    public void setBuzzebees(BuzzebeesEntity buzzebees) {
        this.buzzebees = buzzebees;
    }
    public void setUpdated_points(UpdatedPointsEntity updated_points) {
        this.updated_points = updated_points;
    }
    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppId() {
        return appId;
    }

    public boolean getIsFbUser() {
        return isFbUser;
    }

    public int getLocale() {
        return locale;
    }

    public long getUserLevel() {
        return userLevel;
    }

    public int getSponsorId() {
        return sponsorId;
    }

    public boolean getCanRedeem() {
        return canRedeem;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public int getJoinDate() {
        return joinDate;
    }

    public int getCart_count() {
        return cart_count;
    }

    public boolean getIsPremiumUser() {
        return isPremiumUser;
    }

    public VersionEntity getVersion() {
        return version;
    }
    public BuzzebeesEntity getBuzzebees() {
        return buzzebees;
    }
    public UpdatedPointsEntity getUpdated_points() {
        return updated_points;
    }

    public Detail getDetail() {
        return detail;
    }
    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * SerializedName ties this field to the key detail, so renaming the field does not change the
     * JSON it reads; placing it after the accessors has no effect on parsing.
     */
    @SerializedName("detail")
    private Detail detail;

    /**
     * Expects the response object itself, not an array; null or empty data returns null, and Gson
     * skips JSON keys that have no matching field.
     */
    public static LoginFacebookModel parseLoginModel (String data) {
        return new Gson().fromJson(data, LoginFacebookModel.class);
    }

    public static class Detail {
        /**
         * Maps the snake_case key ewallet_token onto this camelCase field; without the annotation
         * Gson would look for ewalletToken.
         */
        @SerializedName("ewallet_token")
        private String ewalletToken;

        public String getEwalletToken() {
            return ewalletToken;
        }

        public void setEwalletToken(String ewalletToken) {
            this.ewalletToken = ewalletToken;
        }
    }

    /**
     * promotions : [{"id":"2","name":"20% OFF every orders","points":100,"auto_redeem":null,"unlocked_by_others":false,"campaign":null,"message":null,"discount_code":"code2","image_url":null},{"id":"3","name":"20% OFF every orders","points":100,"auto_redeem":null,"unlocked_by_others":false,"campaign":null,"message":null,"discount_code":"code2","image_url":null}]
     * description : points by level
     * badges : [{"id":"Newbie","name":"Newbie","level":1,"points":1000,"unlocked_by_others":false,"auto_redeem":null,"description":"First Login.","fb_description":null,"IsSkipNoti":false},{"id":"Newbie","name":"Newbie","level":1,"points":1000,"unlocked_by_others":false,"auto_redeem":null,"description":"First Login.","fb_description":null,"IsSkipNoti":false}]
     */

    public static class BuzzebeesEntity {
        /**
         * Maps the keys points, updated_points, promotions, description and badges. The type name
         * UpdatedPointsEntity on the next line resolves to the class nested inside
         * BuzzebeesEntity, not to the same-named class further down.
         */
        private int points;
        private UpdatedPointsEntity updated_points;
        /**
         * Gson takes element types from the generic field declarations, so promotions and badges
         * fill with typed objects without a TypeToken; a missing key leaves the list null, not
         * empty.
         */
        private ArrayList<PromotionsEntity> promotions;
        private String description;
        private ArrayList<BadgesEntity> badges;

        public void setPoints(int points) {
            this.points = points;
        }
        public void setUpdated_points(UpdatedPointsEntity updated_points) {
            this.updated_points = updated_points;
        }

        public void setPromotions(ArrayList<PromotionsEntity> promotions) {
            this.promotions = promotions;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setBadges(ArrayList<BadgesEntity> badges) {
            this.badges = badges;
        }

        public int getPoints() {
            return points;
        }

        public UpdatedPointsEntity getUpdated_points() {
            return updated_points;
        }

        public ArrayList<PromotionsEntity> getPromotions() {
            return promotions;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<BadgesEntity> getBadges() {
            return badges;
        }

        /**
         * Each Object field takes whatever Gson finds: a string becomes String, a number Double,
         * an object a map and an array a list, so callers check the runtime type before casting.
         */
        public static class PromotionsEntity {
            /**
             * id : 2
             * name : 20% OFF every orders
             * points : 100
             * auto_redeem : null
             * unlocked_by_others : false
             * campaign : null
             * message : null
             * discount_code : code2
             * image_url : null
             */

            private String id;
            private String name;
            private int points;
            private boolean unlocked_by_others;
            private Object auto_redeem;
            private Object campaign;
            private Object message;
            private String discount_code;
            private Object image_url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public boolean isUnlocked_by_others() {
                return unlocked_by_others;
            }

            public void setUnlocked_by_others(boolean unlocked_by_others) {
                this.unlocked_by_others = unlocked_by_others;
            }

            public Object getAuto_redeem() {
                return auto_redeem;
            }

            public void setAuto_redeem(Object auto_redeem) {
                this.auto_redeem = auto_redeem;
            }

            public Object getCampaign() {
                return campaign;
            }

            public void setCampaign(Object campaign) {
                this.campaign = campaign;
            }

            public Object getMessage() {
                return message;
            }

            public void setMessage(Object message) {
                this.message = message;
            }

            public String getDiscount_code() {
                return discount_code;
            }

            public void setDiscount_code(String discount_code) {
                this.discount_code = discount_code;
            }

            public Object getImage_url() {
                return image_url;
            }

            public void setImage_url(Object image_url) {
                this.image_url = image_url;
            }
        }


        /**
         * Same two int fields as the outer UpdatedPointsEntity but a distinct class, so values of
         * the two types are not interchangeable; this is the type of
         * BuzzebeesEntity.updated_points.
         */
        public static class UpdatedPointsEntity {
            private int points;
            private int time;

            public void setPoints(int points) {
                this.points = points;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getPoints() {
                return points;
            }

            public int getTime() {
                return time;
            }
        }

    }

    /**
     * Type of the top-level updated_points field; it shares the keys points and time with the
     * class inside BuzzebeesEntity.
     */
    public static class UpdatedPointsEntity {
        private int points;
        private int time;

        public void setPoints(int points) {
            this.points = points;
        }
        public void setTime(int time) {
            this.time = time;
        }
        public int getPoints() {
            return points;
        }
        public int getTime() {
            return time;
        }
    }

    /**
     * Holds boolean flags and two numbers read from the version object; every boolean absent from
     * the JSON stays false and welcome_page_times stays 0.
     */
    public static class VersionEntity {
        /**
         * allow_use : true
         * has_new_version : false
         * is_enabled_july_2013_breaking_changes : true
         * is_show_ewallet_dashboard : false
         * is_show_marketplace_tab : false
         * is_show_marketplace : true
         * is_show_intro : false
         * token_need_logout : false
         */

        private boolean allow_use;
        private boolean has_new_version;
        private boolean is_enabled_july_2013_breaking_changes;
        private boolean is_show_ewallet_dashboard;
        private boolean is_show_marketplace_tab;
        private boolean is_show_marketplace;
        private boolean is_show_intro;
        private boolean token_need_logout;
        /**
         * Exposed through isAllowBzbsLogin and setAllowBzbsLogin, but Gson still reads the key
         * allow_bzbs_login, the field name.
         */
        private boolean allow_bzbs_login;
        /**
         * The false initializers equal the defaults; they run because Gson builds this class
         * through its no-argument constructor, and keys in the JSON then overwrite them, matched
         * with exact case.
         */
        private boolean ischeckSamsungAccountForRedeem = false; // เช็ค Samsung Account
        private boolean isCheckRealDeviceForRedeem = false; // ใช้ยิงการแลกรางวัล check real device
        private int welcome_page_times; //จำนวนครั้งของหน้า Welcome
        private boolean is_show_lockscreen;
        /**
         * Gson reads the key resume_timer_munites exactly as spelled here, so renaming the field
         * changes the key it reads.
         */
        private long resume_timer_munites;
        private boolean enable_paynow = false;
        private boolean isCallAPITrackingViewAnonymousUser = false;
        private boolean isCallAPITrackingScrollingUser = false;
        private boolean isGetPermissionCallPhoneCallAPITracking = false;
        private boolean ischeckuuid = false;

        /**
         * Parses a version object on its own, outside a login response; null or empty input
         * returns null.
         */
        public static VersionEntity objectFromData(String str) {

            return new Gson().fromJson(str, VersionEntity.class);
        }

        /**
         * Same TypeToken approach as the other list parsers, returning null for null or empty
         * input.
         */
        public static List<VersionEntity> arrayVersionEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<VersionEntity>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public void setAllow_use(boolean allow_use) {
            this.allow_use = allow_use;
        }
        public void setHas_new_version(boolean has_new_version) {
            this.has_new_version = has_new_version;
        }
        public void setIs_enabled_july_2013_breaking_changes(boolean is_enabled_july_2013_breaking_changes) {
            this.is_enabled_july_2013_breaking_changes = is_enabled_july_2013_breaking_changes;
        }

        /**
         * getAllow_use and isAllow_use both return allow_use, and the has_new_version and
         * breaking-changes flags also have get and is pairs; either spelling gives the same value.
         */
        public boolean getAllow_use() {
            return allow_use;
        }

        public boolean getHas_new_version() {
            return has_new_version;
        }

        public boolean getIs_enabled_july_2013_breaking_changes() {
            return is_enabled_july_2013_breaking_changes;
        }

        public boolean is_show_lockscreen() {
            return is_show_lockscreen;
        }

        public void setIs_show_lockscreen(boolean is_show_lockscreen) {
            this.is_show_lockscreen = is_show_lockscreen;
        }

        public boolean isAllow_use() {
            return allow_use;
        }

        public boolean isHas_new_version() {
            return has_new_version;
        }

        public boolean is_enabled_july_2013_breaking_changes() {
            return is_enabled_july_2013_breaking_changes;
        }

        public boolean is_show_ewallet_dashboard() {
            return is_show_ewallet_dashboard;
        }

        public void setIs_show_ewallet_dashboard(boolean is_show_ewallet_dashboard) {
            this.is_show_ewallet_dashboard = is_show_ewallet_dashboard;
        }

        public boolean is_show_marketplace_tab() {
            return is_show_marketplace_tab;
        }

        public void setIs_show_marketplace_tab(boolean is_show_marketplace_tab) {
            this.is_show_marketplace_tab = is_show_marketplace_tab;
        }

        public boolean is_show_marketplace() {
            return is_show_marketplace;
        }

        public void setIs_show_marketplace(boolean is_show_marketplace) {
            this.is_show_marketplace = is_show_marketplace;
        }

        public boolean is_show_intro() {
            return is_show_intro;
        }

        public void setIs_show_intro(boolean is_show_intro) {
            this.is_show_intro = is_show_intro;
        }

        public boolean isToken_need_logout() {
            return token_need_logout;
        }

        public void setToken_need_logout(boolean token_need_logout) {
            this.token_need_logout = token_need_logout;
        }

        public boolean isAllowBzbsLogin() {
            return allow_bzbs_login;
        }

        public void setAllowBzbsLogin(boolean allowBzbsLogin) {
            this.allow_bzbs_login = allowBzbsLogin;
        }

        public int getWelcome_page_times() {
            return welcome_page_times;
        }

        public void setWelcome_page_times(int welcome_page_times) {
            this.welcome_page_times = welcome_page_times;
        }

        public boolean ischeckSamsungAccountForRedeem() {
            return ischeckSamsungAccountForRedeem;
        }

        public void setIscheckSamsungAccountForRedeem(boolean ischeckSamsungAccountForRedeem) {
            this.ischeckSamsungAccountForRedeem = ischeckSamsungAccountForRedeem;
        }

        public boolean isCheckRealDeviceForRedeem() {
            return isCheckRealDeviceForRedeem;
        }

        public void setCheckRealDeviceForRedeem(boolean checkRealDeviceForRedeem) {
            isCheckRealDeviceForRedeem = checkRealDeviceForRedeem;
        }

        /**
         * Any stored 0 reads back as 10, so an explicit 0 from the server cannot be told apart
         * from a missing key; 5 gives 5, and a negative value such as -1 passes through unchanged.
         */
        public long getResume_timer_munites() {
            // unset value falls back to 10 minutes
            if (resume_timer_munites==0) return 10;
            return resume_timer_munites;
        }

        /**
         * Storing 0 makes the getter report 10 again.
         */
        public void setResume_timer_munites(long resume_timer_munites) {
            this.resume_timer_munites = resume_timer_munites;
        }

        public boolean isEnablePaynow() {
            return enable_paynow;
        }

        public void setEnablePaynow(boolean enable_paynow) {
            this.enable_paynow = enable_paynow;
        }

        public boolean isCallAPITrackingViewAnonymousUser() {
            return isCallAPITrackingViewAnonymousUser;
        }

        public void setCallAPITrackingViewAnonymousUser(boolean callAPITrackingViewAnonymousUser) {
            isCallAPITrackingViewAnonymousUser = callAPITrackingViewAnonymousUser;
        }

        public boolean isGetPermissionCallPhoneCallAPITracking() {
            return isGetPermissionCallPhoneCallAPITracking;
        }

        public void setGetPermissionCallPhoneCallAPITracking(boolean getPermissionCallPhoneCallAPITracking) {
            isGetPermissionCallPhoneCallAPITracking = getPermissionCallPhoneCallAPITracking;
        }

        public boolean isCallAPITrackingScrollingUser() {
            return isCallAPITrackingScrollingUser;
        }

        public void setCallAPITrackingScrollingUser(boolean callAPITrackingScrollingUser) {
            isCallAPITrackingScrollingUser = callAPITrackingScrollingUser;
        }

        public boolean ischeckuuid() {
            return ischeckuuid;
        }

        public void setIscheckuuid(boolean ischeckuuid) {
            this.ischeckuuid = ischeckuuid;
        }
    }

}
