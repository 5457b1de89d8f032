/*
 * Builds request URLs for stamp-card, wallet, campaign, profile, place and image endpoints by
 * joining strings onto a base URL that the caller supplies. Nested static classes group the
 * builders: stamp and wallet cover card and payment paths, and bzbs covers authentication,
 * campaigns, notifications, places and pictures, plus fixed Google Maps and Facebook Graph
 * addresses. Paths are appended with no leading slash, so each base must already end with one.
 * Optional query parameters are added only when the matching ValidateUtils check passes. A few
 * builders also read the device language, the clock or the log.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs.url;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelleren.libs.models.survey.info1.LatLngModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;

/**
 * Has no fields and holds no state, so every builder can be called from any thread in any order.
 * Each result depends only on its arguments, except where the device language or
 * System.currentTimeMillis is read.
 */
public class UrlStampWalletBzbs {

    /**
     * Stamp-card endpoints on the wallet base. The cardInfo and statusCardInfo methods here build
     * exactly the same strings as the methods of the same name in wallet, so a change to one pair
     * does not reach the other.
     */
    public static class stamp {

        /**
         * Targets the bare stamp path, while listStamp targets api/stamp on the same base. Callers
         * pick the endpoint by choosing between the two methods.
         */
        public static String list(String baseUrlWallet) {
            return baseUrlWallet + "stamp";
        }

        public static String listStamp(String baseUrlWallet) {
            return baseUrlWallet + "api/stamp";
        }

        /**
         * stampId goes into the path and cardId into the query. For example, stampId "7" and
         * cardId "9" give base + "stamp/7/profile?cardId=9". Neither value is passed through
         * ValidateUtils.
         */
        public static String stampProfile(String baseUrlWallet, String stampId, String cardId) {
            return baseUrlWallet + "stamp/" + stampId + "/profile?cardId=" + cardId;
        }

        public static String createCard(String baseUrlWallet) {
            return baseUrlWallet + "stamp/create";
        }

        /**
         * Both values are appended exactly as given. This overload never adds a mode parameter.
         */
        public static String cardInfo(String baseUrlWallet, String cardId, String macAddress) {
            return baseUrlWallet + "wallet/paycode?cardId=" + cardId + "&mac_address=" + macAddress;
        }

        /**
         * The mode parameter is added only when ValidateUtils.notEmptyOrNull accepts it. For
         * example, mode "x" gives "...&mac_address=<mac>&mode=x". A null or empty mode yields the
         * same string as the three-argument overload.
         */
        public static String cardInfo(String baseUrlWallet, String cardId, String macAddress, String mode) {
            String url = baseUrlWallet + "wallet/paycode?cardId=" + cardId + "&mac_address=" + macAddress;
            if (ValidateUtils.notEmptyOrNull(mode)) {
                url = url + "&mode=" + mode;
            }
            return url;
        }

        /**
         * The code is the only query parameter and is appended unmodified.
         */
        public static String statusCardInfo(String baseUrlWallet, String code) {
            return baseUrlWallet + "wallet/pay_status?code=" + code;
        }

        /**
         * The renew path puts stampId between "stamp/" and "/renew", so the id must not contain a
         * slash.
         */
        public static String renew(String baseUrlWallet, String stampId) {
            return baseUrlWallet + "stamp/" + stampId + "/renew";
        }
    }

    /**
     * Wallet and payment endpoints. Most of them take the wallet base, but topup is built on the
     * buzz base that its caller passes in.
     */
    public static class wallet {

        public static String validateInitialTopup(String baseUrlWallet) {
            return baseUrlWallet + "wallet/validate_initial_topup";
        }

        public static String verifyAuthenCard(String baseUrlWallet) {
            return baseUrlWallet + "membercard/verify_authen";
        }


        /**
         * Uses positional placeholders %1$s to %4$s, so the order of arguments to String.format
         * must match the order of the query keys. mode, cardType and issuer pass through
         * ValidateUtils.value. tokenWallet goes straight to String.format, so a null token is
         * rendered as the text "null".
         */
        public static String getMemberCard(String baseUrlWallet, String mode, String cardType, String issuer,
                                           String tokenWallet) {
            String url = baseUrlWallet + "api/card?mode=%1$s&cardtype=%2$s&issuer=%3$s&token=%4$s";
            return String.format(url, ValidateUtils.value(mode), ValidateUtils.value(cardType),
                    ValidateUtils.value(issuer), tokenWallet);
        }

        public static String createCard(String baseUrlWallet) {
            return baseUrlWallet + "wallet/create";
        }

        /**
         * Campaign top-up lives under the buzz API rather than the wallet base. subCampaignId is
         * placed in the path as given.
         */
        public static String topup(String baseUrlBuzz, String subCampaignId) {
            return baseUrlBuzz + "api/campaign/" + subCampaignId + "/topup";
        }

        /**
         * The transaction history path is just "card/" plus the id, with no query string.
         */
        public static String cardTransactionHistory(String walletUrl, String cardId) {
            return walletUrl + "card/" + cardId;
        }

        public static String payWithQR(String urlWallet) {
            return urlWallet + "wallet/pay_qr";
        }

        public static String cardInfo(String baseUrlWallet, String cardId, String macAddress) {
            return baseUrlWallet + "wallet/paycode?cardId=" + cardId + "&mac_address=" + macAddress;
        }

