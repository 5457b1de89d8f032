/*
 * Holds one page of the fan page feed: each DataEntity is a post with its author, text, picture,
 * link and like and comment summaries. PagingEntity keeps Graph's next link together with the
 * until and paging-token query keys and values pulled from it, so the following page can be asked
 * for with those parts. The page profile sits in profileFacebookModel, which is filled only
 * through its setter, not from the feed itself.
 */
package ic.buzzebees.models.facebook.feed;

import ic.buzzebees.models.facebook.profile.ProfileFacebookModel;

import java.util.ArrayList;

/**
 * A page of the fan page feed as Graph returns it (data[], paging.next). The fragment keeps the
 * next page's cursors in paging and the page profile alongside.
 */
public class FeedFacebookModel {
    private ArrayList<DataEntity> data;
    /**
     * Null when Graph sends no paging, which leaves no next page to load.
     */
    private PagingEntity paging;
    private ProfileFacebookModel profileFacebookModel;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public PagingEntity getPaging() {
        return paging;
    }

    public ProfileFacebookModel getProfileFacebookModel() {
        return profileFacebookModel;
    }

    public void setProfileFacebookModel(ProfileFacebookModel profileFacebookModel) {
        this.profileFacebookModel = profileFacebookModel;
    }

    /**
     * next is Graph's link to the next page; the other fields hold the query keys and values
     * taken out of it.
     */
    public static class PagingEntity {
        private String next;
        /**
         * The value of the until query parameter, stored beside key_until, which holds the
         * parameter's name.
         */
        private String until;
        private String key_until;
        /**
         * The paging token value, paired with key__paging_token holding the name it is sent under.
         */
        private String __paging_token;
        private String key__paging_token;

        public String getNext() {
            return next;
        }

        public String getUntil() {
            return until;
        }

        public void setUntil(String until) {
            this.until = until;
        }

        public String getKey_until() {
            return key_until;
        }

        public void setKey_until(String key_until) {
            this.key_until = key_until;
        }

        public String get__paging_token() {
            return __paging_token;
        }

        public void set__paging_token(String __paging_token) {
            this.__paging_token = __paging_token;
        }

        public String getKey__paging_token() {
            return key__paging_token;
        }

        public void setKey__paging_token(String key__paging_token) {
            this.key__paging_token = key__paging_token;
        }
    }

    public static class DataEntity {
        private String id;
        /**
         * Kept beside id; the two can differ, so callers must pick the one their Graph request
         * needs.
         */
        private String object_id;
        private String message;
        private String created_time;
        private String full_picture;
        private String link;
        private FromEntity from;
        /**
         * Likes and comments share CountEntity; either is null when the request did not ask for
         * that edge.
         */
        private CountEntity likes;
        private CountEntity comments;

        public String getId() {
            return id;
        }

        public String getObject_id() {
            return object_id;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getFull_picture() {
            return full_picture;
        }

        public String getLink() {
            return link;
        }

        public FromEntity getFrom() {
            return from;
        }

        public CountEntity getLikes() {
            return likes;
        }

        public CountEntity getComments() {
            return comments;
        }
    }

    public static class FromEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A likes or comments edge read with summary(true).
     */
    public static class CountEntity {
        private SummaryEntity summary;

        public SummaryEntity getSummary() {
            return summary;
        }
    }

    public static class SummaryEntity {
        /**
         * Primitives, so a missing summary field reads as 0 or false; the setters let the count
         * and the liked flag change in place after a like or unlike without refetching.
         */
        private int total_count;
        private boolean has_liked;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public boolean isHas_liked() {
            return has_liked;
        }

        public void setHas_liked(boolean has_liked) {
            this.has_liked = has_liked;
        }
    }
}
