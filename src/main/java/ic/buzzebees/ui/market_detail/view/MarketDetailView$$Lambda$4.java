/*
 * Routes touch events on a view to a MarketDetailView's _lambda$setWebView$3.
 */
package ic.buzzebees.ui.market_detail.view;

import android.view.MotionEvent;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class MarketDetailView$$Lambda$4 implements View.OnTouchListener {
    private final MarketDetailView arg$1;

    private MarketDetailView$$Lambda$4(MarketDetailView marketDetailView) {
        this.arg$1 = marketDetailView;
    }

    private static View.OnTouchListener get$Lambda(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$4(marketDetailView);
    }

    public static View.OnTouchListener lambdaFactory$(MarketDetailView marketDetailView) {
        return new MarketDetailView$$Lambda$4(marketDetailView);
    }

    @Override
    @LambdaForm$Hidden
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The result is returned unchanged; under View.OnTouchListener, true tells Android the
        // touch was consumed and keeps the view's own touch handling, such as click detection,
        // from running.
        return this.arg$1._lambda$setWebView$3(view, motionEvent);
    }
}