        public static String statusCardInfo(String baseUrlWallet, String code) {
            return baseUrlWallet + "wallet/pay_status?code=" + code;
        }

        public static String addFund(String urlWallet) {
            return urlWallet + "wallet/addfund";
        }

        public static String topupMyWallet(String urlWallet) {
            return urlWallet + "wallet/topup";
        }

        /**
         * The id passes through ValidateUtils.value before it is placed between "card/" and
         * "/inactive".
         */
        public static String inActivateCard(String urlWallet, String id) {
            return urlWallet + "card/" + ValidateUtils.value(id) + "/inactive";
        }

        /**
         * moduleName selects the module segment, e.g. "m1" gives base + "modules/m1/wallet/earn".
         */
        public static String walletEarn(String urlWallet, String moduleName) {
            return urlWallet + "modules/" + ValidateUtils.value(moduleName) + "/wallet/earn";
        }

        /**
         * cardId is the only query parameter and is not passed through ValidateUtils.
         */
        public static String walletBalance(String urlWallet, String cardId) {
            return urlWallet + "wallet/balance?cardId=" + cardId;
        }

        public static String bankTopup(String urlWallet) {
            return urlWallet + "api/main/bank_topup";
        }

    }

    /**
     * Buzz-base endpoints for accounts, campaigns, notifications, places, carts and images, plus
     * the external Google Maps and Facebook Graph addresses.
     */
    public static class bzbs {

        public static String nfc(String urlBuzz) {
            return urlBuzz + "api/nfc";
        }

        /**
         * Inserts "modules/<appName>/" where forgotPassword uses "api/". Both put the email
         * address straight into a path segment.
         */
        public static String moduleForgotPassword(String urlBuzz, String appName, String email) {
            return urlBuzz + "modules/" + appName + "/profile/" + email + "/forget_password";
        }

        public static String forgotPassword(String urlBuzz, String email) {
            return urlBuzz + "api/profile/" + email + "/forget_password";
        }

        public static String moduleChangePassword(String urlBuzz, String appName) {
            return urlBuzz + "modules/" + appName + "/profile/me/change_password";
        }

        public static String changePassword(String urlBuzz) {
            return urlBuzz + "api/profile/me/change_password";
        }

        /**
         * Builds exactly the same string as forgotPassword. The two methods are kept separate, so
         * a change to one does not reach the other.
         */
        public static String changePasswordForgot(String urlBuzz, String email) {
            return urlBuzz + "api/profile/" + email + "/forget_password";
        }


        /**
         * Built on baseModuleQueue, so changing that prefix moves this endpoint and moduleGetQueue
         * together.
         */
        public static String moduleGetQueueing(String urlBuzz) {
            return baseModuleQueue(urlBuzz) + "/queuing";
        }

        /**
         * date, skip and top pass through ValidateUtils.value before formatting. current is
         * formatted with %s, so it appears as "true" or "false", e.g. "...&current=true".
         */
        public static String moduleGetQueue(String urlBuzz, String date, Integer skip, Integer top,
                                            boolean current) {
            String url = baseModuleQueue(urlBuzz) + "?date=%1$s&skip=%2$s&top=%3$s&current=%4$s";
            return String.format(url, ValidateUtils.value(date),
                    ValidateUtils.value(skip),
                    ValidateUtils.value(top),
                    current);
        }

        /**
         * Shared prefix for the queue endpoints. It is public, so callers may also request the
         * bare "modules/queue/user" path.
         */
        public static String baseModuleQueue(String urlBuzz) {
            return urlBuzz + "modules/queue/user";
        }

        public static String changeMobileNumber(String urlBuzz) {
            return urlBuzz + "api/auth/change_authen";
        }

        public static String requestHelpCode(String urlBuzz) {
            return urlBuzz + "api/profile/me/help";
        }

        public static String cart(String urlBuzz, String tokenBzbs, String scheme) {
            return urlBuzz + "Cart.aspx?token=" + ValidateUtils.value(tokenBzbs)
                    + "&return_url=" + ValidateUtils.value(scheme) + "//views/index?id=&header=false";
        }

        /**
         * The id is appended without ValidateUtils, unlike the token and scheme. This variant
         * targets AddItem.aspx, and its return_url omits the "?id=" part used by cart.
         */
        public static String cartWithID(String urlBuzz, String tokenBzbs, String scheme, String id) {
            return urlBuzz + "AddItem.aspx?id=" + id + "&token=" + ValidateUtils.value(tokenBzbs)
                    + "&return_url=" + ValidateUtils.value(scheme) + "//views/index&header=false";
        }

        /**
         * Same as cart, but edit_address_url is inserted as given between the token and return_url
         * parameters.
         */
        public static String cartMc(String urlBuzz, String tokenBzbs, String edit_address_url, String scheme) {
            return urlBuzz + "Cart.aspx?token=" + ValidateUtils.value(tokenBzbs)
                    + "&edit_address_url=" + edit_address_url
                    + "&return_url=" + ValidateUtils.value(scheme) + "//views/index?id=&header=false";
        }

        public static String register(String urlBuzz) {
            return urlBuzz + "api/auth/register";
        }

        /**
         * The verify and validate builders below pass appName through ValidateUtils.value before
         * placing it in the modules path.
         */
        public static String vertifyRegister(String urlBuzz, String appName) {
            return urlBuzz + "modules/" + ValidateUtils.value(appName) + "/main/verify_register";
        }

