/*
 * Describes a card by resource ids and sizes: shape, background color resource, optional border,
 * and an elevation that defaults to the large token.
 */
package com.zendemex.design.component.card

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestElevation

data class ZestCardUiModel(
    val shapeConfiguration: ShapeConfiguration = ShapeConfiguration.default,
    @ColorRes val backgroundColor : Int,
    val borderStrokeConfiguration: StrokeConfiguration? = null,
    val elevation: Dp = ZestElevation.large
) {
    companion object{
        /**
         * Only the background is given, so every other field takes its default.
         */
        private val EMPTY = ZestCardUiModel(
            backgroundColor = R.color.neutral_100,
        )
    }
}
