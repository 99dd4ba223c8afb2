/*
 * Describes the click on the change-preference CTA during meal selection as an AnalyticsEvent
 * under "My Deliveries". It carries only a WeekId. The withGa4 block for Tribe.MENU attaches a
 * fixed event name, the category "changePreference", the action "click", and the week id and
 * subscription id.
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

internal data class MenuViewInterfaceSelectMealsChangePreferenceCTAClickEvent(private val weekId: WeekId) : MenuViewInterfaceTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "My Deliveries",
        "SelectMeals_changePreferenceCTAClick",
    ).apply {
        withGa4(Tribe.MENU) {
            addEvent("SelectMeals_changePreferenceCTAClick")
            addEventName("SelectMeals_changePreferenceCTAClick")
            addEventCategory("changePreference")
            addEventAction("click")
            // The subscription id comes first and the week id second, so subscription "s9" and
            // week "W10" give "s9|W10".
            addEventLabel("${weekId.subscriptionId}|${weekId.id}")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }
}
