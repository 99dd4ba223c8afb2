/*
 * Wraps the culinary feedback repository's favorite recipes as a use case that takes no input. get
 * returns the result of getFavoriteRecipes unchanged.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.domain.usecase

import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.usecase.UseCase

class GetFavoriteRecipesUseCase(
    private val customerFeedbackRepository: CulinaryFeedbackRepository
) : UseCase<Unit, @JvmSuppressWildcards List<RecipeFavorite>> {
    override fun get(params: Unit) = customerFeedbackRepository.getFavoriteRecipes()
}
