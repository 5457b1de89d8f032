/*
 * Supplies DialogShowCodeApp with an ErrorCallback that calls _lambda$failureRedeem$7 on the
 * captured MarketDetailView.
 */
package ic.buzzebees.ui.market_detail.view;

import ic.buzzebees.ui.dialog.DialogShowCodeApp;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$8 implements DialogShowCodeApp.ErrorCallback {
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$8(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static DialogShowCodeApp.ErrorCallback get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$8(marketDetailView);
    }

    public static DialogShowCodeApp.ErrorCallback lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$8(marketDetailView);
    }

    @Override
    @LambdaForm$Hidden
    public void callback() {
        // Same interface as the wrapper for _lambda$failureRedeem$6; whichever of the two a dialog
        // receives decides which view handler runs.
        this.arg$1._lambda$failureRedeem$7();
    }
}
