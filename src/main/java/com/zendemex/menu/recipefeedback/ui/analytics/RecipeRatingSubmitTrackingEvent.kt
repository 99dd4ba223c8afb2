/*
 * Builds the analytics event sent when a recipe rating is submitted, under the menu tribe with
 * fixed event name, category and action strings. The label joins the week and recipe ids with a
 * pipe, the same ids are also added as their own parameters, and the rating goes in as "score".
 */
package com.zendemex.menu.recipefeedback.ui.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId

data class RecipeRatingSubmitTrackingEvent(
    private val screenName: String,
    private val recipeId: String,
    private val weekId: String,
    private val rating: Int
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val eventBuilder = AnalyticsEventBuilder(
            tribe = Tribe.MENU,
            screenName = screenName,
            "Review_RecipeRatingSubmit",
            "Recipe Rating",
            "Rating Submitted",
            "$weekId|$recipeId"
        )
        eventBuilder.addHfWeek(weekId)
        eventBuilder.addRecipeId(recipeId)

        eventBuilder.addParameter("score", rating)
        return eventBuilder.build()
    }
}
