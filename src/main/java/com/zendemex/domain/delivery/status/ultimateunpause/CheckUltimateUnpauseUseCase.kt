/*
 * Decides whether the ultimate unpause experience is offered and whether it shows recipes. The
 * feature flag from configuration is checked first. Only when that flag is on is the experiment
 * variant loaded through the universal toggle and mapped to a result.
 */
package com.zendemex.domain.delivery.status.ultimateunpause

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.status.experiment.UltimateUnpauseExperiment
import com.zendemex.domain.delivery.status.experiment.UltimateUnpauseExperiment.Variation
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

/**
 * Checks whether ultimate unpause experience should be shown to the user
 */
class CheckUltimateUnpauseUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    /**
     * Disabled carries no data; Enabled tells the caller whether recipes belong in the reschedule
     * UI.
     */
    sealed class Result {
        object Disabled : Result()
        data class Enabled(
            val showRecipes: Boolean
        ) : Result()
    }

    fun build(params: Unit): Single<Result> {
        if (!isFeatureEnabled()) return Single.just(Result.Disabled)

        return universalToggle.loadCurrentVariant(UltimateUnpauseExperiment::class)
            .map { variation ->
                when (variation) {
                    // The control group gets the same Disabled result as a switched-off feature,
                    // so callers cannot tell the two apart.
                    Variation.CONTROL -> Result.Disabled
                    Variation.SHOW_RECIPES -> Result.Enabled(true)
                    Variation.HIDE_RECIPES -> Result.Enabled(false)
                }
            }
    }

    fun isFeatureEnabled(): Boolean =
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.ultimateUnpause)
}
