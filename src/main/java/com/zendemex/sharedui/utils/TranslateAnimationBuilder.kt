/*
 * Builds horizontal TranslateAnimations between two X deltas using chainable setters, where each
 * setter stores a value and returns the same builder. build() copies the duration, fill flags and
 * deceleration into a new animation. The listeners are read from the builder only when a callback
 * fires, so a listener set after build() still takes effect.
 */
package com.zendemex.sharedui.utils

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

class TranslateAnimationBuilder(
    private val fromX: Float,
    private val toX: Float
) {
    private var durationCustom: Long = MILLIS_DEFAULT
    private var fillAfterAnim = true
    /**
     * This flag has no setter, so it stays true.
     */
    private var fillBeforeAnim = true
    /**
     * A factor above 1 gives a stronger ease-out than DecelerateInterpolator's default of 1.
     */
    private var deceleratorFactor = DECELERATOR_DEFAULT
    private var startListener: (() -> Unit)? = null
    private var endListener: (() -> Unit)? = null

    fun setStartListener(startListener: () -> Unit) =
        this.apply { this.startListener = startListener }

    fun setEndListener(endListener: () -> Unit) =
        this.apply { this.endListener = endListener }

    fun setFillAfterAnim(fillAfterAnim: Boolean) =
        this.apply { this.fillAfterAnim = fillAfterAnim }

    fun build(): TranslateAnimation {
        // Both Y deltas are 0, so the view moves only along X, by absolute pixel deltas.
        TranslateAnimation(fromX, toX, 0f, 0f).also { anim ->
            anim.repeatMode = 0
            anim.duration = durationCustom
            // When true, the view stays at toX after the animation ends.
            anim.fillAfter = fillAfterAnim
            anim.fillBefore = fillBeforeAnim
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    endListener?.invoke()
                }

                override fun onAnimationStart(p0: Animation?) {
                    startListener?.invoke()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
            anim.interpolator = DecelerateInterpolator(deceleratorFactor)
            return anim
        }
    }

    companion object {
        private const val MILLIS_DEFAULT = 500L
        private const val DECELERATOR_DEFAULT = 1.5f
    }
}
