/*
 * Exposes the static MarketDetailView._lambda$setupWidgetSpinner$2 as a spinner selection
 * listener.
 */
package ic.buzzebees.ui.market_detail.view;

import com.pelleren.libs.widget.spinner.MaterialSpinner;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$3 implements MaterialSpinner.OnItemSelectedListener {
    /**
     * One shared instance is enough because the listener captures no view or other state.
     */
    private static final MarketDetailView$$Lambda$3 instance = new MarketDetailView$$Lambda$3();

    private MarketDetailView$$Lambda$3() {
    }

    /**
     * Returns that same object on every call.
     */
    public static MaterialSpinner.OnItemSelectedListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        MarketDetailView._lambda$setupWidgetSpinner$2(materialSpinner, i, j, obj);
    }
}
