package ic.buzzebees.listener;

/**
 * Receives the post id and the campaign id once a share completes.
 */
public interface CallbackShare {
    void shareSuccess(String postId, String campaignId);
}
