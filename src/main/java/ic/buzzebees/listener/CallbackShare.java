package ic.buzzebees.listener;

/**
 * Receives an error code and a post id once a share completes.
 */
public interface CallbackShare {
    void shareSuccess(String errorCode, String post_id);
}
