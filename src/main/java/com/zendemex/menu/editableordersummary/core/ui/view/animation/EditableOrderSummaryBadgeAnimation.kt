/*
 * Drives a one-shot badge size pulse each time key changes, including the first composition. The
 * size grows from 16dp to 40dp, then shrinks back to 16dp. The remembered phase flips to End from
 * the effect, then back to Start from the animation's finish callback.
 */
package com.zendemex.menu.editableordersummary.core.ui.view.animation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun editableOrderSummaryBadgeAnimation(key: Int): State<Dp> {
    val boxState = remember { mutableStateOf<BadgeState>(BadgeState.Start) }
    return BubbleAnimation(boxState.value) { boxState.value = BadgeState.Start }.also {
        LaunchedEffect(key) {
            boxState.value = BadgeState.End
        }
    }
}

@Composable
private fun BubbleAnimation(
    boxState: BadgeState,
    onFinished: () -> Unit
): State<Dp> {
    val size = when (boxState) {
        BadgeState.Start -> 16.dp
        BadgeState.End -> 40.dp
    }

    // The delay depends on the target phase. End starts its 300ms tween at once, while Start waits
    // 600ms first, so one pulse lasts about 1200ms.
    val animationSpec = tween<Dp>(
        durationMillis = 300,
        delayMillis = boxState.delay
    )
    return animateDpAsState(
        targetValue = size,
        animationSpec = animationSpec,
        finishedListener = {
            onFinished()
        }
    )
}
