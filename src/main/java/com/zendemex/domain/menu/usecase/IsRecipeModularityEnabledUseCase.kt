/*
 * Reports whether recipe modularity is on for the user: the configured feature toggle must be
 * enabled and the user's experiment variant must not be CONTROL.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.modularity.experiment.RecipeModularityExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class IsRecipeModularityEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun build(params: Unit): Single<Boolean> {
        // Read when build is called, not when the Single is subscribed.
        val featureToggleForUser = configurationRepository.configuration.features.recipeModularityToggle
        return if (universalToggle.isFeatureEnabled(featureToggleForUser)) {
            universalToggle
                .loadCurrentVariant(RecipeModularityExperiment::class)
                .map { it != RecipeModularityExperiment.Variation.CONTROL }
        } else {
            // With the toggle off, the experiment variant is never loaded.
            Single.just(false)
        }
    }
}
