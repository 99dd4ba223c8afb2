package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 *
 * Extended xml behaviour of [AppBarLayout] for defining view click behaviour
 *
 * Stops non-touch nested scrolling once the app bar is fully expanded or collapsed, so views remain clickable
 *
 * @constructor Creates an instance of the xml behaviour scroll
 *
 * @param[context] context the behaviour is created in.
 * @param[attrs] attribute set of the behaviour's xml definition.
 */
class ViewClickAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // dyUnconsumed is the leftover fling distance; once the bar is at either limit, stopping
        // the nested fling lets following taps reach the views instead of being eaten by the
        // scroll.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Checked after the super call so the offset already reflects what the bar consumed in
        // this pre-scroll.
        stopNestedScrollIfNeeded(dy, child, target, type)
    }

    private fun stopNestedScrollIfNeeded(dy: Int, child: AppBarLayout, target: View, type: Int) {
        // Only non-touch (fling) scrolls are stopped; touch drags keep nesting so the user can
        // still move the bar by hand.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val curOffset = topAndBottomOffset
            // With a negative dy the content scrolls toward the top, and an offset of 0 means the
            // bar is fully expanded; with a positive dy it scrolls down, and an offset of minus
            // totalScrollRange means fully collapsed. Example: a range of 300 px stops a downward
            // fling at offset -300.
            if (dy < 0 && curOffset == 0 || dy > 0 && curOffset == -child.totalScrollRange) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }
}
