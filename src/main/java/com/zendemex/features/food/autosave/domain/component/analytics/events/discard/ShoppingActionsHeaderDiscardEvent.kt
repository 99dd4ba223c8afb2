/*
 * Builds the analytics event for discarding from the shopping actions header, with event category
 * cancelMealChoice and action cancel. createAnalyticsEvent reads the screen info and week from the
 * providers and passes them as plain values to createEvent. createEvent creates the AnalyticsEvent
 * and attaches GA4 parameters under the checkout experience tribe.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.discard

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.food.analytics.FoodInvalidAnalyticsException
import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderDiscardEventKey
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import timber.log.Timber

class ShoppingActionsHeaderDiscardEvent(
    private val screenInfoProvider: ScreenInfoProvider,
    private val weekIdProvider: WeekIdProvider,
    private val numberOfBoxesReceivedProvider: NumberOfBoxesReceivedProvider,
) : AutoSaveTrackingEvent<ShoppingActionsHeaderDiscardEventKey> {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        val screenInfo = screenInfoProvider.screenInfo()
        // An Unknown screen info only produces a debug log, and building continues with Unknown's
        // labels.
        if (screenInfo == ScreenInfoProvider.ScreenInfo.Unknown) {
            Timber.d(FoodInvalidAnalyticsException("ShoppingActionsHeader_Discard tried to trigger an event with an invalid ScreenInfo"))
        }

        return createEvent(
            screenInfo.screen.label,
            screenInfo.displayModule.label,
            weekIdProvider.weekId(),
        )
    }

    private fun createEvent(screen: String, displayModule: String, weekId: WeekId): AnalyticsEvent {
        // This value is passed as eventName, while the screen parameter supplies screenName.
        val screenName = "ShoppingActionsHeader_Discard"
        val eventAction = "cancel"
        // Joins the week id and subscription id with a pipe, so week id A and subscription id B
        // give "A|B".
        val eventLabel = "${weekId.id}|${weekId.subscriptionId}"

        val analyticsEvent = AnalyticsEvent(
            screenName = screen,
            eventName = screenName,
            action = eventAction,
        )

        // Parameters are added to the returned event itself. event_action is written as the
        // literal "cancel", which matches the action passed to the constructor.
        analyticsEvent.withGa4(Tribe.CHECKOUT_EXPERIENCE) {
            addHfWeek(weekId.id)
            addParameter("subscription_id", weekId.subscriptionId)
            addParameter("display_module", displayModule)
            addParameter("loyalty", numberOfBoxesReceivedProvider.get())
            addParameter("event_category", "cancelMealChoice")
            addParameter("event_action", "cancel")
            addParameter("event_label", eventLabel)
        }
        return analyticsEvent
    }
}
