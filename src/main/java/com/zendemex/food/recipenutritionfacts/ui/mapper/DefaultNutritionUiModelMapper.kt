/*
 * Builds the nutrition facts UI model for a recipe and chooses which tabs it shows. The injected
 * values mapper produces per-serving values and per-100g values, both using the country's locale,
 * and the per-100g pass also takes the serving size. When neither list has entries, a model with
 * no tabs is returned. Title, disclaimer, the additional-info flag and the test tag prefix are
 * filled in either way.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper

import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue.NutritionValuesUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.localisation.StringProvider

class DefaultNutritionUiModelMapper(
    private val nutritionValuesUiModelMapper: NutritionValuesUiModelMapper,
    private val stringProvider: StringProvider
) : NutritionUiModelMapper {
    override fun apply(
        nutritionsList: List<RecipeNutrition>,
        servingSize: Int,
        country: Country,
        hidePerServingNutritionalInfo: Boolean,
        showAdditionalNutritionalInfo: Boolean,
        testTagPrefix: String
    ): NutritionUiModel {
        val locale = country.toLocale()
        // An empty input list returns before the values mapper is called at all.
        if (nutritionsList.isEmpty()) {
            return prepareEmptyNutritionListModel(showAdditionalNutritionalInfo, testTagPrefix)
        }
        val perServingValues = nutritionValuesUiModelMapper.toNutritionValuesPerServing(nutritionsList, country, locale)
        val per100gValues =
            nutritionValuesUiModelMapper.toNutritionValuesPer100g(nutritionsList, country, locale, servingSize)
        // A non-empty input can still map to nothing for both views, which falls back to the same
        // tab-less model.
        if (perServingValues.isEmpty() && per100gValues.isEmpty()) {
            return prepareEmptyNutritionListModel(showAdditionalNutritionalInfo, testTagPrefix)
        }
        // Both tabs appear only when both lists have entries and per-serving info is not hidden;
        // with hidePerServingNutritionalInfo true and both lists filled, the next branch shows the
        // per-100g tab alone.
        val tabModel =
            if (perServingValues.isNotEmpty() && per100gValues.isNotEmpty() && !hidePerServingNutritionalInfo) {
                NutritionUiModel.TabUiModel.Both(
                    NutritionUiModel.TabUiModel.PerServing(
                        tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.perServings"),
                        nutritionList = perServingValues
                    ),
                    NutritionUiModel.TabUiModel.PerHundredGMS(
                        tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.per100g"),
                        nutritionList = per100gValues
                    )
                )
            } else if (per100gValues.isNotEmpty()) {
                // Reached when per-serving values are empty or hidden while per-100g values exist.
                NutritionUiModel.TabUiModel.PerHundredGMS(
                    tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.per100g"),
                    nutritionList = per100gValues
                )
            } else {
                // Reached only when per-100g values are empty, so per-serving values are present.
                NutritionUiModel.TabUiModel.PerServing(
                    tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.perServings"),
                    nutritionList = perServingValues
                )
            }
        return NutritionUiModel(
            nutritionFactsTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts"),
            tabUiModel = tabModel,
            showNutritionalInfo = showAdditionalNutritionalInfo,
            nutritionDisclaimer = stringProvider.getString("recipeDetails.recipe.nutritionDisclaimer"),
            testTagPrefix = testTagPrefix
        )
    }

    /**
     * Shared by both early returns, so the strings, flag and prefix match the full model and
     * TabUiModel.NONE is the only difference.
     */
    private fun prepareEmptyNutritionListModel(
        showAdditionalNutritionalInfo: Boolean,
        testTagPrefix: String
    ) = NutritionUiModel(
        nutritionFactsTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts"),
        tabUiModel = NutritionUiModel.TabUiModel.NONE,
        showNutritionalInfo = showAdditionalNutritionalInfo,
        nutritionDisclaimer = stringProvider.getString("recipeDetails.recipe.nutritionDisclaimer"),
        testTagPrefix = testTagPrefix
    )
}
