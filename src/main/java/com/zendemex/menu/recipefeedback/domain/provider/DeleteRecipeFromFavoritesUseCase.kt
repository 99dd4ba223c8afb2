/*
 * Declares the contract and recipe-id parameter for removing a recipe from the user's favorites.
 */
package com.zendemex.menu.recipefeedback.domain.provider

import com.zendemex.usecase.CompletableUseCase

interface DeleteRecipeFromFavoritesUseCase : CompletableUseCase<DeleteRecipeFromFavoritesUseCase.Params> {
    data class Params(val recipeId: String)
}
