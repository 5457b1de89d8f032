/*
 * Holds one badge record that Gson fills by reflection, matching each JSON key to the field of the
 * same name, so keys such as unlocked_by_others and IsSkipNoti must keep their exact spelling and
 * case. The static parse and parseList methods turn a JSON object or array string into instances,
 * each building a fresh Gson. parseListMock sends a fixed array literal through the same list
 * path. The getters and setters only read and write fields, with no checks or derived values.
 */
package com.pelleren.libs.models.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BadgesEntity {
    /**
     * id : Newbie
     * name : Newbie
     * level : 1
     * points : 1000
     * unlocked_by_others : false
     * auto_redeem : null
     * description : First Login.
     * fb_description : null
     * IsSkipNoti : false
     */

    private String id;
    private String name;
    /**
     * When a key is missing, the int and boolean fields stay at 0 or false and the String fields
     * stay null; the JSON nulls in the sample above for auto_redeem and fb_description also leave
     * null.
     */
    private int level;
    private int points;
    private boolean unlocked_by_others;
    private String auto_redeem;
    private String description;
    private String fb_description;
    private boolean IsSkipNoti;
    /**
     * Gson fills this only from a key spelled exactly CustomInfo; none of the mock entries below
     * carry that key, so they leave it null.
     */
    private String CustomInfo;
    

    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void setPoints(int points) {
        this.points = points;
    }
    public void setUnlocked_by_others(boolean unlocked_by_others) {
        this.unlocked_by_others = unlocked_by_others;
    }
    public void setAuto_redeem(String auto_redeem) {
        this.auto_redeem = auto_redeem;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setFb_description(String fb_description) {
        this.fb_description = fb_description;
    }
    public void setIsSkipNoti(boolean IsSkipNoti) {
        this.IsSkipNoti = IsSkipNoti;
    }
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getPoints() {
        return points;
    }

    public boolean getUnlocked_by_others() {
        return unlocked_by_others;
    }

    public String getAuto_redeem() {
        return auto_redeem;
    }

    public String getDescription() {
        return description;
    }

    public String getFb_description() {
        return fb_description;
    }

    public boolean getIsSkipNoti() {
        return IsSkipNoti;
    }

    public String getCustomInfo() {
        return CustomInfo;
    }

    public void setCustomInfo(String customInfo) {
        CustomInfo = customInfo;
    }
    /**
     * Returns null when data is null or empty, because Gson yields null for an empty document, and
     * throws JsonSyntaxException on malformed text or on a JSON array, since the target is a
     * single object.
     */
    public static BadgesEntity parse (String data){
        Gson mGson = new Gson();
        return mGson.fromJson(data, BadgesEntity.class);
    }
    /**
     * Expects a JSON array string; like parse, it returns null rather than an empty list for null
     * or empty input, so callers check before iterating.
     */
    public static ArrayList<BadgesEntity> parseList (String data){
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // BadgesEntity elements; with ArrayList.class alone the elements would come back as maps.
        Type listType = new TypeToken<ArrayList<BadgesEntity>>(){}.getType();
        Gson mGson = new Gson();
        return mGson.fromJson(data, listType);
    }
    public static ArrayList<BadgesEntity> parseListMock(){
        // Five identical Newbie entries at level 1 and 1000 points, so the result has size 5 and
        // its elements match field by field while being separate objects.
        String Data = "[\n" +
                "  {\n" +
                "    \"id\": \"Newbie\",\n" +
                "    \"name\": \"Newbie\",\n" +
                "    \"level\": 1,\n" +
                "    \"points\": 1000,\n" +
                "    \"unlocked_by_others\": false,\n" +
                "    \"auto_redeem\": null,\n" +
                "    \"description\": \"First Login.\",\n" +
                "    \"fb_description\": null,\n" +
                "    \"IsSkipNoti\": false\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": \"Newbie\",\n" +
                "    \"name\": \"Newbie\",\n" +
                "    \"level\": 1,\n" +
                "    \"points\": 1000,\n" +
                "    \"unlocked_by_others\": false,\n" +
                "    \"auto_redeem\": null,\n" +
                "    \"description\": \"First Login.\",\n" +
                "    \"fb_description\": null,\n" +
                "    \"IsSkipNoti\": false\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": \"Newbie\",\n" +
                "    \"name\": \"Newbie\",\n" +
                "    \"level\": 1,\n" +
                "    \"points\": 1000,\n" +
                "    \"unlocked_by_others\": false,\n" +
                "    \"auto_redeem\": null,\n" +
                "    \"description\": \"First Login.\",\n" +
                "    \"fb_description\": null,\n" +
                "    \"IsSkipNoti\": false\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": \"Newbie\",\n" +
                "    \"name\": \"Newbie\",\n" +
                "    \"level\": 1,\n" +
                "    \"points\": 1000,\n" +
                "    \"unlocked_by_others\": false,\n" +
                "    \"auto_redeem\": null,\n" +
                "    \"description\": \"First Login.\",\n" +
                "    \"fb_description\": null,\n" +
                "    \"IsSkipNoti\": false\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": \"Newbie\",\n" +
                "    \"name\": \"Newbie\",\n" +
                "    \"level\": 1,\n" +
                "    \"points\": 1000,\n" +
                "    \"unlocked_by_others\": false,\n" +
                "    \"auto_redeem\": null,\n" +
                "    \"description\": \"First Login.\",\n" +
                "    \"fb_description\": null,\n" +
                "    \"IsSkipNoti\": false\n" +
                "  }\n" +
                "]";
        // Uses the same TypeToken path as parseList, so the mock goes through the real parsing and
        // each call returns a newly built list.
        Type listType = new TypeToken<ArrayList<BadgesEntity>>(){}.getType();
        Gson mGson = new Gson();
        return mGson.fromJson(Data, listType);
    }
}