        public static String vertifyAuthen(String urlBuzz) {
            return urlBuzz + "api/auth/verify_authen";
        }

        public static String vertifyRegisterAuth(String urlBuzz, String appName) {
            return urlBuzz + "modules/" + ValidateUtils.value(appName) + "/auth/validate_register";
        }

        public static String vertifyRegisterFacebookAuth(String urlBuzz, String appName) {
            return urlBuzz + "modules/" + ValidateUtils.value(appName) + "/auth/validate_facebook";
        }

        /**
         * Queries the redeem listing for one campaign, with a fixed type of list2 and mode of all.
         */
        public static String marketDetailFull(String baseUrlBuzz, String campaignId) {
            return baseUrlBuzz + "api/redeem?campaignId=" + campaignId + "&type=list2&mode=all";
        }

        /**
         * The device_locale value comes from LanguageUtils.getLanguage applied to the result of
         * getLanguage(context). The same nested call is used by every locale-aware builder in this
         * class. campaignId is not passed through ValidateUtils here, unlike in detail.
         */
        public static String marketDetail(Context context, String baseUrlBuzz, String campaignId) {
            return baseUrlBuzz + "api/campaign/" + campaignId
                    + "?format=json&type=full&device_locale="
                    + LanguageUtils.getLanguage(LanguageUtils.getLanguage(context));
        }

        public static String marketDetailRelate(Context context, String baseUrlBuzz, String campaignId, String walletcard, String redeem_media) {
            String url = baseUrlBuzz + "api/campaign/" + campaignId
                    + "?format=json&type=full&with_relate=true&device_locale="
                    + LanguageUtils.getLanguage(LanguageUtils.getLanguage(context));
            // Both walletcard and redeem_media must pass notEmptyOrNull. If only one is set,
            // neither parameter is added.
            if (ValidateUtils.notEmptyOrNull(walletcard) && ValidateUtils.notEmptyOrNull(redeem_media)) {
                url = url + "&walletcard=" + walletcard + "&redeem_media=" + redeem_media;
            }
            return url;
        }

        /**
         * Same as the five-argument overload, except that the caller's type replaces the fixed
         * "full", e.g. type "office" gives "?format=json&type=office&with_relate=true...".
         */
        public static String marketDetailRelate(Context context, String baseUrlBuzz, String campaignId, String walletcard, String redeem_media, String type) {
            String url = baseUrlBuzz + "api/campaign/" + campaignId + "?format=json&type=" + type + "&with_relate=true&device_locale="
                    + LanguageUtils.getLanguage(LanguageUtils.getLanguage(context));
            if (ValidateUtils.notEmptyOrNull(walletcard) && ValidateUtils.notEmptyOrNull(redeem_media)) {
                url = url + "&walletcard=" + walletcard + "&redeem_media=" + redeem_media;
            }
            return url;

        }

        /**
         * config passes through ValidateUtils.value, and the device locale is always appended
         * last.
         */
        public static String menuMarketList(Context context, String baseUrlBuzz, String config) {
            return baseUrlBuzz + "api/campaigncat/menu?config="
                    + ValidateUtils.value(config) + "&device_locale=" + LanguageUtils.getLanguage(LanguageUtils.getLanguage(context));
        }

        /**
         * Differs from menuMarketList only in the menu_campaigns path.
         */
        public static String menuMarketListWithCampaign(Context context, String baseUrlBuzz, String config) {
            return baseUrlBuzz + "api/campaigncat/menu_campaigns?config="
                    + ValidateUtils.value(config) + "&device_locale=" + LanguageUtils.getLanguage(LanguageUtils.getLanguage(context));
        }

        /**
         * The JSON format and newest-first sort order are fixed and cannot be changed by the
         * caller.
         */
        public static String notification(String baseUrlBuzz) {
            return baseUrlBuzz + "api/noti?format=json&sortby=createdate_desc";
        }

        /**
         * notificationId fills the ids parameter as given, so a caller can pass more than one id
         * in a single string.
         */
        public static String readNotification(String urlBzbs, String notificationId) {
            return urlBzbs + "api/noti/read?ids=" + notificationId + "&format=json";
        }

        public static String trackNotification(String urlBzbs, String id, String type) {
            return urlBzbs + "api/pushnoti/" + id + "/" + type;
        }

        /**
         * Only msg passes through ValidateUtils.value. id and type are placed in the path and
         * query as given.
         */
        public static String trackReceiveNotification(String urlBzbs, String id, String type, String msg) {
            return urlBzbs + "api/pushnoti/" + id + "/receive?notitype=" + type + "&message=" + ValidateUtils.value(msg);
        }

        public static String topupConfig(String urlBzbs, String config) {
            return urlBzbs + "api/config/" + config;
        }

        /**
         * Joins the blob base, config and icon with a single slash, e.g. "cfg" and "a.png" give
         * urlBlob + "cfg/a.png".
         */
        public static String topupConfigIcon(String urlBlob, String config, String icon) {
            return urlBlob + config + "/" + icon;
        }

        public static String apiBlobConfig(String urlBzbs, String config) {
            return urlBzbs + "api/config/" + config + "/blob";
        }

        /**
         * Unlike topupConfigIcon, this path adds a "config/" segment before the name.
         */
        public static String blobConfig(String urlBlob, String config) {
            return urlBlob + "config/" + config;
        }

