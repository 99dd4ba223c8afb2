/*
 * Drives a badge pulse between 16.dp and 40.dp. Each key change sets the phase to End, and the
 * animated size grows toward it. The finish callback then sets the phase back to Start so the
 * badge shrinks. The phase object gives both the target size and the tween delay.
 */
package com.zendemex.food.editableordersummary.ui.view.animation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Grows the badge whenever key changes, then shrinks it back once the animation has finished.
@Composable
fun editableOrderSummaryBadgeAnimation(
    key: Int
): State<Dp> {
    var state by remember { mutableStateOf<BadgeState>(BadgeState.Start) }
    // This also runs after the shrink ends, where setting Start again changes nothing.
    val finishedListener: () -> Unit = { state = BadgeState.Start }
    val size = BubbleAnimation(state, finishedListener)
    // This runs on first composition too, so the badge pulses when first shown as well as on each
    // key change.
    LaunchedEffect(key) {
        state = BadgeState.End
    }
    return size
}

@Composable
private fun BubbleAnimation(
    state: BadgeState,
    finishedListener: () -> Unit
): State<Dp> {
    val size = when (state) {
        BadgeState.Start -> 16.dp
        BadgeState.End -> 40.dp
    }
    // The delay comes from the target phase: growing to End waits 0 ms, and shrinking to Start
    // waits 600 ms, each then taking 300 ms.
    val animationSpec = tween<Dp>(
        durationMillis = 300,
        delayMillis = state.delay
    )
    return animateDpAsState(
        targetValue = size,
        animationSpec = animationSpec,
        finishedListener = { finishedListener() }
    )
}
