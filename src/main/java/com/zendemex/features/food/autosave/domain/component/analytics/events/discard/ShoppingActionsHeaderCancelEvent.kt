/*
 * Builds the analytics event for the shopping actions header cancel action, whose event action
 * describes an exit meal choice pop up display. createAnalyticsEvent reads the screen info and
 * week from the providers and passes plain values to createEvent. createEvent creates the
 * AnalyticsEvent and attaches GA4 parameters under the checkout experience tribe.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.discard

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.food.analytics.FoodInvalidAnalyticsException
import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderCancelEventKey
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import timber.log.Timber

class ShoppingActionsHeaderCancelEvent(
    private val screenInfoProvider: ScreenInfoProvider,
    private val weekIdProvider: WeekIdProvider,
    private val numberOfBoxesReceivedProvider: NumberOfBoxesReceivedProvider,
) : AutoSaveTrackingEvent<ShoppingActionsHeaderCancelEventKey> {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        val screenInfo = screenInfoProvider.screenInfo()
        // An Unknown screen info is only logged at debug level. The event is still built and
        // returned with Unknown's screen and display module labels.
        if (screenInfo == ScreenInfoProvider.ScreenInfo.Unknown) {
            Timber.d(FoodInvalidAnalyticsException("ShoppingActionsHeader_Cancel tried to trigger an event with an invalid ScreenInfo"))
        }

        return createEvent(
            screenInfo.screen.label,
            screenInfo.displayModule.label,
            weekIdProvider.weekId(),
        )
    }

    private fun createEvent(screen: String, displayModule: String, weekId: WeekId): AnalyticsEvent {
        // Kept in one value so the event's action and its event_action GA4 parameter always match.
        val eventAction = "exitMealChoice|popUp|display"
        val analyticsEvent = AnalyticsEvent(
            screenName = screen,
            eventName = "ShoppingActionsHeader_Cancel",
            action = eventAction,
        )

        // The GA4 block adds parameters to the same object that is returned, and the loyalty count
        // is read from the provider at this point.
        analyticsEvent.withGa4(Tribe.CHECKOUT_EXPERIENCE) {
            addHfWeek(weekId.id)
            addParameter("subscription_id", weekId.subscriptionId)
            addParameter("display_module", displayModule)
            addParameter("loyalty", numberOfBoxesReceivedProvider.get())
            addParameter("event_category", "StorefrontHeader")
            addParameter("event_action", eventAction)
            addParameter("event_label", weekId.id)
        }
        return analyticsEvent
    }
}
