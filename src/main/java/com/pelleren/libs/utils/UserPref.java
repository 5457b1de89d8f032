/*
 * Keeps the app's per-user and per-device settings in Hawk storage under fixed string keys, with
 * Get reading each value and Put writing it. initial must run first, since every read and write
 * goes through the Hawk instance it builds. Most readers fall back to a fresh default object,
 * empty string, false or zero when a key is absent or Hawk throws. Writes go through
 * putObservable, and their failures show only as printed stack traces from the shared observer.
 * Put.login and Put.profile spread one server model across several keys, and clear wipes a listed
 * subset of keys.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.widget.Toast;

import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.sticker.StickerListModel;
import com.pelleren.libs.models.sticker.StickerSetModel;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;

import java.util.ArrayList;

import rx.Observer;

public class UserPref {
    /**
     * Default for the string readers when a key is missing or unreadable. notUserFunction compares
     * the token against an empty string, so a missing token counts the same as no login.
     */
    private static final String empty = "";

    /**
     * Builds the Hawk instance that every Get and Put uses, so it must run before them. The app's
     * package name serves as the encryption password, and Hawk logging is turned off.
     */
    public static void initial(Context mContext) {
        Hawk.init(mContext)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.HIGHEST)
                .setPassword(mContext.getPackageName())
                .setLogLevel(LogLevel.NONE)
                .build();
    }

    /**
     * Removes only the keys listed here. Others such as LoginType, adsId, introPlay, acceptTerm,
     * imei, os, the sticker keys and profileTest survive a clear and keep their values.
     */
    public static void clear() {
        Hawk.remove(
                "login",
                "facebookId",
                "profile",
                "tokenBuzz",
                "tokenFacebook",
                "tokenWallet",
                "cardList",
                "device_account",
                "cardWallet",
                "locale",
                "versionNote",
                "allowUse",
                "newVersion",
                "gcmRegisterId",
                "point",
                "registerId",
                "cart");
    }

    /**
     * Shared subscriber for every putObservable write. Completion and emitted values are ignored
     * and errors are only printed, so callers of Put never learn whether a write failed.
     */
    private static Observer<Boolean> observer = new Observer<Boolean>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean o) {

        }
    };

    /**
     * Returns true, after showing a short toast, when no tokenBuzz is stored. Any non-empty stored
     * token returns false, and its content is not checked.
     */
    public static boolean notUserFunction(Context mContext) {
        boolean result = false;
        if (Get.tokenBuzz().equals("")) {
            Toast.makeText(mContext, "กรุณาล็อคอินเข้าสู่ระบบ", Toast.LENGTH_SHORT).show();
            result = true;
        }
        return result;
    }

    /**
     * Each reader passes a default to Hawk.get, which returns it for an absent key, and hands back
     * an equivalent default when Hawk throws. Object defaults are new instances, so changes to
     * them are not saved until they are passed to a Put method.
     */
    public static class Get {
        public static LoginFacebookModel login() {
            try {
                return Hawk.get("login", new LoginFacebookModel());
            } catch (Exception e) {
                e.printStackTrace();
                return new LoginFacebookModel();
            }
        }

        /**
         * The key is "LoginType" with a capital L, unlike the other keys. Put.loginType writes the
         * same spelling, and clear does not remove it.
         */
        public static LoginType loginType() {
            try {
                return Hawk.get("LoginType", LoginType.Skip);
            } catch (Exception e) {
                e.printStackTrace();
                return LoginType.Skip;
            }
        }

        public static String facebookId() {
            try {
                return Hawk.get("facebookId", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static ProfileModel profile() {
            try {
                return Hawk.get("profile", new ProfileModel());
            } catch (Exception e) {
                e.printStackTrace();
                return new ProfileModel();
            }
        }

        public static String tokenBuzz() {
            try {
                return Hawk.get("tokenBuzz", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String tokenFacebook() {
            try {
                return Hawk.get("tokenFacebook", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String tokenWallet() {
            try {
                return Hawk.get("tokenWallet", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String cardWallet() {
            try {
                return Hawk.get("cardWallet", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static ArrayList<ItemCard> cardList() {
            try {
                return Hawk.get("cardList", new ArrayList<>());
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        public static String locale() {
            try {
                return Hawk.get("locale", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        /**
         * Filled only by Put.versionNote, which also derives the allowUse and newVersion flags
         * from the same entity.
         */
        public static LoginFacebookModel.VersionEntity versionNote() {
            try {
                return Hawk.get("versionNote", new LoginFacebookModel.VersionEntity());
            } catch (Exception e) {
                e.printStackTrace();
                return new LoginFacebookModel.VersionEntity();
            }
        }

        public static String adsId() {
            try {
                return Hawk.get("adsId", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static boolean introPlay() {
            try {
                return Hawk.get("introPlay", false);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public static boolean acceptTerm() {
            try {
                return Hawk.get("acceptTerm", false);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public static boolean allowUse() {
            try {
                return Hawk.get("allowUse", false);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public static boolean newVersion() {
            try {
                return Hawk.get("newVersion", false);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public static String gcmRegisterId() {
            try {
                return Hawk.get("gcmRegisterId", "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static PointModel point() {
            try {
                return Hawk.get("point", new PointModel());
            } catch (Exception e) {
                e.printStackTrace();
                return new PointModel();
            }
        }

        public static AddCartModel cart() {
            try {
                return Hawk.get("cart", new AddCartModel());
            } catch (Exception e) {
                e.printStackTrace();
                return new AddCartModel();
            }
        }

        public static String sticker() {
            try {
                return Hawk.get("sticker", "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static int notificationUnRead() {
            try {
                return Hawk.get("notificationUnRead", 0);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        public static String device() {
            try {
                return Hawk.get("device", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        /**
         * Returns the string built by Put.notificationListAppend, with entries joined by "%7C", or
         * empty when nothing has been appended.
         */
        public static String notificationListAppend() {
            try {
                return Hawk.get("notificationListAppend", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String registerId() {
            try {
                return Hawk.get("registerId", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String imei() {
            try {
                return Hawk.get("imei", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        /**
         * Reads the same "imei" key as imei(), so both return whatever Put.imei or Put.uuid wrote
         * last.
         */
        public static String uuid() {
            try {
                return Hawk.get("imei", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String os() {
            try {
                return Hawk.get("os", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String platform() {
            try {
                return Hawk.get("platform", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String carrier() {
            try {
                return Hawk.get("carrier", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        public static String mac_address() {
            try {
                return Hawk.get("mac_address", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        /**
         * Reads the "mac_address" key, the same one mac_address() reads, so it returns whichever
         * of Put.mac_address or Put.android_id ran last.
         */
        public static String android_id() {
            try {
                return Hawk.get("mac_address", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }

        // A token starting with "." is reordered: last five characters first, then the middle part.
        public static String tokenBuzzBuyPoint() {
            // Example: the stored token ".abcdefg12345" splits into first ".", last five "12345"
            // and middle "abcdefg", which gives "12345abcdefg". The leading dot is dropped from
            // the reordered form.
            String token = Get.tokenBuzz();
            String token_1_digit_frist = "";
            String token_5_digit_last = "";
            String token_cut_1_digit_and_5_digit_last = "";
            String token_for_buy = "";
            // An empty token yields the empty string. All three substrings are taken before the
            // dot test, so any non-empty token needs at least six characters. With fewer, a
            // substring index is invalid and the call throws, and this method has no try block.
            if (token != null && !token.equals("")) {
                token_1_digit_frist = token.substring(0, 1);
                token_5_digit_last = token.substring(token.length() - 5, token.length());
                token_cut_1_digit_and_5_digit_last = token.substring(1, token.length() - 5);

                if (token_1_digit_frist.equals(".")) {
                    token_for_buy = token_5_digit_last + token_cut_1_digit_and_5_digit_last;
                } else {
                    token_for_buy = token;
                }
            }
            return token_for_buy;
        }

        public static StickerSetModel stickerSet() {
            try {
                return Hawk.get("stickerSet", new StickerSetModel());
            } catch (Exception e) {
                e.printStackTrace();
                return new StickerSetModel();
            }
        }

        public static ArrayList<StickerListModel> stickerList() {
            try {
                return Hawk.get("stickerList", new ArrayList<>());
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        public static boolean isSSLEnable() {
            try {
                return Hawk.get("isSSLEnable", false);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public static String deviceAccount() {
            try {
                return Hawk.get("device_account", empty);
            } catch (Exception e) {
                e.printStackTrace();
                return empty;
            }
        }
    }

    /**
     * Each writer hands its value to Hawk.putObservable with the shared observer. The try blocks
     * catch only exceptions thrown while starting the write.
     */
    public static class Put {
        /**
         * Stores the whole model, then copies its parts into separate keys: the session token, the
         * wallet token, the locale, the version note with its derived flags, and the points when
         * present. Only the first write sits inside a try, so a null login or a failing later step
         * throws to the caller.
         */
        public static void login(LoginFacebookModel login) {
            try {
                Hawk.putObservable("login", login).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String walletToken = "";
            // When getDetail is null the wallet token stays empty and is still written, so any
            // previously stored wallet token is overwritten with an empty one.
            if (ValidateUtils.notNull(login.getDetail())) {
                walletToken = ValidateUtils.value(login.getDetail().getEwalletToken());
            }

            tokenBuzz(login.getToken());
            tokenWallet(walletToken);
            // Integer.valueOf throws NumberFormatException if getLocale yields a non-numeric
            // string. The locale is stored in whatever string form ValidateUtils.value returns.
            myLocale(ValidateUtils.value(Integer.valueOf(login.getLocale())));
            versionNote(login.getVersion());

            // The points object is serialised to JSON and parsed back as a PointModel, so fields
            // carry over by matching JSON names, and Gson drops fields that PointModel lacks.
            if (login.getUpdated_points() != null)
                point(new Gson().fromJson(new Gson().toJson(login.getUpdated_points()), PointModel.class));
        }

        public static void loginType(LoginType loginType) {
            try {
                Hawk.putObservable("LoginType", loginType).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void facebookId(String fbid) {
            try {
                Hawk.putObservable("facebookId", fbid).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void imei(String imei) {
            try {
                Hawk.putObservable("imei", imei).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the "imei" key, replacing any value stored by Put.imei.
         */
        public static void uuid(String imei) {
            try {
                Hawk.putObservable("imei", imei).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void os(String os) {
            try {
                Hawk.putObservable("os", os).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void platform(String platform) {
            try {
                Hawk.putObservable("platform", platform).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void carrier(String carrier) {
            try {
                Hawk.putObservable("carrier", carrier).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void mac_address(String mac_address) {
            try {
                Hawk.putObservable("mac_address", mac_address).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the "mac_address" key, replacing the value from Put.mac_address. Get.mac_address
         * and Get.android_id both read it back.
         */
        public static void android_id(String android_id) {
            try {
                Hawk.putObservable("mac_address", android_id).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores the profile and its points, then the token only when setToken is true, then the
         * locale string. A false setToken keeps the current session token, which is how locale()
         * saves an edited profile. A Gson failure inside the try skips only the points, and the
         * token and locale writes still run afterwards.
         */
        public static void profile(ProfileModel profile, boolean setToken) {
            try {
                Hawk.putObservable("profile", profile).subscribe(observer);
                if (profile.getUpdated_points() != null)
                    point(new Gson().fromJson(new Gson().toJson(profile.getUpdated_points()), PointModel.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (setToken)
                tokenBuzz(profile.getToken());

            myLocale(ValidateUtils.value(profile.getLocale()));
        }

        /**
         * Loads the stored profile, or a new ProfileModel if none is stored, sets the locale and
         * saves it with setToken false. Through profile() this also rewrites the separate "locale"
         * key. If no profile was stored, a new ProfileModel with this locale set is saved.
         */
        public static void locale(String locale) {
            ProfileModel profileModel = Get.profile();
            profileModel.setLocale(locale);
            profile(profileModel, false);
        }

        public static void tokenBuzz(String token) {
            try {
                Hawk.putObservable("tokenBuzz", token).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void tokenFacebook(String token) {
            try {
                Hawk.putObservable("tokenFacebook", token).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void tokenWallet(String token) {
            try {
                Hawk.putObservable("tokenWallet", token).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void cardWallet(String card) {
            try {
                Hawk.putObservable("cardWallet", card).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void cardList(ArrayList<ItemCard> card) {
            try {
                Hawk.putObservable("cardList", card).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Private, so outside code reaches the "locale" key only through login, profile or
         * locale(). Each of those also stores a model that carries the locale.
         */
        private static void myLocale(String locale) {
            try {
                Hawk.putObservable("locale", locale).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A null entity writes nothing and leaves allowUse and newVersion as they were. Otherwise
         * both flags are overwritten from getAllow_use and getHas_new_version.
         */
        public static void versionNote(LoginFacebookModel.VersionEntity versionEntity) {
            if (versionEntity != null) {
                try {
                    Hawk.putObservable("versionNote", versionEntity).subscribe(observer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                allowUse(versionEntity.getAllow_use());
                newVersion(versionEntity.getHas_new_version());
            }
        }

        public static void adsId(String adsId) {
            try {
                Hawk.putObservable("adsId", adsId).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void introPlay(boolean introplay) {
            try {
                Hawk.putObservable("introPlay", introplay).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void acceptTerm(boolean acceptTerm) {
            try {
                Hawk.putObservable("acceptTerm", acceptTerm).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void allowUse(boolean allowUse) {
            try {
                Hawk.putObservable("allowUse", allowUse).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void newVersion(boolean newVersion) {
            try {
                Hawk.putObservable("newVersion", newVersion).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void gcmRegisterId(String gcmRegisterId) {
            try {
                Hawk.putObservable("gcmRegisterId", gcmRegisterId).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void point(PointModel point) {
            try {
                Hawk.putObservable("point", point).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void cart(AddCartModel cart) {
            try {
                Hawk.putObservable("cart", cart).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void sticker(String sticker) {
            try {
                Hawk.putObservable("sticker", sticker).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Unlike the other writers this has no try block, so an exception from putObservable
         * reaches the caller.
         */
        public static void notificationUnRead(int count) {
            Hawk.putObservable("notificationUnRead", count).subscribe(observer);
        }

        /**
         * Stores the Android ID from DeviceHelper under "device". A null ID is saved as an empty
         * string, so Get.device returns a string in that case too.
         */
        public static void device(Context mContext) {
            DeviceHelper mDevice = new DeviceHelper(mContext);
            String result = "";
            result = mDevice.getAndroidID();
            if (result == null) {
                result = "";
            }

            try {
                Hawk.putObservable("device", result).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Appends value using "%7C", the percent-encoded "|", as the separator. Stored "a" plus
         * "b" becomes "a%7Cb", and with nothing stored the result is just "b". The single-argument
         * Hawk.get is cast to String outside any try, so a non-string value or a read error
         * throws. Repeated values are appended again, and clear does not remove this key.
         */
        public static void notificationListAppend(String value) {
            String old = (String) Hawk.get("notificationListAppend");
            String set = "";
            if (old != null && !old.equals(""))
                set = old + "%7C" + value;
            else
                set = value;

            try {
                Hawk.putObservable("notificationListAppend", set).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void registerId(String registerId) {
            try {
                Hawk.putObservable("registerId", registerId).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void stickerSet(StickerSetModel data) {
            try {
                Hawk.putObservable("stickerSet", data).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void stickerList(ArrayList<StickerListModel> data) {
            try {
                Hawk.putObservable("stickerList", data).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void isSSLEnable(boolean flag) {
            try {
                Hawk.putObservable("isSSLEnable", flag).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void deviceAccount(String val) {
            try {
                Hawk.putObservable("device_account", val).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a separate "profileTest" key, read back by test(), that no other member touches and
     * clear does not remove. The stored profile is left unchanged.
     */
    public static void test(ProfileModel profile) {
        try {
            Hawk.putObservable("profileTest", profile).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ProfileModel test() {
        try {
            return Hawk.get("profileTest", new ProfileModel());
        } catch (Exception e) {
            e.printStackTrace();
            return new ProfileModel();
        }
    }

}
