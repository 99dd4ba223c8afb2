/*
 * Decides whether the freebie option appears inside the share area. An enabled
 * showOneReferralsProgram toggle answers true outright; otherwise the answer comes from the
 * FreebieIntoHelloShareExperiment variant, where any variant other than CONTROL counts as enabled.
 */
package com.zendemex.domain.hellofriends

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.hellofriends.experiment.FreebieIntoHelloShareExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsFreebieIntoHelloShareEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        configurationRepository.configuration.features.showOneReferralsProgram.let { toggle ->
            if (universalToggle.isFeatureEnabled(toggle)) {
                Single.just(true)
            } else {
                // With the toggle off, VARIATION_1 and VARIATION_2 both map to true, and only
                // CONTROL yields false.
                universalToggle
                    .loadCurrentVariant(FreebieIntoHelloShareExperiment::class)
                    .map { variation -> variation != FreebieIntoHelloShareExperiment.Variation.CONTROL }
            }
        }
}
