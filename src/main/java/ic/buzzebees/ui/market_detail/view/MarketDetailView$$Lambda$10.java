/*
 * Turns a MarketDetailView into a CallbackShare: shareSuccess hands both strings, in the order
 * received, to the view's _lambda$onClickSocial$9.
 */
package ic.buzzebees.ui.market_detail.view;

import ic.buzzebees.listener.CallbackShare;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$10 implements CallbackShare {
    /**
     * The view that receives every callback; it is set once at construction and is never replaced.
     */
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$10(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static CallbackShare get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$10(marketDetailView);
    }

    public static CallbackShare lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$10(marketDetailView);
    }

    @Override
    @LambdaForm$Hidden
    public void shareSuccess(String str, String str2) {
        this.arg$1._lambda$onClickSocial$9(str, str2);
    }
}
