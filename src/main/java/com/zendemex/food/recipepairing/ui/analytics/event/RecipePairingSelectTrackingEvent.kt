/*
 * Turns a selection on the recipe pairing carousel into an AnalyticsEvent for the menu tribe on My
 * Deliveries. The builder takes the category label and a pipe-joined action key. apply then adds
 * the week, subscription and recipe, and the source label and SKU through RecipePairingTracking,
 * before build returns the event.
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

data class RecipePairingSelectTrackingEvent(
    private val weekId: String,
    private val subscriptionId: String,
    private val recipeId: String,
    private val addonType: String,
    private val sku: String,
    private val source: RecipePairingAnalytics.Source,
    private val category: RecipePairingAnalytics.Category
) : RecipePairingTrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        val actionLabel = "AddonsCarouselSelect"
        // Fields are joined in this fixed order: for example 7, W1, r2, x and s give
        // "7|W1|r2|x|s". An empty field still keeps its pipe.
        val actionKey = "$subscriptionId|$weekId|$recipeId|$addonType|$sku"

        return AnalyticsEventBuilder(
            Tribe.MENU,
            "My Deliveries",
            "SelectMeals_AddonPairingCarouselSelect",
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
                    addSku(sku)
                }
            }
            .build()
    }
}
