/*
 * Builds the analytics event for a parent category click on the browse root screen, combining the
 * WeekId with click details from BrowseClickActionInfo. The builder's last argument joins the week
 * id, category label and position with pipes, and each of these is also added as its own
 * parameter.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addBrowseCategory
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addMenuPreference
import com.zendemex.tracking.utils.addPosition
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent.Screen

data class ParentCategoryPageTrackingClickEvent(
    private val weekId: WeekId,
    private val info: BrowseClickActionInfo
) : BrowseByCategoriesTrackingEvent {

    /**
     * This is fixed to Screen.Root, unlike the other events here, which take a screen in their
     * constructor, so this click is always reported from the root screen.
     */
    override val screen: Screen
        get() = Screen.Root

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screen.value,
            "SelectMeals_ParentCategoryClick",
            "BrowseCategory",
            "clickParentCategory",
            "${weekId.id}|${info.categoryLabel}|${info.position}"
        ).apply {
            addHfWeek(weekId.id)
            addPosition(info.position)
            addBrowseCategory(info.categoryLabel)
            // The subscription id, and the subscription preset sent as the menu preference, appear
            // only as separate parameters and are not part of the joined string.
            addSubscriptionId(weekId.subscriptionId)
            addMenuPreference(info.subscriptionPreset)
        }.build()
}
