/*
 * Callback given a list position; BadgeAdapter calls it whenever it binds a badge row.
 */
package ic.buzzebees.listener;

public interface CallbackAnalyticsView {
    void onView(int position);
}
