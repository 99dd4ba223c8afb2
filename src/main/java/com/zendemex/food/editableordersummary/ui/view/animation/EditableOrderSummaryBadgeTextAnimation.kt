/*
 * Shows a number as a vertical roll when its text changes. The transition spec checks that both
 * values are numbers, compares them as integers, and picks an upward roll for an increase or a
 * downward roll otherwise. In each roll the old value slides and fades out during the first 300
 * ms. The new value only starts coming in after a 300 ms delay.
 */
package com.zendemex.food.editableordersummary.ui.view.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.runtime.Composable

import com.zendemex.design.extensions.isNumber

@Composable
fun EditableOrderSummaryBadgeTextAnimation(
    text: String,
    content: @Composable (String) -> Unit
) {
    // The spec is evaluated only when the text changes, so the check and comparison never run for
    // the first value shown.
    AnimatedContent(
        targetState = text,
        transitionSpec = {
            validateAnimation()

            if (targetState.toInt() > initialState.toInt()) {
                // On an increase, the new value starts one full height below and rises while the
                // old one leaves upward.
                addTransition()
            } else {
                // Equal or lower values roll downward, and clip = false lets the sliding text draw
                // outside the resized bounds.
                removeTransition()
            } using SizeTransform(clip = false)
        }
    ) { targetText ->
        content(targetText)
    }
}

/**
 * Through require, this throws IllegalArgumentException if either side is not a number, before
 * toInt is reached.
 */
private fun AnimatedContentTransitionScope<String>.validateAnimation() {
    require(initialState.isNumber() && targetState.isNumber()) { "This animation only works with integers" }
}

private fun addTransition(): ContentTransform =
    positionIn { it } with positionOut { -it }

private fun removeTransition(): ContentTransform =
    positionIn { -it } with positionOut { it }

/**
 * The 300 ms delay makes the incoming value appear only after the outgoing slide has ended.
 */
private fun positionIn(
    initialOffsetY: (Int) -> Int,
): EnterTransition = slideInVertically(
    animationSpec = tween(
        durationMillis = 300,
        delayMillis = 300
    ),
    initialOffsetY = initialOffsetY
) + fadeIn(
    animationSpec = tween(
        durationMillis = 200,
        delayMillis = 300
    )
)

/**
 * The fade starts at 100 ms and ends at 300 ms, together with the slide.
 */
private fun positionOut(
    targetOffsetY: (Int) -> Int
): ExitTransition = slideOutVertically(
    animationSpec = tween(
        durationMillis = 300
    ),
    targetOffsetY = targetOffsetY
) + fadeOut(
    animationSpec = tween(
        durationMillis = 200,
        delayMillis = 100,
    )
)
