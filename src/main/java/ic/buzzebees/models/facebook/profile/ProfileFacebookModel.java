/*
 * Holds the fan page's name, about text and cover picture as parsed from Graph; cover.source is
 * the image address and cover is null when the page has none.
 */
package ic.buzzebees.models.facebook.profile;

/**
 * The fan page as Graph returns it for fields cover,name,about,...
 */
public class ProfileFacebookModel {
    private String name;
    private String about;
    private CoverEntity cover;

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public CoverEntity getCover() {
        return cover;
    }

    public static class CoverEntity {
        private String source;

        public String getSource() {
            return source;
        }
    }
}
