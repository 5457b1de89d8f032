/*
 * Holds the list of group names that StickerListModel.parseList matches, ignoring case, to choose
 * which sticker groups to store.
 */
package com.pelleren.libs.models.sticker;

import com.pelleren.libs.utils.UserPref;
import com.google.gson.Gson;

import java.util.ArrayList;

public class StickerSetModel {

    private ArrayList<String> sticker_order;

    public ArrayList<String> getSticker_order() {
        return sticker_order;
    }

    public void setSticker_order(ArrayList<String> sticker_order) {
        this.sticker_order = sticker_order;
    }

    /**
     * Parsing json to StickerSetModel object.
     *
     * @param json An StickerSetModel as a JSON string
     */
    public static StickerSetModel parseData(String json) {
        // Parses the JSON twice, so the object saved through UserPref.Put.stickerSet and the one
        // returned are separate instances, and changing one does not change the other.
        UserPref.Put.stickerSet(new Gson().fromJson(json, StickerSetModel.class));
        return new Gson().fromJson(json, StickerSetModel.class);
    }
}
