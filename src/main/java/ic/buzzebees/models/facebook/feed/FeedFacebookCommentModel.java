/*
 * Holds one page of a post's comments: each DataEntity carries its author, text, time, liked flag
 * and an optional attachment picture, and the paging cursor points to the next page. Field names
 * are kept identical to Graph's JSON keys, such as created_time and user_likes.
 */
package ic.buzzebees.models.facebook.feed;

import java.util.ArrayList;

/**
 * A page of a post's comments as Graph returns it (data[], paging.cursors.after).
 */
public class FeedFacebookCommentModel {
    private ArrayList<DataEntity> data;
    /**
     * Null when the page has no paging block; setPaging lets the cursor be replaced in place.
     */
    private PagingEntity paging;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public PagingEntity getPaging() {
        return paging;
    }

    public void setPaging(PagingEntity paging) {
        this.paging = paging;
    }

    public static class PagingEntity {
        private CursorsEntity cursors;

        public CursorsEntity getCursors() {
            return cursors;
        }
    }

    public static class CursorsEntity {
        /**
         * The cursor to send for the next page of comments; null when none was returned.
         */
        private String after;

        public String getAfter() {
            return after;
        }
    }

    public static class DataEntity {
        private String id;
        private String message;
        private String created_time;
        /**
         * A primitive, so it reads false when absent; setUser_likes is the only way a comment's
         * fields change after parsing.
         */
        private boolean user_likes;
        private FromEntity from;
        /**
         * Null for a plain text comment; a picture needs attachment, media and image all present
         * before getSrc().
         */
        private AttachmentEntity attachment;

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_time() {
            return created_time;
        }

        public boolean getUser_likes() {
            return user_likes;
        }

        public void setUser_likes(boolean user_likes) {
            this.user_likes = user_likes;
        }

        public FromEntity getFrom() {
            return from;
        }

        public AttachmentEntity getAttachment() {
            return attachment;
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
     * A sticker or photo attached to a comment; its picture is media.image.src.
     */
    public static class AttachmentEntity {
        private MediaEntity media;

        public MediaEntity getMedia() {
            return media;
        }
    }

    public static class MediaEntity {
        private ImageEntity image;

        public ImageEntity getImage() {
            return image;
        }
    }

    public static class ImageEntity {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
