package ic.buzzebees.models.facebook;

import android.app.Activity;
import android.os.Bundle;

import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.utils.Phrase;

import java.util.Date;

/**
 * Builds the API URLs, Graph API paths and Graph API parameter bundles.
 */
public class UrlModel {

    private static final String KEY_FIELD = "fields";
    private static final String KEY_LIMIT = "limit";
    private static final String KEY_AFTER = "after";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_ATTACHMENT = "attachment_url";

    private static final String KEY_ID = "id";
    private static final String KEY_PAGE_ID = "page_id";
    private static final String KEY_FACEBOOK_ID = "facebook_id";
    private static final String KEY_OBJECT_ID = "object_id";
    private static final String KEY_DATE = "date";

    private static final String KEY_PRETTY = "pretty";
    private static final String KEY_DEVICE_APP_ID = "device_app_id";
    private static final String KEY_DEVICE_LOCALE = "device_locale";

    /**
     * Get Url Winner
     *
     * @param mActivity - Activity for connect util library
     * @return Url winner
     */
    public static String getUrlWinner(Activity mActivity) {
        String urlFormat = "https://api.loyalty-app.example/api/rank/winners";
        return Phrase.init(urlFormat)
                .commit();
    }

    /**
     * Get Url Image for User Profile
     *
     * @param id - Account ID
     * @return Url Image for User Profile
     */
    public static String getUrlImageProfile(String id) {
        // Date.getDate gives the day of month, getMonth is zero-based and getYear counts from 1900;
        // day 3, month 2 and year 124 give "3-2-124".
        Date date = new Date();
        String mDate = date.getDate() + "-" + date.getMonth() + "-" + date.getYear();
        String urlFormat = "https://api.loyalty-app.example/api/profile/{id}/picture/{date}?type=large";
        return Phrase.init(urlFormat)
                .put(KEY_ID, id)
                .put(KEY_DATE, mDate)
                .commit();
    }

    /**
     * Get Url High Score
     *
     * @param mActivity - Activity for connect util library
     * @return Url high score
     */
    public static String getUrlHighScore(Activity mActivity) {
        String urlFormat = "https://api.loyalty-app.example/api/rank/global?device_app_id={device_app_id}&device_locale={device_locale}";
        return Phrase.init(urlFormat)
                .put(KEY_DEVICE_APP_ID, UserPref.Get.login().getUserId())
                .put(KEY_DEVICE_LOCALE, UserPref.Get.locale())
                .commit();
    }

    /**
     * Get Url Friend Score
     *
     * @param mActivity - Activity for connect util library
     * @return Url friend score
     */
    public static String getUrlFriendScore(Activity mActivity) {
        String urlFormat = "https://api.loyalty-app.example/api/rank/friends?device_app_id={device_app_id}&device_locale={device_locale}&isBuzzeBeeFriends=true&%24skip=0&q";
        return Phrase.init(urlFormat)
                .put(KEY_DEVICE_APP_ID, UserPref.Get.login().getUserId())
                .put(KEY_DEVICE_LOCALE, UserPref.Get.locale())
                .commit();
    }

    /**
     * Get Url Feed Graph Path
     *
     * @param pageId - Facebook Page ID
     * @return Url Feed Graph Path
     */
    public static String getFeedGraphPath(String pageId) {
        String url = "/{page_id}/feed";
        return Phrase.init(url)
                .put(KEY_PAGE_ID, pageId)
                .commit();
    }

    /**
     * Get Url Feed Graph Params
     *
     * @return Bundle Feed Graph Params
     */
    public static Bundle getFeedGraphParams(String until, String pagingToken, String keyUntil, String keyPagingToken) {
        // The fields list is always sent, even on the first page.
        Bundle data = new Bundle();
        String value = "full_picture,message,from,created_time,id,actions,object_id,link,comments.summary(true),likes.summary(true),attachments{media,url,title,description}";
        data.putString(KEY_FIELD, value);
        // A page size of 25 is set only when both cursors are present. The caller names both
        // parameters through keyUntil and keyPagingToken.
        if (until != null && pagingToken != null) {
            data.putString(KEY_LIMIT, String.valueOf(25));
            data.putString(keyUntil, until);
            data.putString(keyPagingToken, pagingToken);
        }
        return data;
    }

    /**
     * Get Url Profile Graph Path
     *
     * @param pageId - Facebook Page ID
     * @return Url Profile Graph Path
     */
    public static String getProfileGraphPath(String pageId) {
        String url = "/{page_id}";
        return Phrase.init(url)
                .put(KEY_PAGE_ID, pageId)
                .commit();
    }

    /**
     * Get Url Profile Graph Params
     *
     * @return Bundle Profile Graph Params
     */
    public static Bundle getProfileGraphParams() {
        Bundle data = new Bundle();
        String value = "cover,name,about,category,description,picture";
        data.putString(KEY_FIELD, value);
        return data;
    }

    /**
     * Get Image link From Facebook
     *
     * @param facebookId - FacebookId
     * @return Image link From Facebook
     */
    public static String getImageFacebook(String facebookId) {
        String urlFormat = "https://graph.facebook.com/{facebook_id}/picture?type=large";
        return Phrase.init(urlFormat)
                .put(KEY_FACEBOOK_ID, facebookId)
                .commit();
    }

    /**
     * Comment on Facebook
     *
     * @return Path send comment
     */
    public static String getCommentGraphPath(String object_id, StatusFacebook status) {
        // A null object_id becomes an empty string, so the path gets an empty first segment
        // instead of null text. status must not be null because toString is called on it.
        String url = "/{object_id}/{status}";
        object_id = object_id == null ? "" : object_id;
        return Phrase.init(url)
                .put(KEY_OBJECT_ID, object_id)
                .put(KEY_STATUS, status.toString())
                .commit();
    }

    /**
     * Comment on Facebook
     *
     * @return Path send comment Parameter
     */
    public static Bundle getCommentGraphParams(String message, String urlSticker) {
        // urlSticker must not be null because equals is called on it. An empty string sends the
        // message without an attachment.
        Bundle data = new Bundle();
        String fields = KEY_ATTACHMENT;
        data.putString(KEY_FIELD, fields);
        data.putString(KEY_MESSAGE, message);
        if (!urlSticker.equals("")) {
            data.putString(KEY_ATTACHMENT, urlSticker);
        }
        return data;
    }

    public static Bundle getFeedGraphCommentParams(String object_id, String type, String after) {
        String fields = "created_time,user_likes,like_count,can_like,from,id,message,attachment";
        Bundle data = new Bundle();
        data.putString(KEY_FIELD, fields);
        // Paging parameters are added only for later pages: the cursor, 25 items per page and
        // pretty=0.
        if (after != null) {
            data.putString(KEY_AFTER, after.toString());
            data.putString(KEY_LIMIT, String.valueOf(25));
            data.putString(KEY_PRETTY, String.valueOf(0));
        }
        return data;
    }

    /**
     * Get Url Rank Me information of the user
     *
     * @param mActivity - Activity for connect util library
     * @return Rank Me information of the user
     */
    public static String getUrlRankMe(Activity mActivity) {
        String urlFormat = "https://api.loyalty-app.example/api/rank/me?device_app_id={device_app_id}&device_locale={device_locale}";
        return Phrase.init(urlFormat)
                .put(KEY_DEVICE_APP_ID, UserPref.Get.login().getUserId())
                .put(KEY_DEVICE_LOCALE, UserPref.Get.locale())
                .commit();
    }

}
