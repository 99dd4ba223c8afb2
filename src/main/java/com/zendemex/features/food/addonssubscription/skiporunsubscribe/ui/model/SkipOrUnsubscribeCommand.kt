/*
 * Sealed set of requests for the skip-or-unsubscribe feature: load data for a week and recipe,
 * start listening to that week's selection updates, apply a meal-selector action tagged with a
 * screen name, or send a tracking event. Each subtype only carries data.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model

import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.events.TrackingEvent

sealed class SkipOrUnsubscribeCommand {

    data class LoadInitialData(
        val weekId: WeekId,
        val recipeId: String,
        val screenName: String
    ) : SkipOrUnsubscribeCommand()

    /**
     * Opens the listener for selection updates for this week; send it once per screen.
     */
    data class InitSkipOrUnsubscribe(
        val weekId: WeekId
    ) : SkipOrUnsubscribeCommand()

    data class UpdateAddonSubscription(
        val action: MealSelector.Action,
        val screenName: String
    ) : SkipOrUnsubscribeCommand()

    data class TrackingAnalytics(
        val trackingEvent: TrackingEvent
    ) : SkipOrUnsubscribeCommand()
}
