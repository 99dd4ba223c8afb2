/*
 * Sorts delivery tabs by weekId in ascending order via compareValues; tabs sharing a weekId
 * compare as equal.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.weekly.nav.api.WeeklyNavUiModel

class DeliveryTabWeekIdComparator : Comparator<WeeklyNavUiModel.DeliveryTab> {
    override fun compare(o1: WeeklyNavUiModel.DeliveryTab, o2: WeeklyNavUiModel.DeliveryTab): Int {
        return compareValues(o1.weekId, o2.weekId)
    }
}
