/*
 * Holds a removal's identifiers plus the removed addon's type and SKU, and builds the analytics
 * event from them. The category label becomes the action, and a five-part correlation id is
 * formed. Week, subscription, recipe, source and SKU are added as parameters.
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

data class RecipePairingRemoveTrackingEvent(
    private val weekId: String,
    private val subscriptionId: String,
    private val recipeId: String,
    private val addonType: String,
    private val sku: String,
    private val source: Source,
    private val category: Category
) : RecipePairingTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val actionName = category.label
        val eventName = "AddonsCarouselRemove"
        // Extends the click format with addon type and SKU, for example "s1|w2|r3|t1|k1". The
        // addon type appears only here and is not added as a parameter.
        val correlationId = "$subscriptionId|$weekId|$recipeId|$addonType|$sku"

        return AnalyticsEventBuilder(
            tribe = Tribe.MENU,
            screenName = "My Deliveries",
            "SelectMeals_AddonPairingCarouselRemove",
            actionName,
            eventName,
            correlationId
        ).apply {
            addHfWeek(weekId)
            addSubscriptionId(subscriptionId)
            addRecipeId(recipeId)
            with(RecipePairingTracking) {
                addSource(source.label)
                // The SKU is stored under the "SKU" key through the RecipePairingTracking helper.
                addSku(sku)
            }
        }
            .build()
    }

    private companion object
}
