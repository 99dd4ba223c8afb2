/*
 * Declares a tracking contract of three event senders, each taking plain values such as
 * subscription, week, SKUs or recipe details and returning nothing.
 */
package com.zendemex.food.stickypill.api.ui.analytics

import com.zendemex.food.menu.api.RecipeId

interface ExtraMealBannerTrackingHelper {
    fun sendSeamlessDisplayedEvent(
        subscriptionId: String,
        week: String
    )

    fun sendExtraMealClickEvent(
        recipeId: RecipeId,
        recipeTitle: String,
        baseSku: String,
        newSku: String,
        isAdd: Boolean
    )

    /**
     * The selected recipe identifiers arrive as a single String, so several identifiers must be
     * combined by the caller.
     */
    fun sendSeamlessSaveSelectionEvent(
        subscriptionId: String,
        week: String,
        baseSku: String,
        newSku: String,
        selectedRecipeIds: String
    )
}
