/*
 * Describes the sticky pill's UI state as either Visible, with drawable icons, colours, corner
 * radius and a message, or Hidden.
 */
package com.zendemex.food.stickypill.api.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

sealed class MenuStickyPillUiModel {

    @Stable
    data class Visible(
        @DrawableRes val icon: Int,
        @DrawableRes val iconEnd: Int?,
        val backgroundColor: Color,
        val iconTintColor: Color,
        val message: MenuStickyPillMessage,
        val cornerRadius: Dp,
        val textColor: Color
    ) : MenuStickyPillUiModel()

    /**
     * Hidden has no fields, so one object instance stands for every hidden state.
     */
    @Stable
    data object Hidden : MenuStickyPillUiModel()
}
