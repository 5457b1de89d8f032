/*
 * Adapts a MarketDetailView into the fullscreen-toggle callback of VideoEnabledWebChromeClient.
 */
package ic.buzzebees.ui.market_detail.view;

import ic.buzzebees.control.webview.VideoEnabledWebChromeClient;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$5 implements VideoEnabledWebChromeClient.ToggledFullscreenCallback {
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$5(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static VideoEnabledWebChromeClient.ToggledFullscreenCallback get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$5(marketDetailView);
    }

    public static VideoEnabledWebChromeClient.ToggledFullscreenCallback lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$5(marketDetailView);
    }

    @Override
    @LambdaForm$Hidden
    public void toggledFullscreen(boolean z) {
        // The flag z goes as is to _lambda$setWebView$4, so the view learns of both entering and
        // leaving fullscreen through this single call and must tell them apart by z.
        this.arg$1._lambda$setWebView$4(z);
    }
}
