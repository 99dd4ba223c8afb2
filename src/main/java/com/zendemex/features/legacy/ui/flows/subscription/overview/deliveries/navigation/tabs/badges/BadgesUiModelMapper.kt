/*
 * Maps each BadgeType case to a tab badge model by picking a drawable or animation resource.
 * Discount and EarlyOrDelayed pass the inverse of their active flag as the second argument,
 * Warning passes false, and a static Reminder passes true. Reminders with playAnimation set become
 * an animated badge keyed by deliveryDateId.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.tabs.badges

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.BadgeType
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel.Week.Badge

class BadgesUiModelMapper {

    fun apply(item: BadgeType): Badge = when (item) {
        is BadgeType.Discount -> DeliveryTabUiModel.Week.Badge.WithIcon(R.drawable.ic_discount_badge_active, !item.active)
        is BadgeType.EarlyOrDelayed -> Badge.WithIcon(R.drawable.ic_weekly_nav_badge_delayed, !item.active)
        is BadgeType.Reminder -> getReminderBadge(item)
        is BadgeType.Warning -> Badge.WithIcon(R.drawable.ic_holiday_warning, false)
        BadgeType.None -> Badge.None
    }

    private fun getReminderBadge(reminder: BadgeType.Reminder): Badge {
        return if (reminder.playAnimation) {
            // The arguments are the date id, the alarm animation, the count 2 and playAnimation,
            // which is true on this branch.
            Badge.WithAnimatedIcon(
                reminder.deliveryDateId,
                R.raw.anim_alarm_clock,
                2,
                reminder.playAnimation
            )
        } else {
            Badge.WithIcon(R.drawable.ic_clock_alarm, true)
        }
    }
}
