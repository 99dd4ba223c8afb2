/*
 * Decides whether recipe customization is on by giving FeatureEnabledProvider two inputs.
 * getToggle picks the recipe customization toggle out of the Features configuration, and
 * isExperimentEnabled reports the experiment side as a Single.
 */
package com.zendemex.food.recipe.customization.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.RecipeCustomizationToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.recipe.customization.domain.experiment.RecipeCustomizationExperiment
import io.reactivex.rxjava3.core.Single

class IsRecipeCustomizationEnabledUseCase(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureEnabledProvider<RecipeCustomizationToggle>(
    configurationRepository,
    universalToggle
) {

    override fun getToggle(features: Features): RecipeCustomizationToggle = features.recipeCustomizationToggle

    override fun isExperimentEnabled(): Single<Boolean> {
        // Any variant other than CONTROL counts as enabled, not just one chosen variant. The
        // answer comes asynchronously as a single emission.
        return universalToggle
            .loadCurrentVariant(RecipeCustomizationExperiment::class)
            .map { variant -> variant != RecipeCustomizationExperiment.Variation.CONTROL }
    }
}
