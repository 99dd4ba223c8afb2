/*
 * Describes the exit click on the preferences-info CTA during meal selection as an "My Deliveries"
 * AnalyticsEvent keyed only by a WeekId. createAnalyticsEvent fills the GA4 block for Tribe.MENU
 * with a fixed event name, the category "preferencesInfoExit" and the action "click", plus both
 * ids from the week.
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

/**
 * Since weekId is the only constructor property, two instances for the same WeekId are equal under
 * data class equality.
 */
internal data class MenuViewInterfaceSelectMealsPreferencesInfoExitCTAClickEvent(private val weekId: WeekId) : MenuViewInterfaceTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "My Deliveries",
        "SelectMeals_preferencesInfoExitCTAClick",
    ).apply {
        withGa4(Tribe.MENU) {
            addEvent("SelectMeals_preferencesInfoExitCTAClick")
            addEventName("SelectMeals_preferencesInfoExitCTAClick")
            addEventCategory("preferencesInfoExit")
            addEventAction("click")
            // The label reads subscription id then week id, for example "s9|W10".
            addEventLabel("${weekId.subscriptionId}|${weekId.id}")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }
}
