package ic.buzzebees.models.facebook;

/**
 * An action on a Graph object. toString() is the edge it goes to, as in /{object_id}/{edge}:
 * LIKE posts and UNLIKE deletes on the same likes edge.
 */
public enum StatusFacebook {
    COMMENT("comments"),
    LIKE("likes"),
    UNLIKE("likes"),
    SHARE_POST("sharedposts");

    private final String edge;

    StatusFacebook(String edge) {
        this.edge = edge;
    }

    @Override
    public String toString() {
        return edge;
    }
}
