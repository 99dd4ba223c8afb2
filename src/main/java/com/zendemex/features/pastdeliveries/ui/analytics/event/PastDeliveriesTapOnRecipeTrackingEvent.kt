/*
 * Builds the analytics event sent when a user taps a recipe on the past deliveries screen. Recipe
 * id, position and week come from the instance, and only the subscription id is passed at build
 * time. The label joins the three instance values with pipes, and each is also added as its own
 * parameter.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

data class PastDeliveriesTapOnRecipeTrackingEvent(
    val recipeId: String,
    val recipePosition: Int,
    val weekId: String
) : PastDeliveriesTrackingEvent<PastDeliveriesTapOnRecipeTrackingEvent.Params> {

    override fun build(params: Params): TrackingEvent {
        return object : TrackingEvent {
            /**
             * Label example: weekId "w1", recipeId "r1" and position 2 give "w1|r1|2".
             */
            override fun createAnalyticsEvent(): AnalyticsEvent =
            AnalyticsEventBuilder(
                tribe = Tribe.MENU,
                screenName(),
                "SelectMeals_RecipePreviewDisplay",
                "Recipe Preview",
                "Recipe Detail Displayed",
                "$weekId|$recipeId|$recipePosition"
            ).apply {
                addSubscriptionId(params.subscriptionId)
                addHfWeek(weekId)
                addRecipeId(recipeId)
                // Position is added under a raw key instead of through a helper like the other
                // attributes.
                addParameter("recipe_position", recipePosition)
            }.build()
        }
    }
    data class Params(
        val subscriptionId: String
    )
}
