/*
 * A TouchDelegate with empty bounds that forwards each touch event to every added delegate. This
 * lets one parent view carry several enlarged hit areas, since a view holds only one touch
 * delegate.
 */
package com.zendemex.design.extensions

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

class TouchDelegateComposite(view: View) : TouchDelegate(Rect(), view) {
    private val delegates = mutableListOf<TouchDelegate>()

    fun addDelegate(delegate: TouchDelegate) {
        delegates.add(delegate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var res = false
        val x = event.x
        val y = event.y
        for (delegate in delegates) {
            // A delegate may move the event into its own view's coordinates, so the original
            // parent coordinates are restored before each one.
            event.setLocation(x, y)
            if (delegate.onTouchEvent(event)) {
                res = true
            }
        }
        // True if any delegate consumed the event; every delegate still sees it.
        return res
    }
}
