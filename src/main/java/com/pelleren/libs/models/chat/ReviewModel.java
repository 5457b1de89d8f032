/*
 * Holds one review record parsed from JSON by Gson, with parseItems for a JSON array and parseItem
 * for a single object. Gson fills fields by their exact names, so JSON keys such as "RowKey",
 * "IsLiked" or "CreatedTime" must match the capitalisation shown; the accessor names play no part
 * in parsing. The object also carries file, header, isnew and isRealData, which keep their
 * defaults unless changed through their setters or a JSON key of the same name. buzzebees holds a
 * BuzzeBeesPointModel when the JSON has that key and is null otherwise.
 */
package com.pelleren.libs.models.chat;

import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ReviewModel {
    private File file;
    /**
     * Defaults to false, and Gson keeps this initializer because the class has a no-argument
     * constructor. A parsed item is therefore not a header unless setHeader(true) is called.
     */
    private boolean header = false;
    /**
     * String fields have no initializer, so each is null when its key is absent.
     */
    private String RowKey;
    private String PartitionKey;
    private String BuzzKey;
    private String Name;
    private String Os;
    private String AppId;
    /**
     * Shares its name with the imported java.lang.reflect.Type. Java keeps them apart because the
     * field is looked up as a variable and the import as a type, so parseItems still compiles.
     */
    private String Type;
    private String PostId;
    private String PhotoId;
    private String UserId;
    private String Sticker;
    private String ImageUrl;
    private String AgencyName;
    private String PlaceName;
    private String ETag;
    private String Message;
    /**
     * A missing numeric key leaves 0, and a missing boolean leaves false.
     */
    private int Width;
    private int Height;
    private int AgencyId;
    private int PlaceId;
    private int CommentCount;
    private int Rating;
    private int CampaignId;
    private int Likes;
    private boolean IsLiked;
    private boolean IsRead;
    private boolean IsApproved;
    private boolean IsReply;
    private int LocationAgencyId;
    /**
     * Declared long, so a number such as 3000000000 fits here. The same number sent for the int
     * Timestamp field exceeds 2147483647 and makes Gson throw.
     */
    private long CreatedTime;
    private int Timestamp;
    private boolean isnew = false;
    private BuzzeBeesPointModel buzzebees;
    /**
     * Starts true, unlike header and isnew, so parsed items count as real until setRealData(false)
     * is called.
     */
    private boolean isRealData = true;

    public boolean getIsNew() {return isnew;}

    /**
     * Returns the assigned value. The Boolean argument is unboxed, so passing null throws
     * NullPointerException.
     */
    public boolean setIsNew(Boolean isnew) {return this.isnew = isnew;}

    public void setCreatedTime(long CreatedTime) {
        this.CreatedTime = CreatedTime;
    }
    public void setMessage(String Message) {
        this.Message = Message;
    }
    public void setAgencyId(int AgencyId) {
        this.AgencyId = AgencyId;
    }
    public void setOs(String Os) {
        this.Os = Os;
    }
    public void setRowKey(String RowKey) {
        this.RowKey = RowKey;
    }
    public void setRating(int Rating) {
        this.Rating = Rating;
    }
    public void setIsLiked(boolean IsLiked) {
        this.IsLiked = IsLiked;
    }
    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }
    public void setTimestamp(int Timestamp) {
        this.Timestamp = Timestamp;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setIsApproved(boolean IsApproved) {
        this.IsApproved = IsApproved;
    }
    public void setPlaceName(String PlaceName) {
        this.PlaceName = PlaceName;
    }
    public void setSticker(String Sticker) {
        this.Sticker = Sticker;
    }
    public void setCampaignId(int CampaignId) {
        this.CampaignId = CampaignId;
    }
    public void setIsReply(boolean IsReply) {
        this.IsReply = IsReply;
    }
    public void setHeight(int Height) {
        this.Height = Height;
    }
    public void setWidth(int Width) {
        this.Width = Width;
    }
    public void setBuzzKey(String BuzzKey) {
        this.BuzzKey = BuzzKey;
    }
    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }
    public void setPlaceId(int PlaceId) {
        this.PlaceId = PlaceId;
    }
    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }
    public void setPostId(String PostId) {
        this.PostId = PostId;
    }
    public void setPhotoId(String PhotoId) {
        this.PhotoId = PhotoId;
    }
    public void setType(String Type) {
        this.Type = Type;
    }
    public void setAppId(String AppId) {
        this.AppId = AppId;
    }
    public void setETag(String ETag) {
        this.ETag = ETag;
    }
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
    public void setPartitionKey(String PartitionKey) {
        this.PartitionKey = PartitionKey;
    }
    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }
    public void setLikes(int Likes) {
        this.Likes = Likes;
    }
    public void setLocationAgencyId(int LocationAgencyId) {
        this.LocationAgencyId = LocationAgencyId;
    }
    public long getCreatedTime() {
        return CreatedTime;
    }
    public String getMessage() {
        return Message;
    }
    public int getAgencyId() {
        return AgencyId;
    }
    public String getOs() {
        return Os;
    }
    public String getRowKey() {
        return RowKey;
    }
    public int getRating() {
        return Rating;
    }
    public boolean isLiked() {
        return IsLiked;
    }
    public boolean isRead() { return IsRead; }
    public int getTimestamp() {
        return Timestamp;
    }
    public String getName() {
        return Name;
    }
    public boolean isApproved() {
        return IsApproved;
    }
    public String getPlaceName() {
        return PlaceName;
    }
    public String getSticker() {
        return Sticker;
    }
    public int getCampaignId() {
        return CampaignId;
    }
    public boolean isReply() {
        return IsReply;
    }
    public int getHeight() {
        return Height;
    }
    public int getWidth() {
        return Width;
    }
    public String getBuzzKey() {
        return BuzzKey;
    }
    public String getAgencyName() {
        return AgencyName;
    }
    public int getPlaceId() {
        return PlaceId;
    }
    public String getImageUrl() {
        return ImageUrl;
    }
    public String getPostId() {
        return PostId;
    }
    public String getPhotoId() {
        return PhotoId;
    }
    public String getType() {
        return Type;
    }
    public String getAppId() {
        return AppId;
    }
    public String getETag() {
        return ETag;
    }
    public String getUserId() {
        return UserId;
    }
    public String getPartitionKey() {
        return PartitionKey;
    }
    public int getCommentCount() {
        return CommentCount;
    }
    public int getLikes() {
        return Likes;
    }
    public int getLocationAgencyId() {
        return LocationAgencyId;
    }
    public boolean isHeader() {
        return this.header;
    }
    public void setHeader(boolean header) {
        this.header = header;
    }
    public File getFile() {
        return this.file;
    }
    public void setFile(File file) {
        this.file = file;
    }
    public boolean isRealData() { return isRealData; }
    public void setRealData(boolean realData) {this.isRealData = realData; }
    public void setBuzzebees(BuzzeBeesPointModel buzzebees) {
        this.buzzebees = buzzebees;
    }
    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }
    /**
     * The anonymous TypeToken subclass carries ArrayList<ReviewModel> past erasure, so Gson
     * creates ReviewModel elements rather than generic maps. A null string returns null, and a
     * JSON object in place of an array throws JsonSyntaxException.
     */
    public static ArrayList<ReviewModel> parseItems(String items) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<ReviewModel>>(){}.getType();
        return gson.fromJson(items, listType);
    }
    /**
     * Expects a single JSON object. The defaults for header, isnew and isRealData are in place
     * before Gson copies the parsed values over them.
     */
    public static ReviewModel parseItem(String item) {
        Gson gson = new Gson();
        return gson.fromJson(item, ReviewModel.class);
    }
}
