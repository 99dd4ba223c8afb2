/*
 * Builds the market-tribe analytics event sent when a portion is removed while editing add-ons,
 * tagged with its subscription, week and recipe.
 */
package com.zendemex.features.food.addonssubscription.domain.tracking

import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

data class RemovedPortionEvent(
    private val weekId: WeekId,
    private val recipeId: String,
    private val screenName: String
) : TrackingEvent {

    /**
     * This label carries only the subscription and the week, for example 42|W. The recipe is sent
     * only as a separate parameter.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screenName = screenName,
            "Addons_EditRemovePortion",
            "editAddOns",
            "removePortion",
            "${weekId.subscriptionId}|${weekId.id}"
        ).apply {
            addSubscriptionId(weekId.subscriptionId)
            addHfWeek(weekId.id)
            addRecipeId(recipeId)
        }.build()
}
