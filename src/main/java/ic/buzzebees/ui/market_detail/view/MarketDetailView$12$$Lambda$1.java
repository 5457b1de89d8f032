/*
 * Adapts MarketDetailView$12 into a dialog button listener that also carries a WifiManager
 * captured at creation.
 */
package ic.buzzebees.ui.market_detail.view;

import android.content.DialogInterface;
import android.net.wifi.WifiManager;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$12$$Lambda$1 implements DialogInterface.OnClickListener {
    private final MarketDetailView$12 arg$1;
    private final WifiManager arg$2;

    private MarketDetailView$12$$Lambda$1(MarketDetailView$12 owner, WifiManager wifiManager) {
        this.arg$1 = owner;
        this.arg$2 = wifiManager;
    }

    private static DialogInterface.OnClickListener get$Lambda(MarketDetailView$12 owner, WifiManager wifiManager) {
        return new MarketDetailView$12$$Lambda$1(owner, wifiManager);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MarketDetailView$12 owner, WifiManager wifiManager) {
        return new MarketDetailView$12$$Lambda$1(owner, wifiManager);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        // Passes the captured WifiManager, followed by the dialog and the clicked button index, to
        // _lambda$isGranted$0, so that handler can use the manager without fetching it again.
        this.arg$1._lambda$isGranted$0(this.arg$2, dialogInterface, i);
    }
}
