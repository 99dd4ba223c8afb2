/*
 * Holds one pairing tile's display data as built by RecipeParingUiModelMapper. TileState combines
 * selection with whether the add button is allowed, and tileAlpha dims only the unselected,
 * disallowed case.
 */
package com.zendemex.food.addonsmodularity.ui.model

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

data class RecipeParingItemUiModel(
    val index: Int,
    val recipeId: String,
    val title: String,
    val imageUrl: UrlPresentation,
    val surchargeUiModel: SurchargeUiModel,
    val tileState: TileState,
    val tileAlpha: Float
) {
    enum class TileState {
        SELECTED,
        SELECTED_DISABLED,
        UN_SELECTED,
        UN_SELECTED_DISABLED
    }
}
