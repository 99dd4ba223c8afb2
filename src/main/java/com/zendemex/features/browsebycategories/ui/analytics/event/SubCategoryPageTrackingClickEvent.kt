/*
 * Records a tap on a subcategory tile as an analytics event. The week comes from WeekId, and all
 * details of the tapped tile come from one BrowseClickActionInfo, whose optional parts are added
 * only when present.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addBrowseCategory
import com.zendemex.tracking.utils.addBrowseSubCategory
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addMenuPreference
import com.zendemex.tracking.utils.addParentPosition
import com.zendemex.tracking.utils.addPosition
import com.zendemex.tracking.utils.addSubscriptionId

data class SubCategoryPageTrackingClickEvent(
    private val weekId: WeekId,
    private val info: BrowseClickActionInfo,
    override val screen: BrowseByCategoriesTrackingEvent.Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val eventName = "clickSubCategory"
        val eventAction = "SelectMeals_SubCategoryClick"

        // The label is built before the null checks below, so a missing subcategory still appears
        // here as the text null, as in W1|Pasta|null|2.
        val builder = AnalyticsEventBuilder(
            Tribe.MARKET,
            screen.value,
            eventAction,
            "BrowseCategory",
            eventName,
            "${weekId.id}|${info.categoryLabel}|${info.subcategoryLabel}|${info.position}"
        )

        builder.addHfWeek(weekId.id)
        builder.addPosition(info.position)
        // Skipped when there is no parent position; otherwise the value is converted with toInt()
        // for addParentPosition.
        info.parentPosition?.let { builder.addParentPosition(it.toInt()) }
        builder.addBrowseCategory(info.categoryLabel)
        // The subscription id comes from the week, while the menu preference comes from the tile
        // info.
        builder.addSubscriptionId(weekId.subscriptionId)
        info.subcategoryLabel?.let { builder.addBrowseSubCategory(it) }
        builder.addMenuPreference(info.subscriptionPreset)

        return builder.build()
    }

    private companion object {}
}
