/*
 * Wraps a MarketDetailView as a Runnable whose run calls that view's _lambda$setViewPagerBase$0,
 * so the view's work can be handed to any API that takes a Runnable.
 */
package ic.buzzebees.ui.market_detail.view;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$1 implements Runnable {
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$1(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static Runnable get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$1(marketDetailView);
    }

    /**
     * Each call builds a new wrapper bound to the given view.
     */
    public static Runnable lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$1(marketDetailView);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$setViewPagerBase$0();
    }
}
