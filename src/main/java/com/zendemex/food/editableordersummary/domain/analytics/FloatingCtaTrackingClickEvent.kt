/*
 * Builds the analytics event for a click on the floating main call-to-action of the editable order
 * summary. The caller supplies the step, CTA label, screen name, country code and WeekId.
 * createAnalyticsEvent fills a Tribe.MENU GA4 block with fixed event, category and action names,
 * the week and subscription ids taken from WeekId, the country code, a cutoff marker and a label.
 * The eventLabel getter builds that label again on each access.
 */
package com.zendemex.food.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addCutOffInfo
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

data class FloatingCtaTrackingClickEvent(
    private val stepName: String,
    private val ctaLabel: String,
    private val screenName: String,
    private val countryCode: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Unlike the fixed screen names in the unselect and addon events, the screen name here
        // comes from the caller.
        val event = AnalyticsEvent(screenName, EVENT)
        event.withGa4(Tribe.MENU) {
            addEvent(EVENT)
            addEventName(EVENT)
            addEventCategory(CATEGORY)
            addEventAction(ACTION)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            // The country code goes through the generic addParameter under the literal key
            // "shop_country_code", since no dedicated helper is imported for it.
            addParameter("shop_country_code", countryCode)
            // The cutoff marker is always "Pre-cutoff" whatever the week; eventLabel repeats the
            // same literal, so both must be changed together.
            addCutOffInfo("Pre-cutoff")
            // Example: subscriptionId "42", week id "W10", stepName "checkout" and ctaLabel "Save"
            // give "42|W10|Pre-cutoff|checkout|Save".
            addEventLabel(eventLabel)
        }
        return event
    }

    // Label: subscriptionId|weekId|Pre-cutoff|stepName|ctaLabel
    private val eventLabel: String
        get() = "${weekId.subscriptionId}|${weekId.id}|Pre-cutoff|$stepName|$ctaLabel"

    companion object {
        private const val EVENT = "OrderSummary_MainCtaClicked"
        private const val CATEGORY = "editableOrderSummary"
        private const val ACTION = "mainCtaClicked"
    }
}
