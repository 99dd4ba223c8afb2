package com.zendemex.food.recipepairing.api.ui.view.pairing

import com.zendemex.food.recipepairing.api.ui.model.RecipeParingItemUiModel

/**
 * Value to read and convert into a tag.
 */
data class PairingState(
    private val index: Int,
    private val alpha: Float,
    private val state: RecipeParingItemUiModel.TileState,
    private val shadow: Shadow
) {
    /**
     * Only two shadow levels are told apart in the tag, as set by getTagShadow.
     */
    enum class Shadow {
        SMALL,
        NONE
    }
}
