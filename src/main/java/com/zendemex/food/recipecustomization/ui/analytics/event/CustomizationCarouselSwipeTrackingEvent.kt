/*
 * Describes a carousel swipe as an AnalyticsEvent. createAnalyticsEvent passes fixed labels and
 * the category's string to AnalyticsEventBuilder. It then adds week, subscription, recipe and
 * source parameters before calling build.
 */
package com.zendemex.food.recipecustomization.ui.analytics.event

import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Category
import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Source
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

internal data class CustomizationCarouselSwipeTrackingEvent(
    private val weekId: String,
    private val subscriptionId: String,
    private val recipeId: String,
    private val source: Source,
    private val category: Category
) : CustomizationTrackingEvent {

    /**
     * The last argument joins the ids with pipes, subscription first. For example, subscriptionId
     * "s1", weekId "w2" and recipeId "r3" give "s1|w2|r3".
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        Tribe.MENU,
        "My Deliveries",
        "SelectMeals_CustomizationCarouselSwipe",
        category.category,
        "RecipeCarouselSwipe",
        "$subscriptionId|$weekId|$recipeId"
    ).apply {
        addHfWeek(weekId)
        addSubscriptionId(subscriptionId)
        addRecipeId(recipeId)
        // with brings CustomizationTracking's addSource extension into scope for this builder.
        // addSource stores the screen string under the "source" parameter.
        with(CustomizationTracking) { addSource(source.screen) }
    }.build()

    private companion object
}