        /**
         * Builds the campaign query in a fixed order: config and skip, optional cat, q, optional
         * startdate, optional top, and finally device_locale. Parameters are skipped when the
         * result of ValidateUtils.value is an empty string. config is appended without
         * ValidateUtils.
         */
        public static String marketList(Context context, String baseUrlBuzz, String categoryId, String config, String skip, String keyword, String date, String top) {
            String url = baseUrlBuzz + "api/campaign";

            url += "?byConfig=true&config=" + config + "&skip=" + ValidateUtils.value(skip);
            if (!ValidateUtils.value(categoryId).equals("")) {
                url += "&cat=" + ValidateUtils.value(categoryId);
            }

            // q is always present. A null keyword gives "&q=" with no value. For any other
            // keyword, only spaces are rewritten, e.g. "red shoe" becomes "&q=red%20shoe".
            if (keyword == null) {
                url += "&q=";
            } else {
                url += "&q=" + keyword.replace(" ", "%20");
            }

            if (!ValidateUtils.value(date).equals("")) {
                url += "&startdate=" + ValidateUtils.value(date);
            }

            if (!ValidateUtils.value(top).equals("")) {
                url += "&top=" + ValidateUtils.value(top);
            }

            // The locale is appended after every optional parameter, so it is always the last
            // query key.
            return url + "&device_locale=" + LanguageUtils.getLanguage(LanguageUtils.getLanguage(context));

        }

        /**
         * Same parameter order as marketList, but with an optional sponsorId before cat and no
         * device_locale.
         */
        public static String configList(String baseUrlBuzz, String categoryId, String sponsorId, String config, String skip, String keyword, String date, String top) {
            String url = baseUrlBuzz + "api/campaign";

            url += "?byConfig=true&config=" + config + "&skip=" + ValidateUtils.value(skip);
            if (!ValidateUtils.value(sponsorId).equals("")) {
                url += "&sponsorId=" + ValidateUtils.value(sponsorId);
            }
            if (!ValidateUtils.value(categoryId).equals("")) {
                url += "&cat=" + ValidateUtils.value(categoryId);
            }

            if (keyword == null) {
                url += "&q=";
            } else {
                url += "&q=" + keyword.replace(" ", "%20");
            }

            if (!ValidateUtils.value(date).equals("")) {
                url += "&startdate=" + ValidateUtils.value(date);
            }

            if (!ValidateUtils.value(top).equals("")) {
                url += "&top=" + ValidateUtils.value(top);
            }

            return url;
        }


        /**
         * Extends configList with sortby and tags. These two are checked only against null, so an
         * empty sort or hashtag still appends an empty "&sortby=" or "&tags=". sponsorId and
         * categoryId are skipped when empty.
         */
        public static String configListBySort(String baseUrlBuzz, String categoryId, String sponsorId, String config,
                                              String skip, String keyword, String date, String top, String sort, String hashtag) {
            String url = baseUrlBuzz + "api/campaign";

            url += "?byConfig=true&config=" + config + "&skip=" + ValidateUtils.value(skip);
            if (!ValidateUtils.value(sponsorId).equals("")) {
                url += "&sponsorId=" + ValidateUtils.value(sponsorId);
            }
            if (!ValidateUtils.value(categoryId).equals("")) {
                url += "&cat=" + ValidateUtils.value(categoryId);
            }

            if (keyword == null) {
                url += "&q=";
            } else {
                url += "&q=" + keyword.replace(" ", "%20");
            }

            if (!ValidateUtils.value(date).equals("")) {
                url += "&startdate=" + ValidateUtils.value(date);
            }

            if (!ValidateUtils.value(top).equals("")) {
                url += "&top=" + ValidateUtils.value(top);
            }

            if (sort != null) {
                url += "&sortby=" + ValidateUtils.value(sort);
            }

            if (hashtag != null) {
                url += "&tags=" + ValidateUtils.value(hashtag);
            }

            return url;
        }

        /**
         * Adds center and location after the parameters of configListBySort. Both are included
         * only when notEmptyOrNull passes, so empty values are dropped here, unlike sort and
         * hashtag.
         */
        public static String configListBySortLatlng(String baseUrlBuzz, String categoryId, String sponsorId, String config,
                                                    String skip, String keyword, String date, String top, String sort, String hashtag, String latlng,
                                                    String locationid) {
            String url = baseUrlBuzz + "api/campaign";

            url += "?byConfig=true&config=" + config + "&skip=" + ValidateUtils.value(skip);
            if (!ValidateUtils.value(sponsorId).equals("")) {
                url += "&sponsorId=" + ValidateUtils.value(sponsorId);
            }
            if (!ValidateUtils.value(categoryId).equals("")) {
                url += "&cat=" + ValidateUtils.value(categoryId);
            }

            if (keyword == null) {
                url += "&q=";
            } else {
                url += "&q=" + keyword.replace(" ", "%20");
            }

            if (!ValidateUtils.value(date).equals("")) {
                url += "&startdate=" + ValidateUtils.value(date);
            }

            if (!ValidateUtils.value(top).equals("")) {
                url += "&top=" + ValidateUtils.value(top);
            }

            if (sort != null) {
                url += "&sortby=" + ValidateUtils.value(sort);
            }

            if (hashtag != null) {
                url += "&tags=" + ValidateUtils.value(hashtag);
            }

            if (ValidateUtils.notEmptyOrNull(latlng)) {
                url += "&center=" + ValidateUtils.value(latlng);
            }
            if (ValidateUtils.notEmptyOrNull(locationid)) {
                url += "&location=" + ValidateUtils.value(locationid);
            }

            return url;
        }

