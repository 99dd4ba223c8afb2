/*
 * Builds a NutritionUiModel from raw RecipeNutrition entries. NutritionValuesUiModelMapper
 * converts the entries twice, per serving and per 100 g, using a locale derived from the country.
 * Which of the two lists are non-empty, together with hidePerServingNutritionalInfo, picks the tab
 * variant. Empty input, or input that converts to nothing, yields TabUiModel.NONE through
 * prepareEmptyNutritionListModel. Title, disclaimer, test tag prefix and the additional-info flag
 * are set the same way on every path.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition

import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValuesUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel.TabUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.localisation.StringProvider

class NutritionUiModelMapper(
    private val nutritionValuesUiModelMapper: NutritionValuesUiModelMapper,
    private val stringProvider: StringProvider
) {

    fun apply(
        nutritionsList: List<RecipeNutrition>,
        servingSize: Int,
        country: Country,
        hidePerServingNutritionalInfo: Boolean,
        showAdditionalNutritionalInfo: Boolean,
        testTagPrefix: String,
    ): NutritionUiModel {
        // Derived once and shared by both conversions below.
        val locale = country.toLocale()

        // Returns before either conversion runs, so an empty list never reaches
        // NutritionValuesUiModelMapper.
        if (nutritionsList.isEmpty()) {
            return prepareEmptyNutritionListModel(showAdditionalNutritionalInfo, testTagPrefix)
        }

        val nutritionValuePerServing: List<NutritionValueUiModel> = nutritionValuesUiModelMapper
            .toNutritionValuesPerServing(
                nutritionOldValues = nutritionsList,
                country = country,
                locale = locale
            )

        val nutritionValuePer100g: List<NutritionValueUiModel> = nutritionValuesUiModelMapper
            .toNutritionValuesPer100g(
                nutritionOldValues = nutritionsList,
                country = country,
                locale = locale,
                servingSize = servingSize
            )

        // Non-empty input can still convert to two empty lists, and that case gets the same NONE
        // model as empty input.
        if (nutritionValuePerServing.isEmpty() && nutritionValuePer100g.isEmpty()) {
            return prepareEmptyNutritionListModel(showAdditionalNutritionalInfo, testTagPrefix)
        }

        // Cases: both lists filled with hide false give Both, and both filled with hide true give
        // per-100g only. Only per-100g filled gives per-100g, and only per-serving filled gives
        // per-serving, even when hide is true.
        val tabUiModel = if (nutritionValuePerServing.isNotEmpty() &&
            nutritionValuePer100g.isNotEmpty() && !hidePerServingNutritionalInfo
        ) {
            TabUiModel.Both(
                perServing = TabUiModel.PerServing(
                    tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.perServings"),
                    nutritionValuePerServing
                ),
                perHundredGMS = TabUiModel.PerHundredGMS(
                    tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.per100g"),
                    nutritionValuePer100g
                )
            )
        } else if ((hidePerServingNutritionalInfo || nutritionValuePerServing.isEmpty()) &&
            nutritionValuePer100g.isNotEmpty()
        ) {
            // hidePerServingNutritionalInfo takes effect only here, when there are per-100g values
            // to show instead.
            TabUiModel.PerHundredGMS(
                tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.per100g"),
                nutritionValuePer100g
            )
        } else {
            // This branch is reached when per-100g values are empty, so per-serving values are
            // present here.
            TabUiModel.PerServing(
                tabTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts.perServings"),
                nutritionValuePerServing
            )
        }
        // These two lookups use the same keys as prepareEmptyNutritionListModel, so the title and
        // disclaimer match on the empty and non-empty paths.
        val title = stringProvider.getString("recipeDetails.recipe.nutritionFacts")
        val disclaimerText = stringProvider.getString("recipeDetails.recipe.nutritionDisclaimer")
        return NutritionUiModel(
            nutritionFactsTitle = title,
            tabUiModel = tabUiModel,
            showNutritionalInfo = showAdditionalNutritionalInfo,
            nutritionDisclaimer = disclaimerText,
            testTagPrefix = testTagPrefix
        )
    }

    /**
     * Fallback model with no tabs; showNutritionalInfo still follows the caller's flag, so that
     * flag is passed through even when no values exist.
     */
    private fun prepareEmptyNutritionListModel(
        showAdditionalNutritionalInfo: Boolean,
        testTagPrefix: String,
    ) = NutritionUiModel(
        nutritionFactsTitle = stringProvider.getString("recipeDetails.recipe.nutritionFacts"),
        tabUiModel = TabUiModel.NONE,
        showNutritionalInfo = showAdditionalNutritionalInfo,
        nutritionDisclaimer = stringProvider.getString("recipeDetails.recipe.nutritionDisclaimer"),
        testTagPrefix = testTagPrefix
    )

    private companion object
}
