/*
 * Pair of callbacks for a positive click and a negative click.
 */
package ic.buzzebees.listener;

public interface DialogCallback {
    void ClickPositive();
    void ClickNegative();
}
