/*
 * Turns a domain badge type into the badge shown on a delivery tab, picking an icon per type;
 * types without a branch map to no badge.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.tabs.badges

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.domain.delivery.badge.BadgeType

class BadgesUiModelMapper {

    /**
     * Removable is the inverse of the badge's active flag, so only inactive discount or timing
     * badges are removable; a warning never is.
     */
    fun apply(item: BadgeType): DeliveryTabUiModel.Badge = when (item) {
        is BadgeType.Discount -> DeliveryTabUiModel.Badge.WithIcon(
            icon = R.drawable.ic_discount,
            removable = !item.active
        )
        is BadgeType.EarlyOrDelayed -> DeliveryTabUiModel.Badge.WithIcon(
            icon = R.drawable.ic_ontheway_white,
            removable = !item.active
        )
        BadgeType.Warning -> DeliveryTabUiModel.Badge.WithIcon(
            icon = R.drawable.ic_warning,
            removable = false
        )
        else -> DeliveryTabUiModel.Badge.None
    }
}