        /**
         * When catId is null or empty, the supplied imageUrl is returned through
         * ValidateUtils.value. Otherwise the category picture is chosen by state, e.g. catId "12"
         * with active true gives "api/campaigncat/12_active/picture".
         */
        public static String imageMenu(String urlBzbs, String catId, String imageUrl, boolean active) {
            if (ValidateUtils.emptyOrNull(catId)) {
                return ValidateUtils.value(imageUrl);
            }

            return active ? (urlBzbs + "api/campaigncat/" + catId + "_active/picture")
                    : (urlBzbs + "api/campaigncat/" + catId + "_inactive/picture");
        }

        /**
         * Builds the same URL as marketDetail, but with campaignId passed through
         * ValidateUtils.value.
         */
        public static String detail(Context context, String baseUrlBuzz, String campaignId) {
            return baseUrlBuzz + "api/campaign/" + ValidateUtils.value(campaignId)
                    + "?format=json&type=full&device_locale="
                    + LanguageUtils.getLanguage(LanguageUtils.getLanguage(context));
        }

        public static String like(String urlBzbs, String campaignId) {
            return urlBzbs + "api/campaign/" + ValidateUtils.value(campaignId) + "/likes";
        }

        /**
         * The Facebook post id joins userId and campaignId with an underscore, e.g. "u1" and "c9"
         * give post_id=u1_c9.
         */
        public static String shared(String urlBzbs, String userId, String campaignId) {
            return urlBzbs + "api/facebook/share?post_id=" + ValidateUtils.value(userId) + "_" + ValidateUtils.value(campaignId);
        }

        public static String myPoints(String urlBzbs) {
            return urlBzbs + "api/profile/me/updated_points";
        }

        /**
         * lastRowKey is a paging cursor. It is nullable and passes through ValidateUtils.value, as
         * do month and type.
         */
        public static String pointLog(String urlBzbs, String month, @Nullable String lastRowKey, String type) {
            return urlBzbs + "api/log/points?month=" + ValidateUtils.value(month) + "&lastRowKey=" + ValidateUtils.value(lastRowKey) + "&type=" + ValidateUtils.value(type);
        }

        public static String myCountCart(String urlBzbs) {
            return urlBzbs + "api/cart/count";
        }

        public static String addCart(String urlBzbs, String campaignId) {
            return urlBzbs + "api/cart/" + campaignId + "/add";
        }

        /**
         * Pages a campaign's buzz list by lastRowKey. Both ids pass through ValidateUtils.value.
         */
        public static String review(String urlBzbs, String campaignId, String rowKey) {
            return urlBzbs + "api/campaign/" + ValidateUtils.value(campaignId) + "/buzz?format=json&lastRowKey=" + ValidateUtils.value(rowKey);
        }

        public static String replyByUserNotification(String urlBzbs, String keyBuzz) {
            return urlBzbs + "api/buzz/" + ValidateUtils.value(keyBuzz) + "?format=json";
        }

        /**
         * Logs the full URL at info level, then returns an identical string that is built again.
         * Any change must be made to both expressions or the log will not match the request.
         */
        public static String reply(String urlBzbs, String keyBuzz, String rowKey) {
            Logg.i(urlBzbs + "api/buzz/" + ValidateUtils.value(keyBuzz) + "/comments?format=json&lastRowKey=" + ValidateUtils.value(rowKey));
            return urlBzbs + "api/buzz/" + ValidateUtils.value(keyBuzz) + "/comments?format=json&lastRowKey=" + ValidateUtils.value(rowKey);
        }

        /**
         * userId is prefixed with "f-" to form the buzz key, e.g. "42" gives "api/buzz/f-42/list".
         */
        public static String requestHelp(String urlBzbs, String userId, String rowKey) {
            return urlBzbs + "api/buzz/f-" + ValidateUtils.value(userId) + "/list?format=json&lastRowKey=" + ValidateUtils.value(rowKey);
        }

        /**
         * Uses the same "f-" key as requestHelp but appends userId without ValidateUtils.
         */
        public static String postRequestHelp(String urlBzbs, String userId) {
            return urlBzbs + "api/buzz/f-" + userId + "/buzz";
        }

        public static String post(String urlBzbs, String campaignId) {
            return urlBzbs + "api/campaign/" + campaignId + "/buzz";
        }

        public static String postReply(String urlBzbs, String buzzKey) {
            return urlBzbs + "api/buzz/" + buzzKey + "/comments";
        }

        /**
         * Liking and unliking share one path. Unliking only adds the "?method=delete" query.
         */
        public static String likeComment(String urlBzbs, String buzzKey, boolean isLike) {
            String url = urlBzbs + "api/buzz/" + buzzKey + "/likes";
            if (!isLike) {
                url += "?method=delete";
            }
            return url;
        }

        public static String redeem(String urlBzbs, String campaignId) {
            return urlBzbs + "api/campaign/" + campaignId + "/redeem";
        }

        /**
         * The only path in this class that ends with a trailing slash.
         */
        public static String updateShippingAddress(String urlBzbs) {
            return urlBzbs + "api/profile/me/shipping/";
        }

        public static String zipcode(String urlBzbs, String code) {
            return urlBzbs + "api/main/postcode?zip_code=" + code;
        }

