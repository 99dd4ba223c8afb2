/*
 * Animates each page as a ViewPager swipes: it holds the page still early in the swipe, slides and
 * fades its title and message text views at different rates, and fades a final-step button if the
 * page has one. transformPage keeps one state per adapter index. It chooses slide-in or slide-out
 * the first time it sees a page without an animation, and clears that choice when the page lands
 * at exactly 0 or ±1, so the direction stays fixed for the whole swipe. handleAnimation combines
 * the position helpers below into translations and alphas.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zendemex.androidapp.R
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sign

class UserOnboardingStepsPageTransformer(private val adapter: UserOnboardingStepsAdapter) : ViewPager.PageTransformer {

    /**
     * Has one entry per adapter index and is sized once in init from adapter.count, so every index
     * from getIndexForView must stay below that count.
     */
    private var currentAnimations = mutableListOf<CurrentAnimation>()

    companion object {
        private const val END_OF_MESSAGE_ANIMATION: Float = 0.3f // the last moving view stays in place up to this position
        private const val SPACE_BETWEEN_MESSAGE_ANIMATIONS = 0.7f
        private const val LAST_MOVING_TEXT_VIEW_ANIMATION_MULTIPLIER = 2
        private const val FADED_ALPHA_POSITION = 0.6f // a view is fully faded out from this position on
        // This is far below the Float spacing near 1 (about 6e-8), so the ±1 test in transformPage
        // only passes on an exact ±1.
        private const val FLOAT_PRECISION = 1e-23

        private const val BOUNCE_AMOUNT = 0.04f
        private const val BOUNCE_POSITION_OFFSET = 0.15f
        private const val BOUNCE_STEP = 0.05f
    }

    init {
        repeat(adapter.count) {
            currentAnimations.add(CurrentAnimation.NO_ANIMATION)
        }
    }

    private enum class CurrentAnimation {
        SLIDE_IN,
        SLIDE_OUT,
        NO_ANIMATION
    }

    override fun transformPage(page: View, position: Float) {
        // Pages more than one page width away are left untouched and their state does not change.
        if (abs(position) > 1) {
            return
        }

        val index = adapter.getIndexForView(page)
        // The swap of title and message between the two branches decides which view leads: the
        // first view shifts from the start of the swipe, and the last one rides with the page once
        // it moves past 0.3.
        when (currentAnimations[index]) {
            CurrentAnimation.SLIDE_OUT -> {
                handleAnimation(
                    page,
                    page.findViewById(R.id.textViewTitle),
                    page.findViewById(R.id.textViewMessage),
                    position,
                    false
                )
            }
            CurrentAnimation.SLIDE_IN -> {
                handleAnimation(
                    page,
                    page.findViewById(R.id.textViewMessage),
                    page.findViewById(R.id.textViewTitle),
                    position,
                    true
                )
            }
            CurrentAnimation.NO_ANIMATION -> {
                // roundToInt sends 0.5..1 and values below -0.5 to ±1. For example, 0.7 starts
                // SLIDE_IN while 0.2 or -0.5 starts SLIDE_OUT, and the recursive call then runs
                // the chosen branch for this same frame.
                currentAnimations[index] = if (isSlideIn(position)) {
                    CurrentAnimation.SLIDE_IN
                } else {
                    CurrentAnimation.SLIDE_OUT
                }
                transformPage(page, position)
                return
            }
        }

        if (abs(position) < FLOAT_PRECISION ||
            abs(abs(position) - 1) < FLOAT_PRECISION
        ) {
            // animation has finished
            currentAnimations[index] = CurrentAnimation.NO_ANIMATION
        }
    }

    // a page that starts at least half off screen slides in
    private fun isSlideIn(position: Float) = position.roundToInt() != 0

    /**
     * Callers pass the view that moves first, then the one that moves with the page. A page
     * missing either text view skips the text work and only gets the button handling.
     */
    private fun handleAnimation(
        view: View,
        firstTextView: TextView?,
        lastMovingTextView: TextView?,
        position: Float,
        addBounce: Boolean
    ) {
        val pageWidth = view.width

        if (firstTextView != null && lastMovingTextView != null) {
            val lastMovingTextViewPositionBeforeBounce = getPositionForLastMovingTextView(position)
            val lastMovingTextViewTranslationX = getTranslationForLastMovingTextView(
                position,
                lastMovingTextViewPositionBeforeBounce,
                pageWidth
            )
            // -position * pageWidth cancels the pager's own offset, so the page stays put while
            // |position| <= 0.3 and then moves at twice the swipe rate. For example, width 1000 at
            // 0.65 gives -650 + 2*1000*0.5 = 350.
            view.translationX = lastMovingTextViewTranslationX

            val lastMovingTextViewBounceTranslationX =
                if (addBounce) getTranslationForBounce(getTitlePositionForBounce(position), pageWidth) else 0f
            val lastMovingTextViewTranslationXFinal = lastMovingTextViewBounceTranslationX
            lastMovingTextView.translationX = lastMovingTextViewTranslationXFinal
            // This fade follows the view's own 0..1 progress rather than the raw position, so the
            // view stays opaque until 0.3 and is gone by about 0.72.
            lastMovingTextView.alpha = getFadedAlpha(lastMovingTextViewPositionBeforeBounce)

            val firstMovingTextViewBounceTranslationX =
                if (addBounce) getTranslationForBounce(position, pageWidth) else 0f
            // With bounce, the first view lags 0.15 behind the position, so it settles before its
            // bounce runs in the last 0.15.
            val firstMovingTextViewPosition =
                if (addBounce) getMessagePositionBeforeBounce(position) else position
            val firstMovingTextViewTranslationXAfterAnimation = pageWidth * firstMovingTextViewPosition
            val firstMovingTextViewTranslationX = firstMovingTextViewTranslationXAfterAnimation + firstMovingTextViewBounceTranslationX
            firstTextView.translationX = firstMovingTextViewTranslationX
            firstTextView.alpha = getFadedAlpha(position)
        }

        // This runs after the text block and overwrites its page translation, so a page with the
        // button stays put while |position| < 1.
        view.findViewById<Button>(R.id.buttonOnboardingFinalStep)?.let {
            if (abs(position) < 1) {
                view.translationX = -pageWidth * position
            }
            it.alpha = getFadedAlpha(position)
        }
    }

    /**
     * For example, 0.3 gives (0.5 - 1)^2 = 0.25.
     */
    private fun getFadedAlpha(position: Float): Float {
        // clamp the alpha to 0 when the view is 0.6 away from the center
        return if (abs(position) < FADED_ALPHA_POSITION) {
            // for values from 0 to 0.6 sends them onto a convex function with maximum at x = 0
            (abs(position) / FADED_ALPHA_POSITION - 1).toDouble().pow(2).toFloat()
        } else {
            0f
        }
    }

    /**
     * Maps |position| 0.3..1 onto 0..1 and keeps the sign; for example, 0.65 gives 0.35 / 0.7 =
     * 0.5.
     */
    private fun getPositionForLastMovingTextView(position: Float): Float {
        // the last moving view only starts moving once the position is beyond 0.3
        return if (abs(position) > END_OF_MESSAGE_ANIMATION) {
            val messagePosition = if (position < 0) position + END_OF_MESSAGE_ANIMATION else position - END_OF_MESSAGE_ANIMATION
            messagePosition / SPACE_BETWEEN_MESSAGE_ANIMATIONS
        } else {
            0f
        }
    }

    private fun getTranslationForLastMovingTextView(position: Float, positionLastMovingTextView: Float, pageWidth: Int): Float {
        val slideInAnimation = -position * pageWidth
        val slideOutAnimation = pageWidth * LAST_MOVING_TEXT_VIEW_ANIMATION_MULTIPLIER * positionLastMovingTextView
        return slideInAnimation + slideOutAnimation
    }

    private fun getTranslationForBounce(position: Float, pageWidth: Int): Float {
        return if (abs(position) < BOUNCE_POSITION_OFFSET) {
            pageWidth * BOUNCE_AMOUNT * getBounceDirection(position)
        } else {
            0f
        }
    }

    /**
     * The result is -10 * |position| * sign up to 0.1 (so 0.05 gives -0.5), then |position| / 0.05
     * - 3, which rises from -1 at 0.1 to 0 at 0.15. Inside the window where
     * getTranslationForBounce uses it, it points opposite the position and peaks at 0.1, and
     * position 0 gives 0.
     */
    private fun getBounceDirection(position: Float): Float {
        // close to the center the bounce points against the position, further out it points along it

        var result = 0f
        for (i in 2 downTo 0) { // from largest step to smallest to only check one condition per invocation
            if (i == 2) {
                if (abs(position) > BOUNCE_STEP * i) {
                    result = ((abs(position) / BOUNCE_STEP) - i - 1) * sign(position)
                    break
                }
            } else if (abs(position) > 0) {
                result = (abs(position) * -0.5f / BOUNCE_STEP) * sign(position)
                break
            }
        }

        return result
    }

    /**
     * For example, 0.5 gives 0.35 and 0.1 gives 0.
     */
    private fun getMessagePositionBeforeBounce(position: Float): Float {
        val messagePosition = abs(position) - BOUNCE_POSITION_OFFSET

        return if (messagePosition < 0) {
            0f
        } else {
            messagePosition * sign(position)
        }
    }

    /**
     * The net offset is 0.15, so the title bounces while |position| is in 0.15..0.3, when the page
     * is held still; for example, 0.2 gives 0.05.
     */
    private fun getTitlePositionForBounce(position: Float): Float {
        // trails the position by END_OF_MESSAGE_ANIMATION minus the bounce offset, clamped to the center
        val titlePosition = abs(position) - END_OF_MESSAGE_ANIMATION + BOUNCE_POSITION_OFFSET

        return if (titlePosition < 0) {
            0f
        } else {
            titlePosition * sign(position)
        }
    }
}
