/*
 * Grows the hit rectangles of the given views to at least the touch-target dimension and installs
 * them all on this view as one composite touch delegate. The work is posted so that the views'
 * bounds are read after layout rather than at call time.
 */
@file:JvmName("TouchDelegateCompositeKt")

package com.zendemex.design.extensions

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.zendemex.design.R

fun View.increaseHitAreaForViews(vararg views: View) {
    val minimumTargetSize = resources.getDimensionPixelSize(R.dimen.touch_target_size)
    val touchDelegateComposite = TouchDelegateComposite(this)
    // Deferred to the message queue so that getHitRect reflects laid-out bounds.
    post {
        views.forEach { view ->
            val rect = Rect().apply { view.getHitRect(this) }
            // ensuring vertical hit area
            val height = rect.bottom - rect.top
            if (minimumTargetSize > height) {
                // Adds half the shortfall to each side, plus one to cover an odd remainder: height
                // 30 with target 48 gives an inset of 10, so 50.
                val inset = (minimumTargetSize - height) / 2 + 1
                rect.top -= inset
                rect.bottom += inset
            }
            // ensuring horizontal hit area
            val width = rect.right - rect.left
            if (minimumTargetSize > width) {
                val inset = (minimumTargetSize - width) / 2 + 1
                rect.left -= inset
                rect.right += inset
            }
            // getHitRect reports the view's bounds in its parent's coordinates, and this delegate
            // uses that rect as its touch area.
            touchDelegateComposite.addDelegate(TouchDelegate(rect, view))
        }
        // Replaces any touch delegate already set on this view.
        touchDelegate = touchDelegateComposite
    }
}
