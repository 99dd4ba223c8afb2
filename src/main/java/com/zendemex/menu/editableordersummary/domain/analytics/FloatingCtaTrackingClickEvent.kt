/*
 * Builds the analytics event for a click on the floating main call-to-action of the editable order
 * summary. The caller supplies the screen name, step, CTA label, country code and WeekId.
 * createAnalyticsEvent puts these into GA4 parameters for the menu tribe. The week, the
 * subscription and a fixed cut-off state go in both as separate parameters and, through
 * getEventLabel, joined into the event label.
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

data class FloatingCtaTrackingClickEvent(
    private val stepName: String,
    private val ctaLabel: String,
    private val screenName: String,
    private val countryCode: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    /**
     * Unlike the drawer and unselect events, the screen name comes from the constructor rather
     * than a constant.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(
            screenName = screenName,
            EVENT_NAME
        ).apply {
            withGa4(Tribe.MENU) {
                addEvent(EVENT_NAME)
                addEventName(EVENT_NAME)
                addEventCategory("editableOrderSummary")
                addEventAction("mainCtaClicked")
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
                // The country code is added under the raw key shop_country_code, since no
                // dedicated helper is imported for it.
                addParameter("shop_country_code", countryCode)
                addCutOffInfo(SOW_STATE)
                addEventLabel(getEventLabel())
            }
        }
    }

    /**
     * Joins five segments with "|", so subscription "s1", week "w1", step "review" and CTA "Save"
     * give "s1|w1|Pre-cutoff|review|Save". The parts are not escaped, so a "|" inside stepName or
     * ctaLabel adds extra segments.
     */
    private fun getEventLabel(): String {
        return "${weekId.subscriptionId}|${weekId.id}|$SOW_STATE|$stepName|$ctaLabel"
    }

    private companion object {
        private const val EVENT_NAME = "OrderSummary_MainCtaClicked"
        private const val SOW_STATE = "Pre-cutoff"
    }
}
