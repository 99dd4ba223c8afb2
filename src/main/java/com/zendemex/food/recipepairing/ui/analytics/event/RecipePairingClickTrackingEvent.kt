/*
 * Holds a click's identifiers and turns them into an analytics event. The category label becomes
 * the action name, and the identifiers are joined into a correlation id. Week, subscription,
 * recipe and source are added as parameters before the event is built.
 */
package com.zendemex.food.recipepairing.ui.analytics.event

import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Category
import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Source
import com.zendemex.food.recipepairing.ui.analytics.RecipePairingTracking
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

data class RecipePairingClickTrackingEvent(
    private val weekId: String,
    private val subscriptionId: String,
    private val recipeId: String,
    private val source: Source,
    private val category: Category
) : RecipePairingTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val actionName = category.label
        val eventName = "AddonsCarouselClick"
        // The id is pipe-joined in subscription, week, recipe order. For example, subscription
        // "s1", week "w2" and recipe "r3" give "s1|w2|r3".
        val correlationId = "$subscriptionId|$weekId|$recipeId"

        return AnalyticsEventBuilder(
            tribe = Tribe.MENU,
            screenName = "My Deliveries",
            "SelectMeals_AddonPairingCarouselClick",
            actionName,
            eventName,
            correlationId
        ).apply {
            addHfWeek(weekId)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
            // with brings the RecipePairingTracking extensions into scope, so addSource can be
            // called on the builder receiver.
            with(RecipePairingTracking) {
                addSource(source.label)
            }
        }
            .build()
    }

    private companion object
}
