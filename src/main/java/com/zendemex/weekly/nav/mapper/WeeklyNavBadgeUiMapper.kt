/*
 * Picks a week tab's badge from its BadgeType. Warning, Discount and Reminder each map to a fixed
 * variant and icon, while None maps to null.
 */
package com.zendemex.weekly.nav.mapper

import com.zendemex.design.component.badge.BadgeVariant
import com.zendemex.weekly.nav.R
import com.zendemex.weekly.nav.api.BadgeType
import com.zendemex.weekly.nav.api.WeeklyNavUiModel

internal class WeeklyNavBadgeUiMapper {
    fun map(badgeType: BadgeType): WeeklyNavUiModel.WeekBadge? {
        return when (badgeType) {
            is BadgeType.Warning -> mapWarning()
            is BadgeType.Discount -> mapDiscount(badgeType)
            is BadgeType.Reminder -> mapReminder(badgeType)
            BadgeType.None -> null
        }
    }

    /**
     * The warning badge takes no input, so its animation and opacity are not set here.
     */
    private fun mapWarning() = WeeklyNavUiModel.WeekBadge(
        badgeVariant = BadgeVariant.Warning,
        icon = R.drawable.ic_exclamation_mark_no_outline_24
    )

    private fun mapDiscount(badgeType: BadgeType.Discount) = WeeklyNavUiModel.WeekBadge(
        badgeVariant = BadgeVariant.Success,
        icon = R.drawable.ic_percentage_outline_24,
        selectedOpacity = if (badgeType.highlighted) 1f else 0.5f
    )

    private fun mapReminder(badgeType: BadgeType.Reminder) = WeeklyNavUiModel.WeekBadge(
        badgeVariant = BadgeVariant.Error,
        icon = R.drawable.ic_clock_alarm_24,
        animationType = if (badgeType.shouldPlayAnimation) WeeklyNavUiModel.WeekBadge.AnimationType.Shake else WeeklyNavUiModel.WeekBadge.AnimationType.None,
        selectedOpacity = if (badgeType.shouldPlayAnimation) 1f else 0.5f
    )
}
