/*
 * Gradient colors, the animated end-X range and the length of one cycle in milliseconds.
 */
package com.zendemex.design.animation

import androidx.compose.ui.graphics.Color

data class ShimmerBrushProperties(
    val colors: List<Color>,
    val initialValue: Float,
    val targetValue: Float,
    val durationMillis: Int,
)
