/*
 * Animates a ViewPager page change by driving a fake drag instead of a direct page switch. A
 * ValueAnimator counts from 0 to the pager width, and each frame passes the pixel step since the
 * previous frame to fakeDragBy. The drag is ended when the animation ends or is cancelled.
 */
package com.zendemex.androidapp.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.viewpager.widget.ViewPager

fun ViewPager.smoothSwipe(forward: Boolean, duration: Long) {
    // Does nothing while a fake drag is already running, so two calls never feed the same drag.
    if (!isFakeDragging) {
        val animator = ValueAnimator.ofInt(0, this.width)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationStart(animation: Animator) {}
        })
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // Stores the previous animated value so each frame sends only the delta; for example,
            // values 0, 120 and 300 give drags of 120 and then 180.
            private var oldDragPosition = 0
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val dragPosition = animation.animatedValue as Int
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                fakeDragBy((if (forward) -1f else 1f) * dragOffset)
            }
        })
        animator.duration = duration
        // The animator starts only if beginFakeDrag accepts, so the listener's endFakeDrag only
        // closes a drag that was begun.
        if (beginFakeDrag()) {
            animator.start()
        }
    }
}
