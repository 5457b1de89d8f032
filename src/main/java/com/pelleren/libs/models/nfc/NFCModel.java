/*
 * Describes an NFC record and the plans attached to it, both filled from JSON by Gson. parse reads
 * one record and parses reads a JSON array of them; while reading a record, Gson fills the plans
 * list with PlansBean objects, taking the element type from the field declaration. PlansBean also
 * has its own parse and parses for plan JSON on its own. No constructor is declared, so the
 * implicit one leaves absent numbers at 0, absent booleans false and absent strings and lists
 * null.
 */
package com.pelleren.libs.models.nfc;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON keys must match the snake_case field names exactly, since no field carries a SerializedName
 * annotation and Gson's default naming keeps Java names unchanged; keys with no matching field are
 * skipped.
 */
public class NFCModel {

    private String type;
    /**
     * An int, so a missing key and an explicit 0 look the same to callers.
     */
    private int agency_id;
    private String location_id;
    private String fb_place_id;
    private String nfc_info;
    /**
     * An int, so a JSON number above 2147483647, or one with a fractional part such as 1.5, makes
     * the whole parse fail with a JsonSyntaxException rather than being truncated.
     */
    private int created_time;
    /**
     * Declared as the List interface; when the key is present Gson fills it with an ArrayList of
     * PlansBean, and when absent it stays null, so callers must check before iterating.
     */
    private List<PlansBean> plans;

