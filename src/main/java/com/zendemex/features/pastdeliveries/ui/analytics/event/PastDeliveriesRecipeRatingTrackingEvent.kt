/*
 * Adapts a past-deliveries rating to the shared recipe rating submit event, passing this feature's
 * screen name with the recipe, week and rating.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.menu.recipefeedback.ui.analytics.RecipeRatingSubmitTrackingEvent
import com.zendemex.tracking.events.TrackingEvent

data class PastDeliveriesRecipeRatingTrackingEvent(
    private val recipeId: String,
    private val weekId: String,
    private val rating: Int
) : PastDeliveriesTrackingEvent<Unit> {

    /**
     * Params is Unit because all data is fixed at construction.
     */
    override fun build(params: Unit): TrackingEvent {
        return RecipeRatingSubmitTrackingEvent(screenName(), recipeId, weekId, rating)
    }
}
