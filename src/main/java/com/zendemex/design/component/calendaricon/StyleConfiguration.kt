/*
 * Bundles colour and drawable resource IDs, an optional border stroke and a diagonal-line flag for
 * one visual state of the calendar icon, and defines four ready-made presets. Only foregroundColor
 * is required; the other fields default to null or false, and each preset sets just the ones it
 * needs.
 */
package com.zendemex.design.component.calendaricon

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestOutline

public data class StyleConfiguration(
    @ColorRes val foregroundColor: Int,
    @ColorRes val backgroundColor: Int? = null,
    @DrawableRes val drawableBackground: Int? = null,
    val borderStrokeConfiguration: StrokeConfiguration? = null,
    val drawDiagonalLine: Boolean = false,
) {
    public companion object {
        /**
         * Uses the primary palette for both colours, with no drawable background or border.
         */
        public val active: StyleConfiguration = StyleConfiguration(
            foregroundColor = R.color.primary_600,
            backgroundColor = R.color.primary_100,
        )

        public val changed: StyleConfiguration = StyleConfiguration(
            foregroundColor = R.color.warning_700,
            backgroundColor = R.color.warning_100,
        )

        /**
         * This is the only preset that sets a drawable background, alongside the error palette
         * colours.
         */
        public val disabled: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = R.color.error_600,
                backgroundColor = R.color.error_100,
                drawableBackground = R.drawable.bg_calendar_icon_disabled,
            )

        /**
         * This is the only preset without a background colour; it uses a dashed border of
         * ZestOutline.small width instead.
         */
        public val past: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = R.color.neutral_600,
                borderStrokeConfiguration = StrokeConfiguration(
                    type = StrokeType.DASH,
                    width = ZestOutline.small,
                ),
            )
    }
}
