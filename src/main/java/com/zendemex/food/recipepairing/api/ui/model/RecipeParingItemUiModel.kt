/*
 * Holds display data for one pairing tile: recipe identity, image, surcharge, selection state and
 * opacity.
 */
package com.zendemex.food.recipepairing.api.ui.model

import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class RecipeParingItemUiModel(
    val index: Int,
    val recipeId: String,
    val title: String,
    val imageUrl: UrlPresentation,
    val surchargeUiModel: SurchargeUiModel,
    val tileState: TileState,
    val tileAlpha: Float,
) {
    /**
     * Crosses selected or not with enabled or disabled, giving four tile states.
     */
    enum class TileState {
        SELECTED,
        SELECTED_DISABLED,
        UN_SELECTED,
        UN_SELECTED_DISABLED,
    }
}
