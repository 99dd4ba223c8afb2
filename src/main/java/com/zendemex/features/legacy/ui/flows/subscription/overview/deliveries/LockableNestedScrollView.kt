package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView which can be 'locked', there by stopping its children Views from scrolling
 */
class LockableNestedScrollView constructor(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    /**
     * Controls if NestedScrollView is scrollable
     */
    private var isScrollable = false

    fun setScrollable(isScrollable: Boolean) {
        this.isScrollable = isScrollable
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // While locked, touches are not consumed, so the scroll view never starts a drag; the &&
        // skips the super call entirely.
        return isScrollable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never intercepting while locked leaves touch events to the children instead of this
        // view.
        return isScrollable && super.onInterceptTouchEvent(ev)
    }

}
