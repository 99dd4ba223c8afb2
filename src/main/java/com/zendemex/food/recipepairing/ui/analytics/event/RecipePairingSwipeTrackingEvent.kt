/*
 * Builds the analytics event for a swipe on the recipe pairing carousel, like the select event but
 * without addon type or SKU. apply adds the week, subscription, recipe and source label to the
 * builder before build.
 */
package com.zendemex.food.recipepairing.ui.analytics.event

import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics
import com.zendemex.food.recipepairing.ui.analytics.RecipePairingTracking
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

data class RecipePairingSwipeTrackingEvent(
    private val weekId: String,
    private val subscriptionId: String,
    private val recipeId: String,
    private val source: RecipePairingAnalytics.Source,
    private val category: RecipePairingAnalytics.Category
) : RecipePairingTrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        val actionLabel = "AddonsCarouselSwipe"
        // The key is only subscription, week and recipe, for example "7|W1|r2". Swipes on the same
        // recipe in the same week therefore share one key.
        val actionKey = "$subscriptionId|$weekId|$recipeId"

        return AnalyticsEventBuilder(
            Tribe.MENU,
            "My Deliveries",
            "SelectMeals_AddonPairingCarouselSwipe",
            category.label,
            actionLabel,
            actionKey
        )
            .apply {
                addHfWeek(weekId)
                addSubscriptionId(subscriptionId)
                addRecipeId(recipeId)
                with(RecipePairingTracking) {
                    addSource(source.label)
                }
            }
            .build()
    }
}
