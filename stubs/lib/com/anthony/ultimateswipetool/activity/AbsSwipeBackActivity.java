// Stand-in for UltimateSwipeTool's swipe-back activity (com.anthony.ultimateswipetool), which the
// registry does not serve in the version the code calls. The edge swipe gesture is not rebuilt:
// the only subclass closes itself through its PullBackLayout.
package com.anthony.ultimateswipetool.activity;

import android.support.v7.app.AppCompatActivity;

public abstract class AbsSwipeBackActivity extends AppCompatActivity {

    /**
     * Edges (bit flags) from which a swipe would close the screen; without the gesture, none do.
     */
    public void setScrollDirection(int direction) {
    }
}