        /**
         * The page argument fills the skip parameter.
         */
        public static String purchase(String urlBzbs, String config, String page) {
            return urlBzbs + "api/redeem?config=" + ValidateUtils.value(config) + "&byConfig=true&skip=" + ValidateUtils.value(page);
        }

        public static String purchaseUsed(String urlBzbs, String redeemKey) {
            // The header=false query is fixed, and redeemKey passes through ValidateUtils.value.
            return urlBzbs + "api/redeem/" + ValidateUtils.value(redeemKey) + "/use?header=false";
        }

        public static String purchaseGetAppInstall(String urlBzbs) {
            return urlBzbs + "api/redeem?mode=uninstall&format=json&type=list2";
        }

        /**
         * The verify type is fixed to manual, and purchaseId fills the campaign path segment.
         */
        public static String purchaseVerify(String urlBzbs, String purchaseId) {
            return urlBzbs + "api/campaign/" + ValidateUtils.value(purchaseId) + "/verify?type=manual";
        }

        public static String nationalities(String urlBzbs) {
            return urlBzbs + "api/main/nationalities";
        }

        public static String educations(String urlBzbs) {
            return urlBzbs + "api/main/educations";
        }

        public static String occupations(String urlBzbs) {
            return urlBzbs + "api/main/occupations";
        }

        public static String incomePerMonth(String urlBzbs) {
            return urlBzbs + "api/main/income_per_month";
        }

        public static String interests(String urlBzbs) {
            return urlBzbs + "api/main/interests";
        }

        public static String visitingPurposes(String urlBzbs) {
            return urlBzbs + "api/main/visiting_purposes";
        }

        public static String purchaseVerifyAuto(String urlBzbs) {
            return urlBzbs + "api/main/log_verify";
        }

        public static String purchaseWinner(String urlBzbs, String purchaseId) {
            return urlBzbs + "api/campaign/" + ValidateUtils.value(purchaseId) + "/winner";
        }

        public static String detailOffice(String baseUrlBuzz, String campaignId) {
            return baseUrlBuzz + "api/campaign/" + ValidateUtils.value(campaignId) + "?format=json&type=office";
        }

        /**
         * The time parameter is always empty, and the token is appended as given.
         */
        public static String getImageProfile(String urlBzbs, String tokenBzbs) {
            return urlBzbs + "api/profile/me/picture?time=&type=large&token=" + tokenBzbs;
        }

        /**
         * Adds the current time in milliseconds as a path segment, so each call yields a distinct
         * URL and a previously fetched picture is not reused.
         */
        public static String getImageById(String urlBzbs, String id) {
            return urlBzbs + "api/profile/" + ValidateUtils.value(id) + "/picture/" + System.currentTimeMillis() + "?type=large";
        }

        /**
         * Uses the fixed Facebook Graph host, not a caller-supplied base.
         */
        public static String getImageFacebook(String facebookId) {
            return "https://graph.facebook.com/" + facebookId + "/picture?type=large";
        }

        /**
         * All three values pass through ValidateUtils.value, and the query order is
         * contact_number, app_id, uuid.
         */
        public static String getOtp(String baseUrlBuzz, String appId,
                String uuid, String contactNumber) {
            return baseUrlBuzz + "api/auth/otp?contact_number=" + ValidateUtils.value(contactNumber)
                    + "&app_id=" + ValidateUtils.value(appId) + "&uuid=" + ValidateUtils.value(uuid);
        }

        public static String authOTP(String baseUrlBuzz) {
            return baseUrlBuzz + "api/auth/bzbs_authen";
        }

        public static String profile(String urlBzbs) {
            return urlBzbs + "api/profile/me";
        }

        /**
         * require_campaign=false and mode=nearby are fixed. distance is appended raw, while
         * agencyId and latLng pass through ValidateUtils.value.
         */
        public static String place(String baseUrlBuzz, String agencyId, String latLng, String distance) {
            return baseUrlBuzz + "api/place?agencyId="
                    + ValidateUtils.value(agencyId)
                    + "&require_campaign=false"
                    + "&mode=nearby&center="
                    + ValidateUtils.value(latLng)
                    + "&distance=" + distance;
        }

        /**
         * Same as place, with the search text added raw as q, so spaces are not rewritten as they
         * are in marketList.
         */
        public static String placeSearch(String baseUrlBuzz, String agencyId, String latLng, String distance, String search) {
            return baseUrlBuzz + "api/place?agencyId="
                    + ValidateUtils.value(agencyId)
                    + "&require_campaign=false"
                    + "&mode=nearby&center="
                    + ValidateUtils.value(latLng)
                    + "&distance=" + distance
                    + "&q=" + search;
        }

        /**
         * Same as the four-argument place, plus a raw top limit appended last.
         */
        public static String place(String baseUrlBuzz, String agencyId, String latLng, String distance, String top) {
            return baseUrlBuzz + "api/place?agencyId="
                    + ValidateUtils.value(agencyId)
                    + "&require_campaign=false"
                    + "&mode=nearby&center="
                    + ValidateUtils.value(latLng)
                    + "&distance=" + distance
                    + "&top=" + top;
        }

        /**
         * locationId fills the path, and latLng fills the center query; both pass through
         * ValidateUtils.value.
         */
        public static String placeByLocationId(String baseUrlBuzz, String locationId, String latLng) {
            return baseUrlBuzz + "api/place/" + ValidateUtils.value(locationId)
                    + "?center=" + ValidateUtils.value(latLng);
        }

