/*
 * Callback that reports a click on the item at a list position.
 */
package ic.buzzebees.listener;

public interface CallbackAnalyticsClick {
    void onClick(int position);
}
