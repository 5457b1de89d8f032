/*
 * Gives DeleyUtils a CallbackThread that, when its onHandler fires, calls _lambda$successRedeem$5
 * on the MarketDetailView it was built with.
 */
package ic.buzzebees.ui.market_detail.view;

import com.pelleren.libs.utils.DeleyUtils;

final class MarketDetailView$$Lambda$6 implements DeleyUtils.CallbackThread {
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$6(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static DeleyUtils.CallbackThread get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$6(marketDetailView);
    }

    /**
     * Builds a new callback on each call, each one tied to the view passed in.
     */
    public static DeleyUtils.CallbackThread lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$6(marketDetailView);
    }

    @Override
    public void onHandler() {
        this.arg$1._lambda$successRedeem$5();
    }
}
