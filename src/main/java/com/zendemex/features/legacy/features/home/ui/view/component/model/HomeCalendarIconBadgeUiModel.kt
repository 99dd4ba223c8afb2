/*
 * Describes the badge on a home calendar icon: either hidden, or shown as text or as a drawable,
 * with each shown variant carrying its own foreground and background colors.
 */
package com.zendemex.features.legacy.features.home.ui.view.component.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

sealed class HomeCalendarIconBadgeUiModel {
    sealed class Show : HomeCalendarIconBadgeUiModel() {
        data class Text(
            val text: String,
            val color: Color,
            val backgroundColor: Color,
        ) : Show()

        data class Icon(
            @DrawableRes val drawableResourceId: Int,
            val color: Color,
            val backgroundColor: Color,
            val contentDescription: String?,
        ) : Show()
    }
    /**
     * A single shared instance, so every hidden badge compares equal without fields.
     */
    object Hide : HomeCalendarIconBadgeUiModel()
}
