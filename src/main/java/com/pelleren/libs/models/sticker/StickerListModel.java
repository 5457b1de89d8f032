/*
 * Parses a JSON array of sticker groups, each with its own list of StickersBean entries. As a side
 * effect it stores the subset of groups whose names appear in a saved sticker order. Fields have
 * capitalized names and no @SerializedName, so Gson expects keys such as "Name", "PictureUrl" and
 * "Stickers" spelled exactly that way. parseList reads the order through
 * UserPref.Get.stickerSet(), which StickerSetModel.parseData writes through UserPref.Put, so that
 * parse is expected to run first for the filter to have names to match.
 */
package com.pelleren.libs.models.sticker;

import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StickerListModel {

    private String Name;
    private String PictureUrl;
    private String PartitionKey;
    private String RowKey;
    private int Timestamp;
    private String ETag;
    private ArrayList<StickersBean> Stickers;


    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String PictureUrl) {
        this.PictureUrl = PictureUrl;
    }

    public String getPartitionKey() {
        return PartitionKey;
    }

    public void setPartitionKey(String PartitionKey) {
        this.PartitionKey = PartitionKey;
    }

    public String getRowKey() {
        return RowKey;
    }

    public void setRowKey(String RowKey) {
        this.RowKey = RowKey;
    }

    public int getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(int Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getETag() {
        return ETag;
    }

    public void setETag(String ETag) {
        this.ETag = ETag;
    }

    public ArrayList<StickersBean> getStickers() {
        return Stickers;
    }

    public void setStickers(ArrayList<StickersBean> Stickers) {
        this.Stickers = Stickers;
    }

    /**
     * Parsing json to ArrayList<StickerListModel> object.
     *
     * @param json An ArrayList<StickerListModel> as a JSON string
     */
    public static ArrayList<StickerListModel> parseList(String json) {
        // The TypeToken keeps the element type as StickerListModel rather than maps.
        ArrayList<StickerListModel> list = new Gson().fromJson(json,
                new TypeToken<ArrayList<StickerListModel>>() {
                }.getType());

        // Collects only the matching groups, in the order of the parsed JSON rather than the order
        // of sticker_order.
        ArrayList<StickerListModel> listAdded = new ArrayList<>();
        // When no set is stored or its order is empty, both loops are skipped and listAdded stays
        // empty.
        if (UserPref.Get.stickerSet() != null && ValidateUtils.sizeOf(UserPref.Get.stickerSet().getSticker_order()) > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each group is checked against every order entry, so a name listed twice in
                // sticker_order adds that group twice. For example, groups [Cats, Dogs, Birds]
                // with order ["birds", "CATS"] give listAdded [Cats, Birds].
                for (int j = 0; j < UserPref.Get.stickerSet().getSticker_order().size(); j++) {
                    // Lowercasing both sides makes the comparison ignore case, but it still
                    // requires the whole name to match, not a prefix.
                    if (UserPref.Get.stickerSet().getSticker_order().get(j).toLowerCase().equals(list.get(i).getName().toLowerCase())) {
                        listAdded.add(list.get(i));
                    }
                }
            }
        }

        // Runs on every call, so an empty listAdded still replaces whatever list was stored
        // before.
        UserPref.Put.stickerList(listAdded);
        // Returns the full parsed list, not the filtered one; the filtered subset goes only to
        // UserPref.Put.stickerList.
        return list;
    }


    /**
     * One sticker inside a group. Like the outer class, it relies on Gson matching capitalized
     * field names such as "StickerKey" to identical JSON keys.
     */
    public static class StickersBean {

        private String Text;
        private String Name;
        private String StickerKey;
        private String PictureUrl;
        private String PartitionKey;
        private String RowKey;
        private int Timestamp;
        private String ETag;

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getStickerKey() {
            return StickerKey;
        }

        public void setStickerKey(String StickerKey) {
            this.StickerKey = StickerKey;
        }

        public String getPictureUrl() {
            return PictureUrl;
        }

        public void setPictureUrl(String PictureUrl) {
            this.PictureUrl = PictureUrl;
        }

        public String getPartitionKey() {
            return PartitionKey;
        }

        public void setPartitionKey(String PartitionKey) {
            this.PartitionKey = PartitionKey;
        }

        public String getRowKey() {
            return RowKey;
        }

        public void setRowKey(String RowKey) {
            this.RowKey = RowKey;
        }

        public int getTimestamp() {
            return Timestamp;
        }

        public void setTimestamp(int Timestamp) {
            this.Timestamp = Timestamp;
        }

        public String getETag() {
            return ETag;
        }

        public void setETag(String ETag) {
            this.ETag = ETag;
        }
    }
}
