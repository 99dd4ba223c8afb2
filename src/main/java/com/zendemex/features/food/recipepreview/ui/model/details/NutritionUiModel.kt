/*
 * Holds the nutrition data for a recipe preview as immutable values: a title, a disclaimer, a
 * visibility flag, a test tag prefix and a tab model that says which nutrition lists exist.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class NutritionUiModel(
    val nutritionFactsTitle: String,
    val tabUiModel: TabUiModel,
    val showNutritionalInfo: Boolean,
    val nutritionDisclaimer: String,
    val testTagPrefix: String,
) {
    /**
     * A sealed set of tab layouts, so a when over it must cover all four cases.
     */
    sealed interface TabUiModel {
        data object NONE : TabUiModel
        data class PerServing(
            val tabTitle: String,
            val nutritionList: List<NutritionValueUiModel>,
        ) : TabUiModel

        data class PerHundredGMS(
            val tabTitle: String,
            val nutritionList: List<NutritionValueUiModel>,
        ) : TabUiModel

        /**
         * Both reuses the two single-tab types, so each keeps its own tabTitle and list.
         */
        data class Both(
            val perServing: PerServing,
            val perHundredGMS: PerHundredGMS,
        ) : TabUiModel
    }

    companion object {
        /**
         * A default with TabUiModel.NONE and showNutritionalInfo false, so no tab and no info are
         * shown.
         */
        val EMPTY = NutritionUiModel(
            nutritionFactsTitle = "",
            tabUiModel = TabUiModel.NONE,
            showNutritionalInfo = false,
            nutritionDisclaimer = "",
            testTagPrefix = "",
        )
    }
}
