/*
 * Animates a change of numeric badge text. The new string slides in while the old one slides out:
 * upward when the number rises, downward otherwise. Both strings must pass isNumber, or building
 * the transition throws. The entering text waits 300ms before sliding and fading in, so the exit,
 * which slides for 300ms and fades from 100ms to 300ms, finishes first.
 */
package com.zendemex.menu.editableordersummary.core.ui.view.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.zendemex.design.extensions.isNumber

@Composable
fun EditableOrderSummaryBadgeTextAnimation(
    text: String,
    content: @Composable (String) -> Unit
) {
    AnimatedContent(
        targetState = text,
        transitionSpec = {
            validateAnimation(this)
            val numericTransition = if (targetState.toInt() > initialState.toInt()) {
                addTransition()
            } else {
                removeTransition()
            }
            numericTransition using SizeTransform(false)
        }
    ) { targetCount ->
        content.invoke(targetCount)
    }
}

private fun validateAnimation(scope: AnimatedContentTransitionScope<String>) {
    require(scope.initialState.isNumber() && scope.targetState.isNumber()) {
        "This animation only works with integers"
    }
}

/**
 * Offset lambdas receive the content's full height. Here the new text enters from one full height
 * below, and the old text leaves one full height above.
 */
private fun addTransition(): ContentTransform {
    return positionIn { it } with positionOut { -it }
}

private fun removeTransition(): ContentTransform {
    return positionIn { -it } with positionOut { it }
}

private fun positionIn(initialPosition: (fullHeight: Int) -> Int): EnterTransition {
    return slideInVertically(
        initialOffsetY = initialPosition,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 300
        )
    ) + fadeIn(
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 300
        )
    )
}

private fun positionOut(targetPosition: (fullHeight: Int) -> Int): ExitTransition {
    return slideOutVertically(
        targetOffsetY = targetPosition,
        animationSpec = tween(
            durationMillis = 300
        )
    ) + fadeOut(
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 100
        )
    )
}
