/*
 * Lets a MarketDetailView act as a MaterialSpinner.OnItemSelectedListener by forwarding each
 * selection to its _lambda$setupWidgetSpinner$1.
 */
package ic.buzzebees.ui.market_detail.view;

import com.pelleren.libs.widget.spinner.MaterialSpinner;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$2 implements MaterialSpinner.OnItemSelectedListener {
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$2(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static MaterialSpinner.OnItemSelectedListener get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$2(marketDetailView);
    }

    public static MaterialSpinner.OnItemSelectedListener lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$2(marketDetailView);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        // Spinner, position, id and item pass through untouched, so any bounds or null checks on
        // the selected item happen in the view's method, not here.
        this.arg$1._lambda$setupWidgetSpinner$1(materialSpinner, i, j, obj);
    }
}
