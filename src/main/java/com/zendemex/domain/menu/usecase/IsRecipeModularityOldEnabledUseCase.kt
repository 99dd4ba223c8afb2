/*
 * Decides whether the older recipe modularity is on: true only when the recipeModularityOldToggle
 * feature is enabled and the user's RecipeModularityOldExperiment variant is anything but CONTROL.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.modularity.experiment.RecipeModularityOldExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class IsRecipeModularityOldEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun build(params: Unit): Single<Boolean> {
        // Read eagerly when build is called.
        val featureToggleForUser = configurationRepository.configuration.features.recipeModularityOldToggle
        return if (universalToggle.isFeatureEnabled(featureToggleForUser)) {
            universalToggle
                .loadCurrentVariant(RecipeModularityOldExperiment::class)
                .map { it != RecipeModularityOldExperiment.Variation.CONTROL }
        } else {
            // Returns false without loading the experiment variant.
            Single.just(false)
        }
    }
}
