/*
 * Builds the analytics event for a click on the change meals button of the My Deliveries screen,
 * labelled only with the subscription and week of the given WeekId.
 */
package com.zendemex.features.menuviewinterface.analytics

import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

internal data class MenuViewInterfaceChangeMealsEvent(private val weekId: WeekId) : MenuViewInterfaceTrackingEvent {
    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "SelectMeals_ChangeMealsCTAClick"
        ).withGa4(Tribe.MENU) {
            addEvent(ACTION)
            addEventName(ACTION)
            addEventCategory(CATEGORY)
            addEventAction(TYPE)
            // The label has two parts, for example s1|w1, with no element or recipe segment.
            addEventLabel("${weekId.subscriptionId}|${weekId.id}")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }

    /**
     * ACTION holds the same text as the eventName literal passed to AnalyticsEvent above, and both
     * values are sent.
     */
    private companion object {
        private const val ACTION = "SelectMeals_ChangeMealsCTAClick"
        private const val CATEGORY = "ChangeMeals"
        private const val TYPE = "CTAClick"
    }
}
