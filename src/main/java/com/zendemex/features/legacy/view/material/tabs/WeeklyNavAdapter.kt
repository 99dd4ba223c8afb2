/*
 * Lets a weekly tab strip look up, by tab position, the delivery tab UI model and the integer view
 * ids used to build that tab.
 */
package com.zendemex.features.legacy.view.material.tabs

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel

interface WeeklyNavAdapter {
    /**
     * Groups the integer ids for one tab's layout, date texts, static and animated badges, and
     * image.
     */
    data class TabIdsInfo(
        val layoutId: Int,
        val dateId: Int,
        val dayNameId: Int,
        val monthDayId: Int,
        val monthId: Int,
        val badgeId: Int,
        val animatedBadgeId: Int,
        val imageId: Int
    )

    fun getTabUiModel(position: Int): DeliveryTabUiModel

    fun getTabIdsInfo(position: Int): TabIdsInfo
}
