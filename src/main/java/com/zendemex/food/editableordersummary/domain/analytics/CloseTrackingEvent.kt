/*
 * Builds the analytics record for closing the editable order summary drawer for one week.
 * createAnalyticsEvent makes an AnalyticsEvent on the "My Deliveries" screen. It then adds GA4
 * fields for the MENU tribe and takes both the subscription id and the week id from weekId.
 */
package com.zendemex.food.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

public data class CloseTrackingEvent(
    private val weekId: WeekId,
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "OrderSummary_EditableSummaryDrawerClose",
        ).also { event ->

            event.withGa4(tribe = Tribe.MENU) {
                addEvent(EVENT)
                addEventName(EVENT)
                addEventCategory("editableOrderSummary")
                addEventAction("orderSummaryDrawerClose")
                // The cutoff state is the fixed text Pre-cutoff and is not read from weekId. For
                // subscription S1 and week W1 the label is "S1|W1|Pre-cutoff".
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|Pre-cutoff")
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)

                // Repeats the label string exactly under its own key, so changing the label format
                // in only one place makes the two values differ.
                addParameter("cutoff_info", "${weekId.subscriptionId}|${weekId.id}|Pre-cutoff")
            }
        }

    private companion object {
        private const val EVENT = "OrderSummary_EditableSummaryDrawerClose"
    }
}
