/*
 * Shows or hides the given content with AnimatedVisibility and fixed transitions, driven by
 * isVisible. Content expands down from the top over 250 ms while fading in from 30% alpha. It
 * collapses toward the top over 200 ms while fading out fully.
 */
package com.zendemex.features.hellofriends.ui.view.composables.expandablecard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
internal fun <T> T.AnimationBox(
    isVisible: Boolean,
    content: @Composable (T) -> Unit
) {
    // Kept in remember so recompositions reuse one transition instead of building a new one.
    val enter = remember {
        expandVertically(
            animationSpec = tween(durationMillis = 250),
            expandFrom = Alignment.Top
        ).plus(
            fadeIn(
                animationSpec = tween(durationMillis = 250),
                initialAlpha = 0.3f
            )
        )
    }
    val exit = remember {
        shrinkVertically(
            animationSpec = tween(durationMillis = 200),
            shrinkTowards = Alignment.Top
        ).plus(
            fadeOut(
                animationSpec = tween(durationMillis = 200),
                targetAlpha = 0f
            )
        )
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = enter,
        exit = exit,
    ) {
        // The receiver is handed to content unchanged, so the lambda sees the value the extension
        // was called on.
        content(this@AnimationBox)
    }
}
