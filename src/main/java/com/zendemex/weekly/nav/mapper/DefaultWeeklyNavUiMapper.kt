/*
 * Turns the domain weekly navigation model into its UI model. Each delivery becomes a week tab
 * whose selected and unselected styles come from its tab type and whose badge comes from
 * WeeklyNavBadgeUiMapper. A single past-deliveries tab is always placed first. The locale is read
 * from localeProvider on every apply call, not once at construction.
 */
package com.zendemex.weekly.nav.mapper

import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.usecase.Mapper
import com.zendemex.weekly.nav.R
import com.zendemex.weekly.nav.api.WeeklyNavModel
import com.zendemex.weekly.nav.api.WeeklyNavUiModel
import java.util.Locale

internal class DefaultWeeklyNavUiMapper(
    private val localeProvider: () -> Locale,
    private val weeklyNavBadgeUiMapper: WeeklyNavBadgeUiMapper,
) : Mapper<WeeklyNavModel, WeeklyNavUiModel> {
    override fun apply(weeklyNavModel: WeeklyNavModel): WeeklyNavUiModel =
        WeeklyNavUiModel(
            selectedWeekId = "",
            locale = localeProvider(),
            deliveries = weeklyNavModel.deliveries.mapDeliveries()
        )

    /**
     * The result always holds one more element than the input, and week tabs keep the input order.
     * An empty delivery list still yields a list with only the past-deliveries tab.
     */
    private fun List<WeeklyNavModel.Delivery>.mapDeliveries(): List<WeeklyNavUiModel.DeliveryTab> {

        val pastDeliveriesTab = createPastDeliveriesTab()

        val tab = map {
            // The first value is the unselected style and the second the selected one, matching
            // the pair order built in mapTabStyle.
            val (unSelected, selected) = mapTabStyle(it)

            // This is null for BadgeType.None, so a week tab can carry no badge.
            val badge = weeklyNavBadgeUiMapper.map(it.badgeType)

            WeeklyNavUiModel.DeliveryTab.WeekTab(
                date = it.date,
                selectedStyle = selected,
                unSelectedStyle = unSelected,
                badge = badge,
                weekId = it.weekId
            )
        }

        // The explicit type argument lets one list hold both PastDeliveriesTab and WeekTab.
        return buildList<WeeklyNavUiModel.DeliveryTab> {
            add(pastDeliveriesTab)
            addAll(tab)
        }
    }

    /**
     * The when has no else branch, so a new NavTabType value must get a style pair here before
     * this compiles.
     */
    private fun mapTabStyle(delivery: WeeklyNavModel.Delivery): Pair<StyleConfiguration, StyleConfiguration> =
        when (delivery.navTabType) {
            WeeklyNavModel.Delivery.NavTabType.PAST -> WeeklyNavUiModel.PastUnSelected to WeeklyNavUiModel.PastSelected
            WeeklyNavModel.Delivery.NavTabType.ACTIVE -> WeeklyNavUiModel.ActiveUnSelected to WeeklyNavUiModel.ActiveSelected
            WeeklyNavModel.Delivery.NavTabType.SHIFTED -> WeeklyNavUiModel.ShiftUnSelected to WeeklyNavUiModel.ShiftSelected
            WeeklyNavModel.Delivery.NavTabType.SKIPPED -> WeeklyNavUiModel.SkippedUnSelected to WeeklyNavUiModel.SkippedSelected
            WeeklyNavModel.Delivery.NavTabType.PAST_SKIPPED -> WeeklyNavUiModel.PastSkippedUnSelected to WeeklyNavUiModel.PastSkippedSelected
        }

    private fun createPastDeliveriesTab() =
        WeeklyNavUiModel.DeliveryTab.PastDeliveriesTab(
            drawableResId = R.drawable.ic_past_deliveries
        )
}
