/*
 * Adds a Compose modifier that reports its start, waits, then wobbles the element: a rotation
 * swing followed by a horizontal jiggle. Two Animatable values feed a graphicsLayer and are
 * stepped through keyframes by the vararg animateTo helper below.
 */
package com.zendemex.weekly.nav.view

import android.view.animation.AnticipateInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counted from effect start, after onAnimationStart has already fired.
 */
private val StartDelay = 2.seconds

/**
 * AnticipateInterpolator dips backward before moving forward, so the first swing winds up before
 * tilting to 15 degrees.
 */
@Suppress("MagicNumber")
private val StartEasing = Easing { fraction -> AnticipateInterpolator().getInterpolation(fraction) }

@Suppress("MagicNumber")
private val EndEasing = LinearOutSlowInEasing

/**
 * Shakes the element after [StartDelay]: first by rotation, then by a horizontal offset.
 */
internal fun Modifier.shakeAnimation(onAnimationStart: () -> Unit): Modifier =
    composed {
        val rotationAnimation = remember { Animatable(0f) }
        val offsetAnimation = remember { Animatable(0f) }
        // The constant key runs the effect once per entry into composition; leaving composition
        // cancels it mid-sequence.
        @Suppress("MagicNumber")
        LaunchedEffect(key1 = "animation_shake") {
            onAnimationStart.invoke()
            rotationAnimation.stop()
            delay(StartDelay)
            // Each keyframe takes 100 ms, so rotation and offset last 500 ms apiece.
            val duration = 100
            coroutineScope {
                launch {
                    rotationAnimation.animateTo(
                        15f to tween(duration, easing = StartEasing),
                        -15f to tween(duration),
                        15f to tween(duration),
                        -15f to tween(duration),
                        0f to tween(duration, easing = EndEasing),
                    )
                    // Runs only after rotation returns to 0, as both share one coroutine; offsets
                    // are pixels.
                    offsetAnimation.animateTo(
                        5f to tween(duration),
                        -5f to tween(duration),
                        5f to tween(duration),
                        -5f to tween(duration),
                        0f to tween(duration, easing = EndEasing),
                    )
                }
            }
        }
        // Reading the values inside the layer block lets each frame update the draw layer without
        // recomposing.
        graphicsLayer {
            rotationZ = rotationAnimation.value
            translationX = offsetAnimation.value
        }
    }

/**
 * Animates through the pairs in order, each call suspending until its target is reached; the inner
 * call resolves to Animatable's member animateTo, not back to this function.
 */
internal suspend fun <T, V : AnimationVector> Animatable<T, V>.animateTo(vararg value: Pair<T, AnimationSpec<T>>) {
    value.forEach { (targetValue, animationSpec) ->
        animateTo(targetValue, animationSpec)
    }
}
