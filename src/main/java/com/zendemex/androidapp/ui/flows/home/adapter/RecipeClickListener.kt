/*
 * Holds one delivery status and week ID so that each recipe click can forward them with the
 * recipe's own ID, subscription ID and position.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus

class RecipeClickListener(
    private val listener: (recipeUid: String, status: DeliveryStatus, position: Int, weekId: String, subscriptionId: String) -> Unit,
    private val deliveryStatus: DeliveryStatus,
    private val weekId: String
) {

    /**
     * The recipe ID and subscription ID come from the clicked recipe, while the status and week
     * come from construction.
     */
    fun invoke(recipe: HomeRecipeUiModel.Recipe, position: Int) =
        listener.invoke(recipe.recipeId, deliveryStatus, position, weekId, recipe.subscriptionId)
}
