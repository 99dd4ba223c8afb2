/*
 * Decides whether recipe review social is on by checking two gates in order. First, the configured
 * feature toggle must be enabled. Then the current experiment variant must be anything other than
 * control.
 */
package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.status.experiment.RecipeReviewSocialExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.menu.recipefeedback.api.domain.usecase.IsRecipeReviewSocialEnabledUseCase

import io.reactivex.rxjava3.core.Single

class DefaultIsRecipeReviewSocialEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : IsRecipeReviewSocialEnabledUseCase {

    override fun get(params: Unit): Single<Boolean> {
        val toggle = configurationRepository.configuration.features.recipeReviewSocial
        // When the toggle is off, the variant is never loaded and the result is false at once.
        return if (universalToggle.isFeatureEnabled(toggle)) {
            // Every variation except control counts as enabled.
            universalToggle.loadCurrentVariant(RecipeReviewSocialExperiment::class)
                .map { it != RecipeReviewSocialExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
