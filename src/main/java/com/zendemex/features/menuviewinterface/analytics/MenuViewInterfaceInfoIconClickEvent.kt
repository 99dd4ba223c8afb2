/*
 * Builds the analytics event for a click on the info icon of the My Deliveries screen; it carries
 * only week data, so one WeekId is all it needs.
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

internal data class MenuViewInterfaceInfoIconClickEvent(private val weekId: WeekId) : MenuViewInterfaceTrackingEvent {
    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "SelectMeals_infoIconClick"
        ).withGa4(Tribe.MENU) {
            // The event strings use lower-case infoIcon exactly as written. The label, for example
            // s1|w1, joins the subscription and week id with a pipe.
            addEvent("SelectMeals_infoIconClick")
            addEventName("SelectMeals_infoIconClick")
            addEventCategory("InfoIcon")
            addEventAction("Click")
            addEventLabel("${weekId.subscriptionId}|${weekId.id}")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
}
