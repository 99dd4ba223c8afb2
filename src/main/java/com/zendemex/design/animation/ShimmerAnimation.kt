/*
 * Paints a moving shimmer behind any modifier's content: an infinite transition animates a float
 * from initialValue to targetValue, and that float becomes the end X of a horizontal gradient
 * drawn as the background.
 */
package com.zendemex.design.animation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush

fun Modifier.applyShimmerBrush(
    shimmerBrushProperties: ShimmerBrushProperties,
) =
    composed {
        val transition = rememberInfiniteTransition()

        // Linear easing with Restart moves the gradient edge at a constant speed, then jumps it
        // back to initialValue at the start of each cycle.
        val translateAnimation by transition.animateFloat(
            initialValue = shimmerBrushProperties.initialValue,
            targetValue = shimmerBrushProperties.targetValue,
            animationSpec =
            infiniteRepeatable(
                animation =
                tween(
                    durationMillis = shimmerBrushProperties.durationMillis,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
        )

        // The gradient always begins at x 0, so only its end moves; animating from 0 to 1000
        // spreads the colors over 0 to 1000 px.
        val brush =
            Brush.horizontalGradient(
                colors = shimmerBrushProperties.colors,
                startX = 0.0f,
                endX = translateAnimation,
            )
        background(brush = brush)
    }
