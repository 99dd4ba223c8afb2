/*
 * Replaces the alpha channel of an ARGB color int, taking either a 0..1 fraction or a 0..255
 * value.
 */
package com.zendemex.design.extensions

import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * The fraction is scaled and rounded, so 0.5f gives 128.
 */
fun Int.withAlpha(alpha: Float) = withAlpha((255 * alpha).roundToInt())

fun Int.withAlpha(alpha: Int) = ColorUtils.setAlphaComponent(this, alpha)
