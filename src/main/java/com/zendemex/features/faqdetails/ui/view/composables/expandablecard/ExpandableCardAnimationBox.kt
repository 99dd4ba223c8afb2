/*
 * Shows or hides content with AnimatedVisibility, expanding from the top while fading in and
 * shrinking toward the top while fading out. The caller's receiver T is handed back to content, so
 * the block keeps the caller's scope.
 */
package com.zendemex.features.faqdetails.ui.view.composables.expandablecard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
fun <T> T.AnimationBox(
    isVisible: Boolean,
    content: @Composable T.() -> Unit
) {
    // Entry takes 250 ms and starts at 0.3 alpha, so the content is partly visible at once.
    val enterAnimation = remember {
        expandVertically(
            animationSpec = tween(DURATION),
            expandFrom = Alignment.Top
        ) + fadeIn(animationSpec = tween(DURATION), initialAlpha = INITIAL_ALPHA)
    }

    // Exit takes 200 ms, 50 ms less than entry.
    val exitAnimation = remember {
        shrinkVertically(
            animationSpec = tween(200),
            shrinkTowards = Alignment.Top
        ) + fadeOut(animationSpec = tween(200))
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = enterAnimation,
        exit = exitAnimation,
    ) {
        content(this@AnimationBox)
    }
}

private const val DURATION = 250
private const val INITIAL_ALPHA = 0.3f
