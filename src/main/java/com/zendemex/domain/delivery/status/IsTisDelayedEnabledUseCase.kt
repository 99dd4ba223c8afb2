/*
 * Decides whether the delayed status is on in two steps. First, the toggle must report the
 * configured tisDelayed feature as enabled. Only then is the experiment variant loaded, and any
 * variant other than CONTROL yields true.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.status.experiment.TisDelayedExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsTisDelayedEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit) =
        when {
            !universalToggle.isFeatureEnabled(configurationRepository.configuration.features.tisDelayed) ->
                Single.just(false)

            else -> universalToggle.loadCurrentVariant(TisDelayedExperiment::class)
                .map { it != TisDelayedExperiment.Variation.CONTROL }
        }
}
