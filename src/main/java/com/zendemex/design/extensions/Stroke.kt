/*
 * Holds stroke width and color, with dash width and gap defaulting to zero.
 */
package com.zendemex.design.extensions

import androidx.annotation.ColorInt

class Stroke(
    val width: Int,
    @ColorInt val color: Int,
    val dashWidth: Int = 0,
    val dashGap: Int = 0
)
