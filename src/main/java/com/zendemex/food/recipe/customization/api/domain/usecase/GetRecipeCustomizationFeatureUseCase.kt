/*
 * Declares the use case that yields the recipe customization feature state, which needs no input.
 */
package com.zendemex.food.recipe.customization.api.domain.usecase

import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature
import com.zendemex.usecase.UseCase

public interface GetRecipeCustomizationFeatureUseCase : UseCase<Unit, RecipeCustomizationFeature>
