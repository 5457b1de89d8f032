/*
 * Turns a view between 0 and 180 degrees. Each public call first sets the view's final rotation
 * property and then plays a 200 ms animation pivoting on the view's centre. The animation starts
 * at minus the change and ends at zero, so the view visibly swings into its new angle.
 */
package com.pelleren.libs.utils

import android.os.Build
import android.view.View
import android.view.animation.RotateAnimation

class KtCoreUtils {
    companion object {
        private var ROTATED_POSITION: Float = 180f
        private val INITIAL_POSITION: Float = 0f

        @JvmStatic
        fun expandRotateView(v: View? = null) {
            // A null view makes the call do nothing.
            if (v != null) {
                setExpanded(v, true)
                // The animation adds to the 180 just set: its offset from -180 to 0 shows angles
                // going from 0 to 180.
                onExpansionToggled(v, false)
            }
        }

        @JvmStatic
        fun collapseRotateView(v: View? = null) {
            if (v != null) {
                setExpanded(v, false)
                // With rotation now 0, the 180-to-0 offset shows the view turning from 180 back to
                // 0.
                onExpansionToggled(v, true)
            }
        }

        private fun setExpanded(v: View, expanded: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (expanded) {
                    v.rotation = ROTATED_POSITION
                } else {
                    v.rotation = INITIAL_POSITION
                }
            }
        }

        private fun onExpansionToggled(v: View, expanded: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                val rotateAnimation: RotateAnimation
                if (expanded) {
                    rotateAnimation = RotateAnimation(
                        ROTATED_POSITION, INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                    )
                } else {
                    rotateAnimation = RotateAnimation(
                        -1 * ROTATED_POSITION, INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                    )
                }

                rotateAnimation.setDuration(200)
                // Fill-after holds the final offset of 0, so the view rests at the rotation
                // property set beforehand.
                rotateAnimation.setFillAfter(true)
                v.startAnimation(rotateAnimation)
            }
        }
    }
}
