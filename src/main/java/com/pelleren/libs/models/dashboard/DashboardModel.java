/*
 * Describes one dashboard entry parsed from JSON by Gson, with parseDashboards for an array and
 * parseDashboard for one object. The type also nests inside itself through subcampaigndetails, so
 * a parsed entry can carry a tree of child entries. Most string fields start as "", so an absent
 * key reads as empty rather than null. Several fields start null instead: list_config,
 * autoredeem_hideserial, the wallet_ and category_inactive_ fields, type_rotate, config,
 * redeem_media, uservisibility, model and config_cat. Field names double as JSON keys, so their
 * underscores and casing must match the payload. getAutoredeem and getId are the only getters that
 * transform their field.
 */
package com.pelleren.libs.models.dashboard;

import com.pelleren.libs.models.BzModel;
import com.pelleren.libs.models.ExtraModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DashboardModel extends BzModel {
    /**
     * These "" initializers survive parsing because Gson builds the object through its no-argument
     * constructor. An explicit JSON null still overwrites them with null.
     */
    private String imgtype = "";
    private String image_url = "";
    private String type = "";
    private String line1 = "";
    private String line2 = "";
    private String line3 = "";
    private String line4 = "";
    private String price = "";
    private String id = "";
    private String cat = "";
    private String url = "";
    private String menu = "";
    private String size = "";
    private String and_ns = "";
    private String agency_id = "";
    private String ga_label = "";
    private String icon_url = "";
    private String ga_campaign_name = "";
    private String ga_name = "";
    private String name = "";
    private String cat_header_th = "";
    private String cat_header_en = "";
    /**
     * No initializer, so this is null when the JSON lacks the key.
     */
    private String list_config;
    private String autoredeem_hideserial;

    /**
     * Like the other wallet fields, starts null and changes only through JSON or its setter.
     */
    private String wallet_verify_success_redeem_campaign;
    private String wallet_issuer;
    private String wallet_cardtype;
    private String wallet_promotion;
    private String wallet_url;
    private String wallet_dashboard_key_activated;
    private String wallet_dashboard_key_inactivate;

    private String category_inactive_campaign;
    private String category_inactive_url;

    private String hashtag_list_config = "";

    private String type_rotate;
    private String config;

    /**
     * Kept as text. getAutoredeem turns it into a boolean, while setAutoredeem stores the raw
     * string.
     */
    private String autoredeem = "";

    /**
     * Hashtag
     */
    private String hashtag = "";
    /**
     * Unlike autoredeem, which is a string converted by getAutoredeem, this is parsed as a boolean
     * directly and is false unless the JSON sets it.
     */
    private boolean random_campaign = false;

    private ExtraModel extra;
    private String redeem_media;
    private String sub_dashboard_key = "";
    /**
     * Holds children of the same type, which Gson parses recursively. Null when the key is absent,
     * since the field has no initializer.
     */
    private ArrayList<DashboardModel> subcampaigndetails;

    private String uservisibility;
    private String model;
    private String config_cat;
    /**
     * Starts false. Like every field, it is also read from a "select" JSON key if one is present.
     */
    private boolean select = false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAutoredeem_hideserial() {
        return autoredeem_hideserial;
    }

    public void setAutoredeem_hideserial(String autoredeem_hideserial) {
        this.autoredeem_hideserial = autoredeem_hideserial;
    }

    /**
     * Only the exact, case-sensitive text "true" can yield true, so "True", "1" or "yes" all give
     * false. With the default "", equals fails and the result is false whatever the ValidateUtils
     * check returns.
     */
    public boolean getAutoredeem() {
        return ValidateUtils.notEmptyOrNull(autoredeem) && (autoredeem.equals("true"));
    }

    public void setAutoredeem(String autoredeem) {
        this.autoredeem = autoredeem;
    }

    public String getHashtag_list_config() {
        return hashtag_list_config;
    }

    public void setHashtag_list_config(String hashtag_list_config) {
        this.hashtag_list_config = hashtag_list_config;
    }

    /**
     * Empty by default. A JSON null for "hashtag" leaves it null, since only getId guards against
     * that.
     */
    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getSub_dashboard_key() {
        return sub_dashboard_key;
    }

    public void setSub_dashboard_key(String sub_dashboard_key) {
        this.sub_dashboard_key = sub_dashboard_key;
    }

    public String getCat_header_en() {
        return cat_header_en;
    }

    public void setCat_header_en(String cat_header_en) {
        this.cat_header_en = cat_header_en;
    }

    public String getCat_header_th() {
        return cat_header_th;
    }

    public void setCat_header_th(String cat_header_th) {
        this.cat_header_th = cat_header_th;
    }

    /**
     * Lower-case duplicates of getCat_header_th and the pairs beside it. All of them read and
     * write the same two fields, so a value set through either spelling is seen by the other.
     */
    public String getcat_header_th() {
        return cat_header_th;
    }

    public void setcat_header_th(String cat_header_th) {
        this.cat_header_th = cat_header_th;
    }

    public String getcat_header_en() {
        return cat_header_en;
    }

    public void setcat_header_en(String cat_header_en) {
        this.cat_header_en = cat_header_en;
    }

    public String getGa_campaign_name() {
        return ga_campaign_name;
    }

    public void setGa_campaign_name(String ga_campaign_name) {
        this.ga_campaign_name = ga_campaign_name;
    }

    public String getGa_name() {
        return ga_name;
    }

    public void setGa_name(String ga_name) {
        this.ga_name = ga_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgency_id() {
        return agency_id;
    }

    public void setAgency_id(String agency_id) {
        this.agency_id = agency_id;
    }

    public String getAnd_ns() {
        return and_ns;
    }

    public void setAnd_ns(String and_ns) {
        this.and_ns = and_ns;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getId() {
        // a missing id is replaced by an empty one
        if (id == null) {
            // The empty string is written back into the field, so id stays non-null until
            // setId(null) is called. An absent key already keeps the "" initializer, so this
            // branch runs only after an explicit JSON null or setId(null).
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        // Accepts null; getId turns it into "" on the next read.
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImgtype() {
        return imgtype;
    }

    public void setImgtype(String imgtype) {
        this.imgtype = imgtype;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this entry.
     */
    public ArrayList<DashboardModel> getSubcampaigndetails() {
        return subcampaigndetails;
    }

    public void setSubcampaigndetails(ArrayList<DashboardModel> subcampaigndetails) {
        this.subcampaigndetails = subcampaigndetails;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unlike hashtag_list_config, this starts null, so callers get null rather than "" when the
     * key is missing.
     */
    public String getList_config() {
        return list_config;
    }

    public void setList_config(String list_config) {
        this.list_config = list_config;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGa_label() {
        return ga_label;
    }

    public void setGa_label(String ga_label) {
        this.ga_label = ga_label;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * The anonymous TypeToken subclass keeps ArrayList<DashboardModel> past erasure, so each
     * element and each nested subcampaigndetails entry is built as a DashboardModel. A null string
     * returns null, and JSON that is not an array throws JsonSyntaxException.
     */
    public static ArrayList<DashboardModel> parseDashboards(String item) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<DashboardModel>>() {
        }.getType();
        return gson.fromJson(item, listType);
    }

    /**
     * Parses one JSON object. Any fields declared in BzModel are filled the same way, since Gson
     * also walks superclass fields.
     */
    public static DashboardModel parseDashboard(String item) {
        Gson gson = new Gson();
        return gson.fromJson(item, DashboardModel.class);
    }

    public String getWallet_issuer() {
        return wallet_issuer;
    }

    public void setWallet_issuer(String wallet_issuer) {
        this.wallet_issuer = wallet_issuer;
    }

    public String getWallet_cardtype() {
        return wallet_cardtype;
    }

    public void setWallet_cardtype(String wallet_cardtype) {
        this.wallet_cardtype = wallet_cardtype;
    }

    public String getWallet_promotion() {
        return wallet_promotion;
    }

    public void setWallet_promotion(String wallet_promotion) {
        this.wallet_promotion = wallet_promotion;
    }

    /**
     * Null unless the JSON has an "extra" object, which Gson maps onto ExtraModel.
     */
    public ExtraModel getExtra() {
        return extra;
    }

    public void setExtra(ExtraModel extra) {
        this.extra = extra;
    }

    public String getWallet_verify_success_redeem_campaign() {
        return wallet_verify_success_redeem_campaign;
    }

    public void setWallet_verify_success_redeem_campaign(String wallet_verify_success_redeem_campaign) {
        this.wallet_verify_success_redeem_campaign = wallet_verify_success_redeem_campaign;
    }

    public String getRedeem_media() {
        return redeem_media;
    }

    public void setRedeem_media(String redeem_media) {
        this.redeem_media = redeem_media;
    }

    public String getWallet_dashboard_key_inactivate() {
        return wallet_dashboard_key_inactivate;
    }

    public void setWallet_dashboard_key_inactivate(String wallet_dashboard_key_inactivate) {
        this.wallet_dashboard_key_inactivate = wallet_dashboard_key_inactivate;
    }

    public String getWallet_dashboard_key_activated() {
        return wallet_dashboard_key_activated;
    }

    public void setWallet_dashboard_key_activated(String wallet_dashboard_key_activated) {
        this.wallet_dashboard_key_activated = wallet_dashboard_key_activated;
    }

    public String getWallet_url() {
        return wallet_url;
    }

    public void setWallet_url(String wallet_url) {
        this.wallet_url = wallet_url;
    }

    public String getCategory_inactive_campaign() {
        return category_inactive_campaign;
    }

    public void setCategory_inactive_campaign(String category_inactive_campaign) {
        this.category_inactive_campaign = category_inactive_campaign;
    }

    public String getCategory_inactive_url() {
        return category_inactive_url;
    }

    public void setCategory_inactive_url(String category_inactive_url) {
        this.category_inactive_url = category_inactive_url;
    }

    public String getLine3() {
        return line3;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public String getLine4() {
        return line4;
    }

    public void setLine4(String line4) {
        this.line4 = line4;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType_rotate() {
        return type_rotate;
    }

    public void setType_rotate(String type_rotate) {
        this.type_rotate = type_rotate;
    }

    public String getUservisibility() {
        return uservisibility;
    }

    public void setUservisibility(String uservisibility) {
        this.uservisibility = uservisibility;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public boolean isRandom_campaign() {
        return random_campaign;
    }

    public void setRandom_campaign(boolean random_campaign) {
        this.random_campaign = random_campaign;
    }

    public String getConfig_cat() {
        return config_cat;
    }

    public void setConfig_cat(String config_cat) {
        this.config_cat = config_cat;
    }
}
