/*
 * Picks the author filter for a recipe search from a feature toggle and the given filters. With
 * the toggle off, ANY is returned whatever the filters say; with it on, thermomixFilter chooses
 * between ONLY_THERMOMIX and NOT_THERMOMIX. Single.just evaluates its argument eagerly, so the
 * toggle is read when get is called, not on subscription.
 */
package com.zendemex.food.recipe.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.model.RecipeAuthorFilter
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetRecipeAuthorUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<AllRecipeFilters, RecipeAuthorFilter> {
    override fun get(params: AllRecipeFilters): Single<RecipeAuthorFilter> =
        Single.just(
            if (!isThermomixEnabled()) {
                RecipeAuthorFilter.ANY
            } else if (params.thermomixFilter) {
                RecipeAuthorFilter.ONLY_THERMOMIX
            } else {
                RecipeAuthorFilter.NOT_THERMOMIX
            }
        )

    /**
     * The toggle key is read from the repository's configuration on every call.
     */
    private fun isThermomixEnabled(): Boolean =
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix)
}
