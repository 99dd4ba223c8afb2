/*
 * Chooses the recipe author filter from the thermomix feature toggle and the user's
 * thermomixFilter choice. The answer is computed when build is called and then wrapped in a
 * Single.
 */
package com.zendemex.domain.recipe

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters
import com.zendemex.domain.recipe.repository.model.RecipeAuthorFilter
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetRecipeAuthorUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {
    fun build(params: AllRecipeFilters): Single<RecipeAuthorFilter> {
        return Single.just(
            when {
                // When the toggle is off, thermomixFilter is ignored and recipes from every author
                // are allowed.
                !isThermomixEnabled() -> RecipeAuthorFilter.ANY
                // When the toggle is on, true keeps only thermomix recipes and false excludes
                // them, so ANY cannot come out while the feature is enabled.
                params.thermomixFilter -> RecipeAuthorFilter.ONLY_THERMOMIX
                else -> RecipeAuthorFilter.NOT_THERMOMIX
            }
        )
    }

    private fun isThermomixEnabled(): Boolean {
        return universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix)
    }
}
