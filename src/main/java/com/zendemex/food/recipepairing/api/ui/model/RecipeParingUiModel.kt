/*
 * Describes the pairing section: header, hint and whether it shows no item, one tile or a carousel
 * of tiles.
 */
package com.zendemex.food.recipepairing.api.ui.model

data class RecipeParingUiModel(
    val headerTitle: String,
    val paringType: ParingType,
    val hint: String,
) {
    sealed interface ParingType {
        object None : ParingType

        data class Single(val item: RecipeParingItemUiModel) : ParingType

        data class Carousel(val items: List<RecipeParingItemUiModel>) : ParingType
    }

    companion object {
        /**
         * Blank placeholder with empty texts and no items.
         */
        val EMPTY = RecipeParingUiModel(
            headerTitle = "",
            paringType = ParingType.None,
            hint = "",
        )
    }
}
