/*
 * Maps JSON whose topupconfig key holds an array of entries, each with id, label, icon and list
 * strings, using Gson. Static parse methods exist at both levels. The outer ones read one wrapper
 * or an array of wrappers, and the nested ones read one entry or an array of entries, so callers
 * pick the method that matches the JSON they hold. Each call creates its own Gson instance.
 */
package com.pelleren.libs.models.topup;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TopupConfigModel {

    /**
     * Null when the key is missing from the JSON, not an empty list.
     */
    @SerializedName("topupconfig")
    private ArrayList<Topupconfig> topupconfig;

    public static TopupConfigModel parseTopupConfigModel(String json) {
        return new Gson().fromJson(json, TopupConfigModel.class);
    }

    public static ArrayList<TopupConfigModel> parseTopupConfigModels(String json) {
        // The TypeToken subclass preserves the list's element type for Gson; this method expects a
        // top-level JSON array of wrapper objects, not the inner entry array.
        Type listType = new TypeToken<ArrayList<TopupConfigModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public ArrayList<Topupconfig> getTopupconfig() {
        return topupconfig;
    }

    public void setTopupconfig(ArrayList<Topupconfig> topupconfig) {
        this.topupconfig = topupconfig;
    }

    public static class Topupconfig {
        @SerializedName("id")
        private String id;
        @SerializedName("label")
        private String label;
        @SerializedName("icon")
        private String icon;
        /**
         * list is typed String, so the JSON value under this key must be a string; any structure
         * inside it has to be parsed separately by the caller.
         */
        @SerializedName("list")
        private String list;

        public static Topupconfig parseTopupconfig(String json) {
            return new Gson().fromJson(json, Topupconfig.class);
        }

        /**
         * Reads a bare JSON array of entries, the same shape that sits under the topupconfig key,
         * without needing the wrapper object.
         */
        public static ArrayList<Topupconfig> parseTopupconfigs(String json) {
            Type listType = new TypeToken<ArrayList<Topupconfig>>() {
            }.getType();
            return new Gson().fromJson(json, listType);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }
    }
}
