/*
 * Builds preview details for a recipe fetched by its id alone, without menu context. The single
 * recipe lookup is mapped into details marked as not found in a menu, with no menu id or preset.
 * Cooking steps, interactions and per-serving nutrition are shown, and two extra info sections
 * follow feature toggles. A failed lookup passes through as the Single's error.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.details

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewDetailsInfo
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetOnlyRecipePreviewInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val featureLoader: FeatureLoader,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase
) : UseCase<String, RecipePreviewDetailsInfo> {

    /**
     * params is the raw recipe id string, and the serving size comes from the fetched recipe. The
     * country and both toggles are read when the recipe arrives, not when get is called.
     */
    override fun get(params: String): Single<RecipePreviewDetailsInfo> {
        return getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(params))
            .map { recipe ->
                RecipePreviewDetailsInfo(
                    country = configurationRepository.country,
                    menuId = "",
                    recipe = RecipePreviewRecipeInfo.NotFoundInMenuRecipe(recipe),
                    preset = null,
                    showCookingSteps = true,
                    servingSize = recipe.servingSize,
                    showAdditionalNutritionalInfo = featureLoader { additionalNutritionalInfo }.isEnabled,
                    hidePerServingNutritionalInfo = false,
                    showAllergensDisclaimer = featureLoader { allergensDisclaimer }.isEnabled,
                    isInteractionsEnabled = true
                )
            }
    }
}
