/*
 * Bundles everything one delivery tab displays: drawable and colour styling, a date pre-split into
 * three strings, and a badge.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class DeliveryTabUiModel(
    val style: Style,
    val formattedDate: FormattedDate,
    val badge: Badge
) {
    data class Style(
        @DrawableRes val backgroundDrawableRes: Int,
        @ColorInt val selectionColor: Int,
        @ColorInt val textColor: Int
    )

    data class FormattedDate(
        val dayName: String,
        val dayOfMonth: String,
        val monthName: String
    )

    /**
     * Either no badge, or an icon drawable plus a hasOpacity flag.
     */
    sealed class Badge {
        object None : Badge()

        data class WithIcon(
            @DrawableRes val drawableRes: Int,
            val hasOpacity: Boolean
        ) : Badge()
    }
}
