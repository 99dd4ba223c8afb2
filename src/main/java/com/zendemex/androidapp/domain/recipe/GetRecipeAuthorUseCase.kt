/*
 * Chooses the recipe authorship filter from a feature toggle and the user's filters, and emits it
 * as an already completed Single.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeAuthor
import com.zendemex.androidapp.data.recipes.datasource.model.UserFilters
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetRecipeAuthorUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {
    fun build(params: UserFilters): Single<RecipeAuthor> = Single.just(
        when {
            // When the Thermomix feature is off, the user's thermomix filter is ignored and ANY is
            // returned.
            !isThermomixEnabled() -> RecipeAuthor.ANY
            params.thermomixFilter -> RecipeAuthor.ONLY_THERMOMIX
            else -> RecipeAuthor.NOT_THERMOMIX
        }
    )

    /**
     * Read on every build call rather than stored at construction.
     */
    private fun isThermomixEnabled() =
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix)
}
