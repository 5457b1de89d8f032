/*
 * Holds one market place menu entry read from JSON by Gson, and each entry can nest child entries
 * of the same type under subcats, so one parse call builds a whole menu tree. parse turns a JSON
 * object into one entry and parseList turns a JSON array into several; the accessors then read or
 * replace single fields with no checks. Gson runs the no-argument constructor, so string fields
 * whose keys are missing from the JSON keep their empty-string start values, while subcats,
 * uservisibility and campaigns stay null.
 */
package com.pelleren.libs.models.market_place.market_menu;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MarketPlaceMenuModel {

    /**
     * These empty-string defaults only cover keys missing from the JSON; an explicit JSON null
     * still overwrites them with null, so a getter can return null.
     */
    private String mode = "";
    private String list_config = "";
    private String name = "";
    private String count = "";
    private String name_th = "";
    private String name_laos = "";
    private String id = "";
    private String name_en = "";
    private String image_url = "";
    private String other = "";
    private String dashboard_key = "";
    private String selected = "";
    private String size = "";
    private String menu_config = "";
    /**
     * A missing key leaves this false, the same as an explicit false in the JSON.
     */
    private boolean show_content = false;
    private String tags = "";
    private String ga_label = "";

    /**
     * The annotation names the same key as the field, so the mapping is unchanged; each child
     * element is parsed with the same rules as its parent, to any depth.
     */
    @SerializedName("subcats")
    private ArrayList<MarketPlaceMenuModel> subcats;

    /**
     * Boxed Long, so a missing key stays null instead of becoming 0.
     */
    private Long uservisibility;

    /**
     * Elements are built as MarketPlaceListModel through the generic type of this field; the list
     * is null when the key is absent.
     */
    private ArrayList<MarketPlaceListModel> campaigns;

    public MarketPlaceMenuModel() {
    }

    /**
     * Stores the argument in other only, so name keeps its empty default.
     */
    public MarketPlaceMenuModel(String name) {
        this.other = name;
    }

    /**
     * Creates a new Gson on each call; a null argument returns null and text that is not valid
     * JSON throws a JsonSyntaxException.
     */
    public static MarketPlaceMenuModel parse(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, MarketPlaceMenuModel.class);
    }

    public static ArrayList<MarketPlaceMenuModel> parseList(String jsonString) {
        // The anonymous TypeToken subclass keeps the element type at run time, so Gson builds
        // MarketPlaceMenuModel elements rather than generic maps; the text must be a JSON array.
        Type collectionType = new TypeToken<ArrayList<MarketPlaceMenuModel>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsonString, collectionType);
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMenu_config() {
        return menu_config;
    }

    public void setMenu_config(String menu_config) {
        this.menu_config = menu_config;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setList_config(String list_config) {
        this.list_config = list_config;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setName_th(String name_th) {
        this.name_th = name_th;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getMode() {
        return mode;
    }

    public String getList_config() {
        return list_config;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getName_th() {
        return name_th;
    }

    public String getId() {
        return id;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_laos() {
        return name_laos;
    }

    public void setName_laos(String name_laos) {
        this.name_laos = name_laos;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entry.
     */
    public ArrayList<MarketPlaceMenuModel> getSubcats() {
        return subcats;
    }

    public void setSubcats(ArrayList<MarketPlaceMenuModel> subcats) {
        this.subcats = subcats;
    }

    public Long getUservisibility() {
        return uservisibility;
    }

    public void setUservisibility(Long uservisibility) {
        this.uservisibility = uservisibility;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getDashboard_key() {
        return dashboard_key;
    }

    public void setDashboard_key(String dashboard_key) {
        this.dashboard_key = dashboard_key;
    }

    public ArrayList<MarketPlaceListModel> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(ArrayList<MarketPlaceListModel> campaigns) {
        this.campaigns = campaigns;
    }

    public boolean isShow_content() {
        return show_content;
    }

    public void setShow_content(boolean show_content) {
        this.show_content = show_content;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getGa_label() {
        return ga_label;
    }

    public void setGa_label(String ga_label) {
        this.ga_label = ga_label;
    }
}
