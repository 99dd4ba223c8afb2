/*
 * Describes a pairing section by header, hint and content that is absent, one item, or a carousel
 * of items.
 */
package com.zendemex.food.addonsmodularity.ui.model

data class RecipeParingUiModel(val headerTitle: String, val paringType: ParingType, val hint: String) {
    sealed interface ParingType {
        object None : ParingType
        data class Single(val item: RecipeParingItemUiModel) : ParingType
        data class Carousel(val items: List<RecipeParingItemUiModel>) : ParingType
    }

    companion object {
        /**
         * Blank texts with no content.
         */
        val EMPTY = RecipeParingUiModel("", ParingType.None, "")
    }
}
