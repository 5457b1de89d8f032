/*
 * Adapts MarketDetailView$12 into a dialog button listener that forwards clicks to
 * _lambda$isGranted$1.
 */
package ic.buzzebees.ui.market_detail.view;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$12$$Lambda$2 implements DialogInterface.OnClickListener {
    private final MarketDetailView$12 arg$1;

    private MarketDetailView$12$$Lambda$2(MarketDetailView$12 owner) {
        this.arg$1 = owner;
    }

    private static DialogInterface.OnClickListener get$Lambda(MarketDetailView$12 owner) {
        return new MarketDetailView$12$$Lambda$2(owner);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MarketDetailView$12 owner) {
        return new MarketDetailView$12$$Lambda$2(owner);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        // Unlike the listener that carries a WifiManager for _lambda$isGranted$0, this one passes
        // only the dialog and the clicked button index to the handler.
        this.arg$1._lambda$isGranted$1(dialogInterface, i);
    }
}
