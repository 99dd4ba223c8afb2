/*
 * Describes what the weekly navigation bar shows: the selected week id, a locale and an ordered
 * list of tabs. A tab is either a dated week tab or a past-deliveries tab. A week tab pairs a
 * selected and an unselected StyleConfiguration with an optional badge. The past-deliveries tab is
 * drawn from a drawable. The companion supplies an empty default and a selected/unselected style
 * pair for each tab state.
 */
package com.zendemex.weekly.nav.api

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zendemex.design.component.badge.BadgeVariant
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.foundation.ZestColor
import java.util.Locale

data class WeeklyNavUiModel(
    val selectedWeekId: String,
    val locale: Locale,
    val deliveries: List<DeliveryTab>
) {

    /**
     * weekId is declared on the sealed parent, so callers can read it from any tab without
     * checking which kind it is.
     */
    sealed class DeliveryTab(open val weekId: String) {
        data class WeekTab(
            val date: Long,
            val selectedStyle: StyleConfiguration,
            val unSelectedStyle: StyleConfiguration,
            val badge: WeekBadge?,
            override val weekId: String
        ) : DeliveryTab(weekId)

        /**
         * Defaults to the "-1" week id and to primary foreground and background colors, so only
         * the drawable must be given.
         */
        data class PastDeliveriesTab(
            @DrawableRes val drawableResId: Int,
            val foregroundColor: Color = ZestColor.Functional.primary600,
            val backgroundColor: Color = ZestColor.Functional.primary100,
            override val weekId: String = "-1"
        ) : DeliveryTab(weekId)
    }

    /**
     * selectedOpacity defaults to 1f and animationType to None, so only the variant and icon are
     * required.
     */
    data class WeekBadge(
        val badgeVariant: BadgeVariant,
        @DrawableRes val icon: Int,
        val selectedOpacity: Float = 1f,
        val animationType: AnimationType = AnimationType.None
    ) {

        enum class AnimationType {
            Shake,
            None
        }
    }

    companion object {
        /**
         * Locale.getDefault() is read once, when the companion is first initialized, so later
         * changes to the default locale do not reach EMPTY.
         */
        val EMPTY = WeeklyNavUiModel(
            selectedWeekId = "",
            deliveries = emptyList(),
            locale = Locale.getDefault()
        )
        /**
         * The active and shift unselected styles set only a foreground color, while their selected
         * pairs also set a background.
         */
        val ActiveSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.primary_600,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.primary_100
            )
        val ActiveUnSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.primary_600
            )
        /**
         * Both skipped styles set drawDiagonalLine, and the unselected one uses a neutral
         * background instead of the error background.
         */
        val SkippedSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.error_600,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.error_100,
                drawDiagonalLine = true
            )
        val SkippedUnSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.error_600,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.neutral_100,
                drawDiagonalLine = true
            )
        val ShiftSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.warning_600,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.warning_100
            )
        val ShiftUnSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.warning_600
            )
        /**
         * The past and past-skipped styles share colors, with a neutral_300 background when
         * selected and neutral_100 when not, and differ only by the diagonal line.
         */
        val PastSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.neutral_700,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.neutral_300
            )
        val PastUnSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.neutral_700,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.neutral_100
            )
        val PastSkippedSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.neutral_700,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.neutral_300,
                drawDiagonalLine = true
            )
        val PastSkippedUnSelected: StyleConfiguration =
            StyleConfiguration(
                foregroundColor = com.zendemex.weekly.nav.api.R.color.neutral_700,
                backgroundColor = com.zendemex.weekly.nav.api.R.color.neutral_100,
                drawDiagonalLine = true
            )
    }
}
