/*
 * Pairs a border width with a color resource id, not a color value.
 */
package com.zendemex.design.component.card

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp

data class StrokeConfiguration(
    val width : Dp,
    @ColorRes val color : Int,
)
