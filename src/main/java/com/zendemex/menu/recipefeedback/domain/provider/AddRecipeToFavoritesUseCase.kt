/*
 * Declares the contract and recipe-id parameter for adding a recipe to favorites.
 */
package com.zendemex.menu.recipefeedback.domain.provider

import com.zendemex.usecase.CompletableUseCase

interface AddRecipeToFavoritesUseCase : CompletableUseCase<AddRecipeToFavoritesUseCase.Params> {
    data class Params(val recipeId: String)
}
