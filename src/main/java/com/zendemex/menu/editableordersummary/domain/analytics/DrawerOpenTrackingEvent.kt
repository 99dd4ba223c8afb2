/*
 * Builds the analytics event sent when the editable order summary drawer is opened, using the
 * subscription and week from a WeekId. createAnalyticsEvent creates an AnalyticsEvent for the
 * constant screen name and adds GA4 parameters for the menu tribe inside withGa4. Every other
 * value is a constant, so equal WeekIds always yield the same parameters.
 */
package com.zendemex.menu.editableordersummary.domain.analytics

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.tracking.addCutOffInfo
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.menu.editableordersummary.core.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

/**
 * As a data class, two instances with equal weekId compare equal even though the property is
 * private.
 */
data class DrawerOpenTrackingEvent(
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(
            screenName = SCREEN_NAME,
            EVENT_NAME
        ).apply {
            withGa4(Tribe.MENU) {
                addEvent(EVENT_NAME)
                addEventName(EVENT_NAME)
                addBrand()
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
                addCutOffInfo(SOW_STATE)
                addEventCategory("editableOrderSummary")
                addEventAction("orderSummaryDrawerOpen")
                // With subscriptionId "s1" and id "w1" the label is "s1|w1|Pre-cutoff", repeating
                // the cut-off value given to addCutOffInfo.
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|$SOW_STATE")
            }
        }
    }

    private companion object {
        private const val SCREEN_NAME = "My Deliveries"
        private const val EVENT_NAME = "OrderSummary_EditableSummaryDrawerOpen"
        private const val SOW_STATE = "Pre-cutoff"
    }
}
