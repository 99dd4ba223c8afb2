/*
 * Builds the analytics record for opening the editable order summary drawer and records which
 * screen it was opened from, using the nested EntryPoint enum. createAnalyticsEvent always uses
 * the "My Deliveries" screen name, whatever the entry point. It adds GA4 fields for the MENU
 * tribe: the week and subscription ids, a fixed Pre-cutoff state, the entry point text and the
 * shop country code. It shares its category and label format with CloseTrackingEvent.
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

/**
 * Event for opening the editable order summary drawer.
 * */
public data class DrawerOpenTrackingEvent(
    private val countryCode: String,
    private val entryPoint: EntryPoint,
    private val weekId: WeekId,

    ) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "OrderSummary_EditableSummaryDrawerOpen",
        ).also { event ->
            event.withGa4(tribe = Tribe.MENU) {
                addEvent(EVENT)
                addEventName(EVENT)
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
                addCutOffInfo("Pre-cutoff")
                addEventCategory("editableOrderSummary")
                addEventAction("orderSummaryDrawerOpen")
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|Pre-cutoff")
                // Sends the enum's value string, not its constant name, so MENU_EDIT_MODE goes out
                // as "menuEditmode".
                addParameter("entry_point", entryPoint.value)
                addParameter("shop_country_code", countryCode)
            }
        }

    private companion object {
        private const val EVENT = "OrderSummary_EditableSummaryDrawerOpen"
    }

    /**
     * Each constant carries the exact text sent as entry_point. Renaming a constant leaves the
     * sent value unchanged, while editing value changes what analytics receives.
     */
    public enum class EntryPoint(public val value: String) {
        MENU_EDIT_MODE(value = "menuEditmode"),
        MY_DELIVERIES(value = "MyDeliveries"),
    }
}