        /**
         * configName fills the path, and distance is appended without ValidateUtils.
         */
        public static String placeModule(String baseUrlBuzz, String configName, String latLng, String distance) {
            return baseUrlBuzz + "api/place/" + ValidateUtils.value(configName)
                    + "/config?center=" + ValidateUtils.value(latLng) + "&distance=" + distance;
        }

        /**
         * Targets the Google Places text search. radius is added only when notEmptyOrNull passes;
         * otherwise the URL ends with the query.
         */
        public static String mapGoogle(String location, String key, @Nullable String radius) {
            return (ValidateUtils.notEmptyOrNull(radius)) ?
                    "https://maps.googleapis.com/maps/api/place/textsearch/json?key="
                            + key
                            + "&query=" + ValidateUtils.value(location) + "&radius=" + radius :
                    "https://maps.googleapis.com/maps/api/place/textsearch/json?key="
                            + key
                            + "&query=" + ValidateUtils.value(location);
        }

        /**
         * Same radius rule as the three-argument mapGoogle. latlong is always appended as the
         * location parameter, without ValidateUtils.
         */
        public static String mapGoogle(String location, String key, @Nullable String radius, String latlong) {
            return (ValidateUtils.notEmptyOrNull(radius)) ?
                    "https://maps.googleapis.com/maps/api/place/textsearch/json?key="
                            + key
                            + "&query=" + ValidateUtils.value(location) + "&radius=" + radius + "&location=" + latlong :
                    "https://maps.googleapis.com/maps/api/place/textsearch/json?key="
                            + key
                            + "&query=" + ValidateUtils.value(location) + "&location=" + latlong;
        }

        /**
         * Targets Places nearby search with latlong as location. radius follows the same rule as
         * in mapGoogle.
         */
        public static String mapGoogleNearby(String latlong, String key, @Nullable String radius) {
            return (ValidateUtils.notEmptyOrNull(radius)) ?
                    "https://maps.googleapis.com/maps/api/place/nearbysearch/json?key="
                            + key
                            + "&location=" + ValidateUtils.value(latlong) + "&radius=" + radius :
                    "https://maps.googleapis.com/maps/api/place/nearbysearch/json?key="
                            + key
                            + "&location=" + ValidateUtils.value(latlong);
        }

        /**
         * Reverse-geocodes the latlong value through the Google Geocoding API, with the key
         * appended last.
         */
        public static String mapGoogleDetail(String latlong, String key) {
            return "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + ValidateUtils.value(latlong) + "&key=" + key;
        }

        public static String transferPoints(String baseUrlBuzz) {
            return baseUrlBuzz + "api/auth/transfer";
        }

        public static String transferCoins(String baseUrlBuzz) {
            return baseUrlBuzz + "api/profile/me/transfer";
        }

        /**
         * When image is non-empty, each "?" in it becomes "-large?", e.g. ".../123?v=1" becomes
         * ".../123-large?v=1". An image with no "?" is returned unchanged. An empty image falls
         * back to the campaign picture endpoint with type=large.
         */
        public static String fullImage(String baseUrlBuzz, String image, String id) {
            return ValidateUtils.notEmpty(ValidateUtils.value(image)) ? ValidateUtils.value(image).replace("?", "-large?") : baseUrlBuzz + "api/campaign/" + ValidateUtils.value(id) + "/picture?type=large";
        }

        /**
         * The time query makes each call distinct. id is appended raw with a "-large" suffix.
         */
        public static String fullImageBlob(String baseBlobUrlBuzz, String id) {
            return baseBlobUrlBuzz + "campaigns/" + id + "-large?time=" + System.currentTimeMillis();
        }

        /**
         * Same rule as fullImage, but with an "-original" suffix and type=original in the fallback
         * URL.
         */
        public static String fullImageOriginal(String baseUrlBuzz, String image, String id) {
            return ValidateUtils.notEmpty(ValidateUtils.value(image)) ? ValidateUtils.value(image).replace("?", "-original?") : baseUrlBuzz + "api/campaign/" + ValidateUtils.value(id) + "/picture?type=original";
        }

        /**
         * A disabled badge only adds "&disable=true" after type=large.
         */
        public static String imageBadge(String baseUrlMiscBuzz, @NonNull String id_badge, boolean disable) {
            String textDisable = "";
            if (disable) {
                textDisable = "&disable=true";
            }
            return baseUrlMiscBuzz + "api/badge/" + ValidateUtils.value(id_badge) + "/picture?type=large" + textDisable;
        }

        /**
         * The flag chooses the blob folder, "badges/" or "missions/", under the same base and with
         * the same id.
         */
        public static String imageBadgeUnlock(String baseUrlBlob, @NonNull String id_badge, boolean isBadge) {
            return isBadge ? baseUrlBlob + "badges/" + id_badge : baseUrlBlob + "missions/" + id_badge;
        }

        public static String badge(String baseUrlBuzz, String userId) {
            return baseUrlBuzz + "api/profile/" + userId + "/badges";
        }

        /**
         * Same as the two-argument badge, plus a raw group filter.
         */
        public static String badge(String baseUrlBuzz, String userId, String group) {
            return baseUrlBuzz + "api/profile/" + userId + "/badges?group=" + group;
        }

        /**
         * Builds a status page address on the misc base rather than an API path.
         */
        public static String logistic(String baseUrlMiscBuzz, @NonNull String parcelNo) {
            return baseUrlMiscBuzz + "logistic/status.html?code=" + parcelNo;
        }

