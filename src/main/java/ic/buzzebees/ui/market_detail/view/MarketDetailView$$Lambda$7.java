/*
 * Supplies DialogShowCodeApp with an ErrorCallback that calls _lambda$failureRedeem$6 on the
 * captured MarketDetailView.
 */
package ic.buzzebees.ui.market_detail.view;

import ic.buzzebees.ui.dialog.DialogShowCodeApp;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$7 implements DialogShowCodeApp.ErrorCallback {
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$7(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static DialogShowCodeApp.ErrorCallback get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$7(marketDetailView);
    }

    public static DialogShowCodeApp.ErrorCallback lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$7(marketDetailView);
    }

    @Override
    @LambdaForm$Hidden
    public void callback() {
        // The callback takes no arguments, so any state the handler needs must already live in the
        // view; the other ErrorCallback wrapper targets _lambda$failureRedeem$7 instead.
        this.arg$1._lambda$failureRedeem$6();
    }
}
