/*
 * Builds the market-tribe analytics event for unselecting an add-on. The category is folded into
 * both the event name and the action text, and the event also carries a trigger parameter and a
 * non-interaction flag.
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

data class UnselectAddonEvent(
    private val weekId: WeekId,
    private val recipeId: String,
    private val category: String,
    private val sku: String,
    private val screenName: String
) : TrackingEvent {

    /**
     * For category Dessert, SKU S and recipe R, the name is unselectDessert and the action is
     * unselectDessert|S|R. The category is inserted as given, with no change of case.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.MARKET,
            screenName = screenName,
            "unselect$category",
            "editAddOns",
            "unselect$category|$sku|$recipeId",
            "${weekId.subscriptionId}|${weekId.id}"
        ).apply {
            addSubscriptionId(weekId.subscriptionId)
            addHfWeek(weekId.id)
            addRecipeId(recipeId)
            addParameter("sku".uppercase(), sku)
            addParameter("event", GA_EVENT_TRIGGER)
            // The flag is sent as false, so the event is not marked as non-interaction.
            addParameter(GA_EVENT_NON_INTERACTION, false)
        }.build()

    private companion object {
        const val GA_EVENT_NON_INTERACTION = "gaEventNonInteraction"

        const val GA_EVENT_TRIGGER = "gaEventTrigger"
    }
}
