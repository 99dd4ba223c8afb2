/*
 * Builds the analytics event sent when a recipe's quantity is raised in the editable order
 * summary. createAnalyticsEvent uses the caller's screen name and, under the menu tribe, adds GA4
 * parameters for the week, the subscription and the country code.
 */
package com.zendemex.menu.editableordersummary.domain.analytics

import com.zendemex.food.menu.api.WeekId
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

data class IncreaseCourseQuantityEvent(
    private val recipeID: String,
    private val countryCode: String,
    private val screenName: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        screenName = screenName,
        EVENT_NAME
    ).apply {
        withGa4(Tribe.MENU) {
            addEvent(EVENT_NAME)
            addEventName(EVENT_NAME)
            addEventCategory("editableOrderSummary|multipleUp")
            addEventAction("selectMultipleUp")
            // Unlike the other week-based events here, the label is only the recipe id, with no
            // subscription or week segments. Those values go only into their own parameters.
            addEventLabel(recipeID)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            // This uses the same shop_country_code key as FloatingCtaTrackingClickEvent.
            addParameter("shop_country_code", countryCode)
        }
    }

    private companion object {
        private const val EVENT_NAME = "OrderSummary_EditableMultipleUpSelect"
    }
}
