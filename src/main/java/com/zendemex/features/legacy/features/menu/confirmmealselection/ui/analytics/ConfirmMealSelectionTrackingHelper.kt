/*
 * Builds a menu analytics event and sends it when the save-confirmation modal closes. trackClosed
 * supplies the event name, action and label, plus a lambda that adds the week and country
 * parameters. The private track creates the builder with the menu tribe, the current screen name
 * and a fixed category, runs that lambda on it, and sends the result only to the Firebase tracker.
 */
package com.zendemex.features.legacy.features.menu.confirmmealselection.ui.analytics

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.utils.EventTracker

@Suppress("UndocumentedPublicClass")
class ConfirmMealSelectionTrackingHelper(
    private val eventTracker: EventTracker,
    private val countryCodeProvider: () -> String,
    private val screenNameProvider: ScreenNameProvider,
) {

    /**
     * A week with subscriptionId S and id W gives the label "S|W|Pre-cutoff".
     */
    fun trackClosed(weekId: WeekId) {
        track(
            eventName = "OrderSummary_SaveConfirmationModalClosed",
            action = "saveConfirmationModalClosed",
            label = "${weekId.subscriptionId}|${weekId.id}|Pre-cutoff",
        ) {
            addHfWeek(weekId.id)
            addParameter("shop_country_code", countryCodeProvider())
        }
    }

    private fun track(
        eventName: String,
        action: String,
        label: String,
        eventBuilder: EventTracker.EventBuilder.() -> Unit
    ) {
        val eventTrackingBuilder = eventTracker.create(
            Tribe.MENU,
            screenNameProvider.screenName,
            eventName,
            "editableOrderSummary",
            action,
            label,
        )

        // Parameters have to be added before send so that they are part of the sent event.
        eventBuilder.invoke(eventTrackingBuilder)

        eventTrackingBuilder.send(FirebaseTracker::class)
    }

    private companion object
}
