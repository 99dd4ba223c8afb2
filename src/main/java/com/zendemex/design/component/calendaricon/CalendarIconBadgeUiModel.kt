/*
 * Models the calendar icon's badge: a Show variant holding either a drawable icon or text, each
 * with its own colours, or Hide when there is no badge.
 */
package com.zendemex.design.component.calendaricon

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

public sealed class CalendarIconBadgeUiModel {

    /**
     * Each subtype overrides backgroundColor and passes it up, so a caller can read it from any
     * Show without checking which subtype it has.
     */
    public sealed class Show(
        public open val backgroundColor: Color,
    ) : CalendarIconBadgeUiModel() {
        public data class Icon(
            @DrawableRes val drawableResId: Int,
            val color: Color,
            override val backgroundColor: Color,
            val contentDescription: String?,
        ) : Show(backgroundColor)

        public data class Text(
            val text: String,
            val color: Color,
            override val backgroundColor: Color,
        ) : Show(backgroundColor)
    }

    public object Hide : CalendarIconBadgeUiModel()
}
