package ic.buzzebees.models;

import java.util.ArrayList;

/**
 * The Extra JSON of a media campaign; the first video's url is played on the detail page.
 */
public class ExtraModel {
    private MediaEntity media;

    public MediaEntity getMedia() {
        return media;
    }

    public static class MediaEntity {
        private ArrayList<VideosEntity> videos;

        public ArrayList<VideosEntity> getVideos() {
            return videos;
        }
    }

    public static class VideosEntity {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
