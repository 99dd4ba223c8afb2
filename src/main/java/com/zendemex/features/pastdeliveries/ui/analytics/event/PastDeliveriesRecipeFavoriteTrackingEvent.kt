/*
 * Builds the CULINARY-tribe event recorded when a recipe on past deliveries is favorited or
 * unfavorited. The recipe and week are fixed in the constructor, and subscription and loyalty data
 * arrive through Params at build time. The Action value picks both the event name and the action
 * string, so one class serves both directions of the toggle.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addRecipeName
import com.zendemex.tracking.utils.addSubscriptionId

data class PastDeliveriesRecipeFavoriteTrackingEvent(
    private val recipeId: String,
    private val recipeName: String,
    private val weekId: String,
    private val action: Action
) : PastDeliveriesTrackingEvent<PastDeliveriesRecipeFavoriteTrackingEvent.Params> {

    /**
     * Each constant pairs an event name with the action string sent alongside it.
     */
    enum class Action(val eventName: String, val eventAction: String) {
        FAVORITE("PastDeliveries_RecipeFavorite", "favorite"),
        UN_FAVORITE("PastDeliveries_RecipeUnFavorite", "unfavorite")
    }

    override fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
            Tribe.CULINARY,
            screenName(),
            action.eventName,
            "MyPastDeliveries",
            action.eventAction,
            // Label combines week, recipe name and recipe id
            "$weekId|$recipeName|$recipeId"
        ).apply {
            addSubscriptionId(params.subscriptionId)
            addLoyalty(params.boxesReceived)
            // Week, recipe id and name are also attached as separate fields, besides the
            // pipe-joined label. For example, week "W10", recipe "Soup" and id "r1" give the label
            // "W10|Soup|r1".
            addHfWeek(weekId)
            addRecipeId(recipeId)
            addRecipeName(recipeName)
        }.build()
    }

    data class Params(
        val subscriptionId: String,
        val boxesReceived: Int
    )
}