    /**
     * Creates a new Gson on each call; a null argument returns null and text that is not valid
     * JSON throws a JsonSyntaxException.
     */
    public static NFCModel parse(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, NFCModel.class);
    }

    public static ArrayList<NFCModel> parses(String jsonString) {
        // The anonymous TypeToken subclass keeps the generic element type at run time, so each
        // array element becomes an NFCModel rather than a map; the input must be a JSON array.
        Type collectionType = new TypeToken<ArrayList<NFCModel>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsonString, collectionType);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAgency_id() {
        return agency_id;
    }

    public void setAgency_id(int agency_id) {
        this.agency_id = agency_id;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getFb_place_id() {
        return fb_place_id;
    }

    public void setFb_place_id(String fb_place_id) {
        this.fb_place_id = fb_place_id;
    }

    public String getNfc_info() {
        return nfc_info;
    }

    public void setNfc_info(String nfc_info) {
        this.nfc_info = nfc_info;
    }

    public int getCreated_time() {
        return created_time;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public List<PlansBean> getPlans() {
        return plans;
    }

    public void setPlans(List<PlansBean> plans) {
        this.plans = plans;
    }

    /**
     * Static nested, so Gson can create a plan without an enclosing NFCModel instance, and its own
     * parse methods work on plan JSON alone.
     */
    public static class PlansBean {

        /**
         * Field names start with a capital letter to match keys such as "Id" and "AgencyId"
         * exactly; a lowercase "id" key would be skipped and leave Id at 0.
         */
        private int Id;
        private int AgencyId;
        /**
         * StartTime and EndTime are ints and carry the same range limit as created_time: a value
         * above 2147483647 fails the parse.
         */
        private int StartTime;
        private int EndTime;
        private String Type;
        private String NfcInfo;
        private String Url;
        private String AndroidApp;
        private String IosApp;
        private String Message;
        private String Place;
        private String CampaignId;
        /**
         * AskQuestion, Question, Choice1 to Choice4 and CorrectChoice are stored exactly as read;
         * nothing in this class compares CorrectChoice with the choices.
         */
        private boolean AskQuestion;
        private String Question;
        private String Choice1;
        private String Choice2;
        private String Choice3;
        private String Choice4;
        private String CorrectChoice;
        private String PlanDetail;
        /**
         * Defaults to false when the key is absent, indistinguishable from an explicit false.
         */
        private boolean RequiredActionBeforeRedeem;
        private String AppId;
        private String Share_name;
        private String Share_caption;
        private String Share_picture;
        private String Share_description;

        public static PlansBean parse(String jsonString) {
            Gson gson = new Gson();
            return gson.fromJson(jsonString, PlansBean.class);
        }

        public static ArrayList<PlansBean> parses(String jsonString) {
            // The field named Type does not hide the imported java.lang.reflect.Type here, because
            // a declaration's type position only admits a type name; the TypeToken then makes
            // every element a PlansBean.
            Type collectionType = new TypeToken<ArrayList<PlansBean>>() {
            }.getType();
            Gson gson = new Gson();
            return gson.fromJson(jsonString, collectionType);
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter has the same name as the field, so the this qualifier is what makes the
         * assignment reach the field; every setter in this class relies on the same pattern.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public int getAgencyId() {
            return AgencyId;
        }

        public void setAgencyId(int AgencyId) {
            this.AgencyId = AgencyId;
        }

        public int getStartTime() {
            return StartTime;
        }

        public void setStartTime(int StartTime) {
            this.StartTime = StartTime;
        }

        public int getEndTime() {
            return EndTime;
        }

        public void setEndTime(int EndTime) {
            this.EndTime = EndTime;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getNfcInfo() {
            return NfcInfo;
        }

        public void setNfcInfo(String NfcInfo) {
            this.NfcInfo = NfcInfo;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getAndroidApp() {
            return AndroidApp;
        }

        public void setAndroidApp(String AndroidApp) {
            this.AndroidApp = AndroidApp;
        }

        public String getIosApp() {
            return IosApp;
        }

        public void setIosApp(String IosApp) {
            this.IosApp = IosApp;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public String getPlace() {
            return Place;
        }

        public void setPlace(String Place) {
            this.Place = Place;
        }

        public String getCampaignId() {
            return CampaignId;
        }

        public void setCampaignId(String CampaignId) {
            this.CampaignId = CampaignId;
        }

        public boolean isAskQuestion() {
            return AskQuestion;
        }

        public void setAskQuestion(boolean AskQuestion) {
            this.AskQuestion = AskQuestion;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getChoice1() {
            return Choice1;
        }

        public void setChoice1(String Choice1) {
            this.Choice1 = Choice1;
        }

        public String getChoice2() {
            return Choice2;
        }

        public void setChoice2(String Choice2) {
            this.Choice2 = Choice2;
        }

        public String getChoice3() {
            return Choice3;
        }

        public void setChoice3(String Choice3) {
            this.Choice3 = Choice3;
        }

        public String getChoice4() {
            return Choice4;
        }

        public void setChoice4(String Choice4) {
            this.Choice4 = Choice4;
        }

        public String getCorrectChoice() {
            return CorrectChoice;
        }

        public void setCorrectChoice(String CorrectChoice) {
            this.CorrectChoice = CorrectChoice;
        }

        public String getPlanDetail() {
            return PlanDetail;
        }

        public void setPlanDetail(String PlanDetail) {
            this.PlanDetail = PlanDetail;
        }

        public boolean isRequiredActionBeforeRedeem() {
            return RequiredActionBeforeRedeem;
        }

        public void setRequiredActionBeforeRedeem(boolean RequiredActionBeforeRedeem) {
            this.RequiredActionBeforeRedeem = RequiredActionBeforeRedeem;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String AppId) {
            this.AppId = AppId;
        }

        public String getShare_name() {
            return Share_name;
        }

        public void setShare_name(String Share_name) {
            this.Share_name = Share_name;
        }

        public String getShare_caption() {
            return Share_caption;
        }

        public void setShare_caption(String Share_caption) {
            this.Share_caption = Share_caption;
        }

        public String getShare_picture() {
            return Share_picture;
        }

        public void setShare_picture(String Share_picture) {
            this.Share_picture = Share_picture;
        }

        public String getShare_description() {
            return Share_description;
        }

        public void setShare_description(String Share_description) {
            this.Share_description = Share_description;
        }
    }
}
