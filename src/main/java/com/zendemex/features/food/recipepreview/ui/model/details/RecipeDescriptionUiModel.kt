/*
 * Bundles a recipe description, its accessibility text, and the translate and see-more labels,
 * together with a showTranslate flag and the nested TranslationInfo used for translating.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class RecipeDescriptionUiModel(
    val description: String,
    val accessibilityDescription: String,
    val showTranslate: Boolean,
    val translateText: String,
    val seeMoreText: String,
    val translationInfo: TranslationInfo,
) {
    /**
     * Holds the recipe name, description and allergens as plain strings, plus the
     * isApplicationTranslation flag.
     */
    data class TranslationInfo(
        val recipeName: String,
        val recipeDescription: String,
        val isApplicationTranslation: Boolean,
        val recipeAllergens: String,
    ) {
        companion object {
            val EMPTY = TranslationInfo(
                recipeName = "",
                recipeDescription = "",
                isApplicationTranslation = false,
                recipeAllergens = "",
            )
        }
    }

    companion object {
        /**
         * A default with showTranslate false that nests TranslationInfo.EMPTY, so no part of it is
         * null.
         */
        val EMPTY = RecipeDescriptionUiModel(
            description = "",
            accessibilityDescription = "",
            showTranslate = false,
            translateText = "",
            seeMoreText = "",
            translationInfo = TranslationInfo.EMPTY,
        )
    }
}
