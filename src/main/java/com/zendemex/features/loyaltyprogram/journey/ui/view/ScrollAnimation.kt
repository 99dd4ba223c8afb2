/*
 * Scrolls a lazy list once so that the current step comes into view, then animates a short scroll
 * back. The target offset is built from cumulative vertical deltas between steps and converted to
 * pixels during composition, because that conversion reads the local density. A jump scroll and
 * then an animated scroll run in sequence inside one effect. Afterwards a saveable flag is cleared
 * so the sequence does not replay after the state is restored.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel

@Composable
fun ScrollAnimation(
    halfScreenWidth: Dp,
    lazyListState: LazyListState,
    steps: List<BoxRoadStepUiModel>,
    animationEnabled: Boolean,
) {
    // The initializer runs only once, so later changes to animationEnabled do not restart or
    // cancel the animation.
    val animationPlayed = rememberSaveable { mutableStateOf(value = animationEnabled) }

    if (animationPlayed.value) {
        val initialScrollValue = getInitialOffsetToScroll(
            halfScreenWidth = halfScreenWidth,
            list = steps,
        )
        val initialScrollAsPixels = initialScrollValue.convertToPx()
        val secondaryScrollAsPixels = (-100).dp.convertToPx()
        // The Unit key runs this effect once while the branch stays composed, and the two scrolls
        // run in order within one coroutine.
        LaunchedEffect(Unit) {
            // Jumps without animation; inside scroll, scrollBy moves the list immediately by the
            // given pixels.
            lazyListState.scroll {
                scrollBy(pixels = initialScrollAsPixels)
            }
            // Waits one second, then scrolls back 100dp over 500ms.
            lazyListState.animateScrollBy(
                value = secondaryScrollAsPixels,
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 1000,
                    easing = FastOutSlowInEasing,
                )
            )
            animationPlayed.value = false
        }
    }
}

@Composable
private fun getInitialOffsetToScroll(
    halfScreenWidth: Dp,
    list: List<BoxRoadStepUiModel>,
): Dp {
    // Returns -1 when no step is current, or when the list is empty; no offset is applied then.
    val targetIndex = list
        .indexOfFirst {
            it is BoxRoadStepUiModel.CurrentTrophy ||
                it is BoxRoadStepUiModel.Current
        }
    val verticalDeltasBetweenItems = getVerticalDeltasBetweenItems()
    val size = list.size

    // Cumulative vertical position of each step, cycling through the deltas
    val positions = ArrayList<Float>(size)

    if (size > 0) {
        var acc = 0f
        positions.add(acc)

        for (i in 1 until size) {
            val previousIndex = (i - 1)
            // Deltas repeat every five gaps, so gap i uses delta (i-1) mod 5.
            val deltaIndex = previousIndex % verticalDeltasBetweenItems.size
            val delta = verticalDeltasBetweenItems[deltaIndex]
            acc += delta
            positions.add(acc)
        }
    }

    val targetPosition = positions.getOrNull(targetIndex) ?: return 0.dp
    // Worked example: with the target at index 3, the position is 0+70+74+74 = 218dp; with
    // halfScreenWidth 180dp, the result is 218 - 360 + 220 + 444 = 522dp.
    return targetPosition.dp - (halfScreenWidth + halfScreenWidth) + 220.dp + 444.dp
}

@Composable
private fun Dp.convertToPx(): Float = with(LocalDensity.current) { this@convertToPx.toPx() }

private fun getVerticalDeltasBetweenItems(): List<Float> = listOf(70f, 74f, 74f, 70f, 100f)
