/*
 * Builds a horizontal TranslateAnimation from startX to endX with no vertical movement, lasting
 * 500 ms, slowing toward the end and holding its transform before and after it runs. Start and end
 * callbacks are stored by chained setters and only wired into the listener inside build(), so they
 * must be set before build is called.
 */
package com.zendemex.androidapp.util

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * startX and endX are passed as TranslateAnimation's from and to X deltas, in pixels relative to
 * the view's position.
 */
class TranslateAnimationBuilder(private val startX: Float, private val endX: Float) {

    private var durationCustom = 500L
    private var fillAfterAnim = true
    private var fillBeforeAnim = true
    private var startListener: (() -> Unit)? = null
    private var endListener: (() -> Unit)? = null
    private var deceleratorFactor = 1.5f

    fun setStartListener(startListener: () -> Unit): TranslateAnimationBuilder {
        this.startListener = startListener
        return this
    }

    fun setEndListener(endListener: () -> Unit): TranslateAnimationBuilder {
        this.endListener = endListener
        return this
    }

    fun build() = TranslateAnimation(
        startX,
        endX,
        0f,
        0f
    ).apply {

        repeatMode = 0
        duration = durationCustom
        fillAfter = fillAfterAnim
        fillBefore = fillBeforeAnim

        // Null callbacks are skipped, and repeat events are ignored.
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                startListener?.invoke()
            }

            override fun onAnimationEnd(p0: Animation?) {
                endListener?.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) = Unit
        })

        // A factor above 1 makes the ease-out stronger than the interpolator's default of 1.
        interpolator = DecelerateInterpolator(deceleratorFactor)
    }
}
