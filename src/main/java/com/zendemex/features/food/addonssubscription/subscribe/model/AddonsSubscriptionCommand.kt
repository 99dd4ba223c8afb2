/*
 * Lists the commands the add-on subscription feature sends to its middlewares.
 */
package com.zendemex.features.food.addonssubscription.subscribe.model

import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.events.TrackingEvent

sealed class AddonsSubscriptionCommand {

    /**
     * LoadInitialDataMiddleware copies weekId, recipeId and screenName into every Loaded event.
     */
    data class LoadInitialData(
        val weekId: WeekId,
        val recipeId: String,
        val screenName: String
    ) : AddonsSubscriptionCommand()

    /**
     * screenName is private, so handlers can't read it, but it still counts in equals and copy.
     */
    data class SaveAddonSubscription(
        val recipeId: String,
        val weekId: WeekId,
        val preSelectedQuantity: Int,
        val selectedQuantity: Int,
        private val screenName: String
    ) : AddonsSubscriptionCommand()

    data class TrackingAnalytics(
        val trackingEvent: TrackingEvent
    ) : AddonsSubscriptionCommand()

    /**
     * Starts the long-lived selection-update stream in SubscriptionAddonMiddleware for this week
     * and subscription.
     */
    data class InitSubscriptionAddon(
        val weekId: WeekId
    ) : AddonsSubscriptionCommand()
}