        public static String deviceUpdate(@NonNull String buzzUrl) {
            return buzzUrl + "api/auth/update_device";
        }

        /**
         * client_version is appended raw as the only query parameter.
         */
        public static String resumeNoToken(String buzzUrl, String client_version) {
            return buzzUrl + "api/auth/version?client_version=" + client_version;
        }

        public static String deviceResume(String buzzUrl) {
            return buzzUrl + "api/auth/device_resume";
        }

        /**
         * Returns the bare campaign path with no format, type or locale query.
         */
        public static String campaignNoFull(@NonNull String buzzUrl, String objId) {
            return buzzUrl + "api/campaign/" + objId;
        }

        /**
         * locale is added only when notNullOrEmpty passes. appName is always sent as a query
         * parameter.
         */
        public static String dashboard(String urlBzbs, String appName, String locale) {
            return ValidateUtils.notNullOrEmpty(locale) ? (urlBzbs + "api/main/dashboard?app_name=" + appName + "&locale=" + locale) : (urlBzbs + "api/main/dashboard?app_name=" + appName);
        }

        /**
         * Puts appName in the path instead of the query, with the same locale rule as dashboard.
         */
        public static String dashboardCustom(String urlBzbs, String appName, String locale) {
            return ValidateUtils.notNullOrEmpty(locale) ? (urlBzbs + "api/dashboard/" + appName + "?locale=" + locale) : (urlBzbs + "api/dashboard/" + appName);
        }

        /**
         * Takes no arguments beyond the base and returns the feed dialog path, unlike the
         * three-argument shared, which builds a post_id.
         */
        public static String shared(String urlBzbs) {
            return urlBzbs + "api/facebook/dialog/feed";
        }

        /**
         * latLng must be non-null, because its coordinates are read twice: once for the map center
         * and once for the red marker, so the marker sits at the center. "%7C" is the URL-encoded
         * "|" separator. zoom, width and height each go through ValidateUtils.value with the
         * numeric second argument shown.
         */
        public static String imageMapGoogle(LatLngModel latLng, @Nullable String zoomLevel, @Nullable String width, @Nullable String height) {
            return "https://maps.googleapis.com/maps/api/staticmap?center="
                    + latLng.getLatitude() + "," + latLng.getLongitude() + "&zoom="
                    + ValidateUtils.value(zoomLevel, 17) + "&size="
                    + ValidateUtils.value(width, 640) + "x"
                    + ValidateUtils.value(height, 280) + "&markers=color:red%7C"
                    + latLng.getLatitude() + "," + latLng.getLongitude();
        }

        /**
         * A key that passes notEmptyOrNull selects the single-address URL with that key. Otherwise
         * insert chooses between "address" when true and the plural "addresses" listing when
         * false.
         */
        public static String addressList(String urlBzbs, String moduleAppName, @Nullable String key, boolean insert) {
            return ValidateUtils.notEmptyOrNull(key) ? (urlBzbs + "modules/" + ValidateUtils.value(moduleAppName) + "/profile/me/address?key=" + ValidateUtils.value(key)) : (insert ? (urlBzbs + "modules/" + ValidateUtils.value(moduleAppName) + "/profile/me/address")
                    : (urlBzbs + "modules/" + ValidateUtils.value(moduleAppName) + "/profile/me/addresses"));
        }

        /**
         * Same three-way choice as addressList, but under api/profile instead of a module path.
         */
        public static String addressListApi(String urlBzbs, @Nullable String key, boolean insert) {
            return ValidateUtils.notEmptyOrNull(key) ? (urlBzbs + "api/profile/me/address?key=" + ValidateUtils.value(key)) : (insert ? (urlBzbs + "api/profile/me/address")
                    : (urlBzbs + "api/profile/me/addresses"));
        }

        /**
         * subZone may be null and passes through ValidateUtils.value before filling subzoneId.
         */
        public static String subZone(String urlBzbs, String moduleAppName, @Nullable String subZone) {
            return urlBzbs + "modules/" + ValidateUtils.value(moduleAppName) +
                    "/branch?subzoneId=" + ValidateUtils.value(subZone);
        }


        /**
         * moduleAppName is appended raw here and in authRegister, unlike the module builders that
         * use ValidateUtils.value.
         */
        public static String authFacebook(String urlBzbs, String moduleAppName) {
            return urlBzbs + "modules/" + moduleAppName + "/auth/facebook";
        }

        public static String authRegister(String urlBzbs, String moduleAppName) {
            return urlBzbs + "modules/" + moduleAppName + "/auth/register";
        }

        /**
         * The favourite action is per campaign, while getFavourtie reads the profile's whole list.
         */
        public static String doFavourtie(String urlBzbs, String campaign_id) {
            return urlBzbs + "api/campaign/" + campaign_id + "/favourite";
        }

        public static String stickerSet(String urlBzbs) {
            return urlBzbs + "api/config/buzzebees";
        }

        public static String stickerList(String urlBzbs) {
            return urlBzbs + "api/stickerset";
        }

        public static String marital(String urlBzbs) {
            return urlBzbs + "api/main/marital_status";
        }

        public static String religions(String urlBzbs) {
            return urlBzbs + "api/main/religions";
        }

        public static String getFavourtie(String urlBzbs) {
            return urlBzbs + "api/profile/me/favourite_campaign";
        }

    }

}
