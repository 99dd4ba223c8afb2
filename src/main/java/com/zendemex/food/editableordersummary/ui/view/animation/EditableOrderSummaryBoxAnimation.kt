/*
 * Animates a vertical offset for the order summary box. Each run of the launched effect sets the
 * state to End, which animates a Dp value from 0 to -8 over 300 ms. The finish callback then sets
 * Start, which animates the value back to 0.
 */
package com.zendemex.food.editableordersummary.ui.view.animation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun editableOrderSummaryBoxAnimation(trigger : Int) : State<Dp> {
    var boxState by remember { mutableStateOf<BoxState>(BoxState.Start) }
    val boxAnimationState = boxState

    // The finish callback resets the state to Start, so every End animation is followed by a
    // return to 0 dp. The callback fires again after that return, but setting Start again changes
    // nothing.
    val boxSize = BoxIconAnimation(boxAnimationState) { boxState = BoxState.Start }

    // Runs on the first composition and again each time trigger changes. Recomposing with the same
    // trigger value does not restart the animation.
    LaunchedEffect(trigger) {
        boxState = BoxState.End
    }

    return boxSize
}


@Composable
private fun BoxIconAnimation(
    state: BoxState,
    animationFinished: () -> Unit
): State<Dp> {
    val targetPadding = when (state) {
        BoxState.Start -> 0.dp
        BoxState.End -> (-8).dp
    }

    // The delay is read from the current state, so the outward and return movements can wait
    // different times before starting.
    return animateDpAsState(
        targetValue = targetPadding,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = state.delay
        ),
        finishedListener = {
            animationFinished()
        }
    )
}
