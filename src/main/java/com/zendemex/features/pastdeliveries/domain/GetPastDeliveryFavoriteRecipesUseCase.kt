/*
 * Observes favorite recipes, as a set of strings, for a single string input.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.usecase.ObservableUseCase

interface GetPastDeliveryFavoriteRecipesUseCase :
    ObservableUseCase<String, GetPastDeliveryFavoriteRecipesUseCase.Result> {
    data class Result(val favoriteRecipes: Set<String>)
}
