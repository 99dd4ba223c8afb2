/*
 * Describes how each tab in a delivery tab strip is drawn: a tab is either a dated week or the
 * single past-deliveries tab. Both tab kinds hold a Style that implements the shared sealed
 * interface, so a caller can read the background drawable and selection colour without checking
 * the tab kind. Week tabs also carry a split-up date and a badge that is either absent, a static
 * icon or an animation.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import com.zendemex.features.legacy.R

sealed class DeliveryTabUiModel {

    data class Week(
        val style: Style,
        val formattedDate: FormattedDate,
        val badge: Badge,
    ) : DeliveryTabUiModel() {
        data class Style(
            @DrawableRes override val backgroundDrawableRes: Int,
            @ColorRes override val selectionColor: Int,
            val textColor: Int,
        ) : DeliveryTabUiModel.Style

        data class FormattedDate(
            val dayName: String,
            val dayOfMonth: String,
            val monthName: String,
        )

        sealed class Badge {
            data class WithIcon(
                @DrawableRes val drawableRes: Int,
                val hasOpacity: Boolean,
            ) : Badge()

            object None : Badge()

            data class WithAnimatedIcon(
                val deliveryDateId: String,
                @RawRes val animationResId: Int,
                val numberOfPlayRepetitions: Int,
                val shouldPlayAnimation: Boolean,
            ) : Badge()
        }
    }

    data object PastDeliveries : DeliveryTabUiModel() {
        @DrawableRes
        val drawableRes: Int = R.drawable.ic_past_deliveries
        /**
         * This style is fixed, so every use of PastDeliveries gets the same background and
         * selection colour, and it has no text colour, unlike week tabs.
         */
        val style: Style =
            Style(
                backgroundDrawableRes = R.drawable.bg_weekly_nav_notification_selector,
                selectionColor = R.color.primary_600,
            )

        data class Style(
            @DrawableRes override val backgroundDrawableRes: Int,
            @ColorRes override val selectionColor: Int,
        ) : DeliveryTabUiModel.Style
    }

    sealed interface Style {
        @get:DrawableRes
        val backgroundDrawableRes: Int

        @get:ColorRes
        val selectionColor: Int
    }
}
