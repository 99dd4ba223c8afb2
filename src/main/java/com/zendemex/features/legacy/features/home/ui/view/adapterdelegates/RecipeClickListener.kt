/*
 * Fixes the delivery status and week id for one set of recipes, so callers supply only the recipe,
 * its position and the delivery type. invoke forwards all five values to the wrapped listener in
 * the order of its signature.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel

internal class RecipeClickListener(
    private val listener: ((HomeRecipeUiModel.Recipe, DeliveryStatus, Int, String, HomeDeliveryUiModel.DeliveryType) -> Unit),
    private val deliveryStatus: DeliveryStatus,
    private val weekId: String
) {

    fun invoke(
        recipe: HomeRecipeUiModel.Recipe,
        position: Int,
        deliveryType: HomeDeliveryUiModel.DeliveryType
    ) {
        listener(recipe, deliveryStatus, position, weekId, deliveryType)
    }
}
