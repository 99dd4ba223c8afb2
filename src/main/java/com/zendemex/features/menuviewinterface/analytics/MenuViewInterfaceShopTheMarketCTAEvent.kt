/*
 * Describes the Shop the Market CTA click during meal selection as an AnalyticsEvent under "My
 * Deliveries", built from a single WeekId. The GA4 block for Tribe.MENU gets a fixed event name, a
 * category and an action, a label joining the subscription id and week id, and those two ids as
 * separate fields.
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

internal data class MenuViewInterfaceShopTheMarketCTAEvent(private val weekId: WeekId) : MenuViewInterfaceTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "My Deliveries",
        "SelectMeals_ShopTheMarketCTAClick",
    ).apply {
        withGa4(Tribe.MENU) {
            addEvent("SelectMeals_ShopTheMarketCTAClick")
            addEventName("SelectMeals_ShopTheMarketCTAClick")
            // Unlike the other select-meals events, the category and the action here start with
            // capitals, and the strings are passed exactly as written.
            addEventCategory("ShopTheMarket")
            addEventAction("Click")
            addEventLabel("${weekId.subscriptionId}|${weekId.id}")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
        }
    }
}
