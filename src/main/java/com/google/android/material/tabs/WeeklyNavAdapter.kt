/*
 * Declares lookups, each keyed by tab position, for a tab's formatted date, style, badge and a
 * TabIdsInfo of five ids: layout, day name, month day, month and badge.
 */
package com.google.android.material.tabs

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel

interface WeeklyNavAdapter {

    fun getTabData(position: Int): DeliveryTabUiModel.FormattedDate

    fun getTabStyle(position: Int): DeliveryTabUiModel.Style

    fun getTabBadge(position: Int): DeliveryTabUiModel.Badge

    fun getTabIdsInfo(position: Int): TabIdsInfo

    data class TabIdsInfo(
        val layoutId: Int,
        val dayNameId: Int,
        val monthDayId: Int,
        val monthId: Int,
        val badgeId: Int
    )
}
