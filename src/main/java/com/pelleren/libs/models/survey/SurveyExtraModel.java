/*
 * Holds a nested, mutable data tree with three top-level branches, ad, survey and action, which
 * are set and read only through plain accessors. AdEntity owns a list of ItemsEntity, SurveyEntity
 * owns a list of PagesEntity, and each page owns a list of InputsEntity. No class declares a
 * constructor, so unfilled fields stay null, 0 or false. Lists are stored and returned as the same
 * references, so editing a returned list edits the model. With Gson, each field binds to a JSON
 * key of the same spelling, except openApp, which its annotation renames.
 */
package com.pelleren.libs.models.survey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveyExtraModel {

    /**
     * Each branch is independent and may be null; nothing here checks that any branch is present
     * before a getter returns it.
     */
    private AdEntity ad;
    private SurveyEntity survey;
    private ActionEntity action;

    /**
     * Setters only replace the reference; they neither reject null nor copy the nested object, so
     * the caller's object becomes part of this model.
     */
    public void setAd(AdEntity ad) {
        this.ad = ad;
    }

    public void setSurvey(SurveyEntity survey) {
        this.survey = survey;
    }

    public void setAction(ActionEntity action) {
        this.action = action;
    }

    public AdEntity getAd() {
        return ad;
    }

    public SurveyEntity getSurvey() {
        return survey;
    }

    public ActionEntity getAction() {
        return action;
    }

    /**
     * Describes the ad branch as two strings and a list of items; nothing here restricts which
     * values type or orientation may hold.
     */
    public static class AdEntity {

        private String type;
        private String orientation;
        /**
         * Held by reference: setItems stores the caller's list itself, and getItems returns that
         * same list, not a copy, so changes on either side are shared.
         */
        private ArrayList<ItemsEntity> items;

        public void setType(String type) {
            this.type = type;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public void setItems(ArrayList<ItemsEntity> items) {
            this.items = items;
        }

        public String getType() {
            return type;
        }

        public String getOrientation() {
            return orientation;
        }

        public ArrayList<ItemsEntity> getItems() {
            return items;
        }

        /**
         * One entry of the ad's items list, made of an int size plus four strings; size reads 0
         * when never set, and the strings read null.
         */
        public static class ItemsEntity {

            private int size;
            private String content_type;
            private String caption;
            private String src;
            private String quality;

            public void setSize(int size) {
                this.size = size;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public int getSize() {
                return size;
            }

            public String getContent_type() {
                return content_type;
            }

            public String getCaption() {
                return caption;
            }

            public String getSrc() {
                return src;
            }

            public String getQuality() {
                return quality;
            }
        }
    }

    /**
     * Top of the survey branch, holding an id, an int limit and the ordered list of pages.
     */
    public static class SurveyEntity {

        private String id;
        /**
         * Plain int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int incorrect_limit;
        /**
         * Pages keep the list order as given; nothing here sorts them or ties a page's list
         * position to its pageNumber.
         */
        private ArrayList<PagesEntity> pages;

        public void setId(String id) {
            this.id = id;
        }

        public void setIncorrect_limit(int incorrect_limit) {
            this.incorrect_limit = incorrect_limit;
        }

        /**
         * Stores the given list as is; passing null makes getPages return null, and iterating that
         * result throws NullPointerException.
         */
        public void setPages(ArrayList<PagesEntity> pages) {
            this.pages = pages;
        }

        public String getId() {
            return id;
        }

        public int getIncorrect_limit() {
            return incorrect_limit;
        }

        public ArrayList<PagesEntity> getPages() {
            return pages;
        }

        /**
         * One page of the survey, holding its own text fields, several string lists and the list
         * of inputs that belong to it.
         */
        public static class PagesEntity {

            /**
             * Stored as a String, not an int, so ordering or comparing pages by this value
             * requires the reader to parse it.
             */
            private String pageNumber;
            private String type;
            private String title;
            /**
             * An int here, while InputsEntity.answer is a boolean, so the two JSON keys of that
             * name carry different value types at page and input level.
             */
            private int answer;
            private String order_by;
            /**
             * Kept as a String rather than a boolean, so any truth test on it depends on how the
             * reader interprets the text.
             */
            private String force_correct_answer;
            private String html_question;
            /**
             * Both max_answer and min_answer are Strings, so a numeric bound check must parse them
             * and deal with null or non-numeric text.
             */
            private String max_answer;
            private String min_answer;
            /**
             * Each list stays null when absent and is returned as the same reference, so iterating
             * it without a null check throws NullPointerException when the key was missing.
             */
            private ArrayList<String> fields;
            private ArrayList<String> fields_code;
            private ArrayList<String> hashtags;
            /**
             * At page level, except_text and except_alert are lists of strings, while InputsEntity
             * declares single strings under the same names, so the JSON shape differs between the
             * two levels.
             */
            private ArrayList<String> except_text;
            private ArrayList<String> except_alert;
            /**
             * The inputs of this page, each an InputsEntity, kept in the order stored.
             */
            private ArrayList<InputsEntity> inputs;

            public void setPageNumber(String pageNumber) {
                this.pageNumber = pageNumber;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setAnswer(int answer) {
                this.answer = answer;
            }

            public void setOrder_by(String order_by) {
                this.order_by = order_by;
            }

            public void setForce_correct_answer(String force_correct_answer) {
                this.force_correct_answer = force_correct_answer;
            }

            public void setHtml_question(String html_question) {
                this.html_question = html_question;
            }

            public void setMax_answer(String max_answer) {
                this.max_answer = max_answer;
            }

            public void setMin_answer(String min_answer) {
                this.min_answer = min_answer;
            }

            public void setFields(ArrayList<String> fields) {
                this.fields = fields;
            }

            public void setFields_code(ArrayList<String> fields_code) {
                this.fields_code = fields_code;
            }

            public void setHashtags(ArrayList<String> hashtags) {
                this.hashtags = hashtags;
            }

            public void setExcept_text(ArrayList<String> except_text) {
                this.except_text = except_text;
            }

            public void setExcept_alert(ArrayList<String> except_alert) {
                this.except_alert = except_alert;
            }

            /**
             * Replaces the reference only; the previous list is dropped, not merged with the new
             * one.
             */
            public void setInputs(ArrayList<InputsEntity> inputs) {
                this.inputs = inputs;
            }

            public String getPageNumber() {
                return pageNumber;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public int getAnswer() {
                return answer;
            }

            public String getOrder_by() {
                return order_by;
            }

            public String getForce_correct_answer() {
                return force_correct_answer;
            }

            public String getHtml_question() {
                return html_question;
            }

            public String getMax_answer() {
                return max_answer;
            }

            public String getMin_answer() {
                return min_answer;
            }

            public ArrayList<String> getFields() {
                return fields;
            }

            public ArrayList<String> getFields_code() {
                return fields_code;
            }

            public ArrayList<String> getHashtags() {
                return hashtags;
            }

            public ArrayList<String> getExcept_text() {
                return except_text;
            }

            public ArrayList<String> getExcept_alert() {
                return except_alert;
            }

            /**
             * Returns the stored list itself, so adding or removing inputs through it changes this
             * page.
             */
            public ArrayList<InputsEntity> getInputs() {
                return inputs;
            }

            /**
             * One input on a page, with text settings, two int lengths, several flags, and
             * single-string variants of hashtags, except_text and except_alert.
             */
            public static class InputsEntity {

                private String caption;
                private String type;
                /**
                 * Both lengths are ints defaulting to 0, so an unset max_length reads as 0;
                 * nothing here checks that min_length does not exceed max_length.
                 */
                private int min_length;
                private int max_length;
                /**
                 * Booleans default to false when never set, so an absent required, answer,
                 * can_edit, random_choice or isexclusive reads false rather than unknown.
                 */
                private boolean required;
                private boolean answer;
                private String direct_choice;
                /**
                 * Plain int defaulting to 0, so an unset index cannot be told apart from an
                 * explicit 0.
                 */
                private int index;
                private String image_url;
                private String code;
                /**
                 * A single String here, unlike the page's list of hashtags.
                 */
                private String hashtags;
                private String call_number;
                private boolean can_edit;
                private boolean random_choice;
                private boolean isexclusive;
                private String except_text;
                private String except_alert;

                public void setCaption(String caption) {
                    this.caption = caption;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setMin_length(int min_length) {
                    this.min_length = min_length;
                }

                public void setMax_length(int max_length) {
                    this.max_length = max_length;
                }

                public void setRequired(boolean required) {
                    this.required = required;
                }

                public void setAnswer(boolean answer) {
                    this.answer = answer;
                }

                public void setDirect_choice(String direct_choice) {
                    this.direct_choice = direct_choice;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setHashtags(String hashtags) {
                    this.hashtags = hashtags;
                }

                public void setCall_number(String call_number) {
                    this.call_number = call_number;
                }

                public void setCan_edit(boolean can_edit) {
                    this.can_edit = can_edit;
                }

                public String getCaption() {
                    return caption;
                }

                public String getType() {
                    return type;
                }

                public int getMin_length() {
                    return min_length;
                }

                public int getMax_length() {
                    return max_length;
                }

                public boolean isRequired() {
                    return required;
                }

                public boolean isAnswer() {
                    return answer;
                }

                public String getDirect_choice() {
                    return direct_choice;
                }

                public int getIndex() {
                    return index;
                }

                public String getImage_url() {
                    return image_url;
                }

                public String getCode() {
                    return code;
                }

                public String getHashtags() {
                    return hashtags;
                }

                public String getCall_number() {
                    return call_number;
                }

                public boolean isCan_edit() {
                    return can_edit;
                }

                public boolean isRandom_choice() {
                    return random_choice;
                }

                public void setRandom_choice(boolean random_choice) {
                    this.random_choice = random_choice;
                }

                /**
                 * Gson reads and writes fields directly, so this accessor's name has no bearing on
                 * the JSON key, which stays isexclusive.
                 */
                public boolean isexclusive() {
                    return isexclusive;
                }

                public void setIsexclusive(boolean isexclusive) {
                    this.isexclusive = isexclusive;
                }

                public String getExcept_text() {
                    return except_text;
                }

                public void setExcept_text(String except_text) {
                    this.except_text = except_text;
                }

                public String getExcept_alert() {
                    return except_alert;
                }

                public void setExcept_alert(String except_alert) {
                    this.except_alert = except_alert;
                }
            }
        }
    }

    /**
     * The action branch, made of many string settings, four plain booleans and openApp, all
     * independent of the ad and survey branches.
     */
    public static class ActionEntity {

        private String type;
        private String typeads;
        private String showserial;
        private String typeinstall;
        /**
         * link, ios_link, ios_schema, ios_itunes, and_link and and_ns are separate strings;
         * nothing here falls back from one to another when one is null.
         */
        private String link;
        private String ios_link;
        private String ios_schema;
        private String ios_itunes;
        private String and_link;
        private String and_ns;
        private String install_agency;
        private String fb_place_id;
        /**
         * message, verify_type and thankyou_message are plain strings with no check on content;
         * each is null when never set.
         */
        private String message;
        private String verify_type;
        /**
         * These boolean flags read false when never set, so an absent key and an explicit false
         * look the same to callers.
         */
        private boolean back_button;
        private boolean page_percentage;
        private boolean isscreen_capture;
        private String thankyou_message;
        /**
         * Gson binds this field to the JSON key open_app instead of the field name openApp, both
         * when reading and when writing JSON.
         */
        @SerializedName("open_app")
        private boolean openApp;

        public String getTypeads() {
            return typeads;
        }

        public void setTypeads(String typeads) {
            this.typeads = typeads;
        }

        public String getShowserial() {
            return showserial;
        }

        public void setShowserial(String showserial) {
            this.showserial = showserial;
        }

        public String getTypeinstall() {
            return typeinstall;
        }

        public void setTypeinstall(String typeinstall) {
            this.typeinstall = typeinstall;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setIos_link(String ios_link) {
            this.ios_link = ios_link;
        }

        public void setIos_schema(String ios_schema) {
            this.ios_schema = ios_schema;
        }

        public void setIos_itunes(String ios_itunes) {
            this.ios_itunes = ios_itunes;
        }

        public void setAnd_link(String and_link) {
            this.and_link = and_link;
        }

        public void setAnd_ns(String and_ns) {
            this.and_ns = and_ns;
        }

        public String getFb_place_id() {
            return fb_place_id;
        }

        public void setFb_place_id(String fb_place_id) {
            this.fb_place_id = fb_place_id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getInstall_agency() {
            return install_agency;
        }

        public void setInstall_agency(String install_agency) {
            this.install_agency = install_agency;
        }

        public void setVerify_type(String verify_type) {
            this.verify_type = verify_type;
        }

        public void setBack_button(boolean back_button) {
            this.back_button = back_button;
        }

        public void setPage_percentage(boolean page_percentage) {
            this.page_percentage = page_percentage;
        }

        public void setIsscreen_capture(boolean isscreen_capture) {
            this.isscreen_capture = isscreen_capture;
        }

        public void setThankyou_message(String thankyou_message) {
            this.thankyou_message = thankyou_message;
        }

        public void setOpenApp(boolean openApp) {
            this.openApp = openApp;
        }

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        public String getIos_link() {
            return ios_link;
        }

        public String getIos_schema() {
            return ios_schema;
        }

        public String getIos_itunes() {
            return ios_itunes;
        }

        public String getAnd_link() {
            return and_link;
        }

        public String getAnd_ns() {
            return and_ns;
        }

        public String getVerify_type() {
            return verify_type;
        }

        public boolean isBack_button() {
            return back_button;
        }

        public boolean isPage_percentage() {
            return page_percentage;
        }

        /**
         * Gson uses the field, not this method, so the JSON key stays isscreen_capture whatever
         * this accessor is called.
         */
        public boolean isscreen_capture() {
            return isscreen_capture;
        }

        public String getThankyou_message() {
            return thankyou_message;
        }

        public boolean isOpenApp() {
            return openApp;
        }
    }

}
