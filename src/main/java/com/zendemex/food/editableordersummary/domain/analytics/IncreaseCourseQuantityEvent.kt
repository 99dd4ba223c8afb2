/*
 * Builds the analytics event for raising a course's quantity in the editable order summary.
 * createAnalyticsEvent uses the caller-supplied screen name and fills a Tribe.MENU GA4 block with
 * fixed event, category and action names. It also adds the recipe id as the label, the week and
 * subscription ids from WeekId, and the country code under "shop_country_code".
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

data class IncreaseCourseQuantityEvent(
    private val recipeID: String,
    private val countryCode: String,
    private val screenName: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val event = AnalyticsEvent(screenName, EVENT)
        event.withGa4(Tribe.MENU) {
            addEvent(EVENT)
            addEventName(EVENT)
            addEventCategory(CATEGORY)
            addEventAction(ACTION)
            // The label is only the recipe id, not a pipe-joined composite as in the other events
            // here, so it carries no week or subscription context.
            addEventLabel(recipeID)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            // As in FloatingCtaTrackingClickEvent, the country code is added through addParameter
            // with a literal key, so both literals must stay in step.
            addParameter("shop_country_code", countryCode)
        }
        return event
    }

    companion object {
        private const val EVENT = "OrderSummary_EditableMultipleUpSelect"
        private const val CATEGORY = "editableOrderSummary|multipleUp"
        private const val ACTION = "selectMultipleUp"
    }
}
