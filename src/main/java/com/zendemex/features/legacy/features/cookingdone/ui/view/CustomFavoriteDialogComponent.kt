/*
 * Shows a square, slightly see-through card in the center of the screen, with a heart image and
 * the model's saved-to-favorites text, then fades it out. A remembered MutableTransitionState
 * drives AnimatedVisibility. A LaunchedEffect waits two seconds through startTimer and then sets
 * the target state to false, which starts a one-second fade-out.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.cookingdone.ui.model.CookingDoneUiModel
import kotlinx.coroutines.delay

@Composable
fun CustomFavoriteDialog(
    model: CookingDoneUiModel
) {
    val margin = ZestSpacing.medium_1
    // Starting at true shows the card at once. The fadeIn runs only if the state ever goes from
    // false to true. Without remember, each recomposition would reset the state to visible.
    val visibleState = remember { MutableTransitionState(true) }
    // Hide the dialog again after two seconds
    LaunchedEffect(Unit) {
        try {
            startTimer(2000) {
                visibleState.targetState = false
            }
        } catch (e: Exception) {
            println("timer cancelled")
        }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(animationSpec = tween(1000)),
        exit = fadeOut(animationSpec = tween(1000))
    ) {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A fixed 160dp square at 0.9 alpha, so the screen behind shows through a little.
            ZestCard(
                modifier = Modifier
                    .size(160.dp)
                    .alpha(0.9f),
                backgroundColor = Functional.primary600,
                elevation = ZestElevation.small
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_heart_hand_64),
                        contentDescription = ""
                    )
                    Text(
                        modifier = Modifier.padding(top = margin),
                        text = model.savedToFavoritesCTAText,
                        color = Functional.neutral100,
                    )
                }
            }
        }
    }
}

/**
 * Suspends for time milliseconds, then calls onTimerEnd on the same coroutine. If the coroutine is
 * cancelled during the delay, the callback never runs.
 */
suspend fun startTimer(
    time: Long,
    onTimerEnd: () -> Unit
) {
    delay(time)
    onTimerEnd()
}
