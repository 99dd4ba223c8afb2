/*
 * Reports whether the one-CTA experiment applies. The result is true only when the configured
 * toggle is on and the loaded variant is ENABLED; otherwise it is false.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.core.reactivationsection.experiments.ReactivationOneCtaExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsReactivationOneCtaEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration
        return if (configuration.features.reactivationOneCtaToggle.let(universalToggle::isFeatureEnabled)) {
            // Variant load errors are not caught here, so they reach the subscriber as errors
            // rather than false.
            universalToggle
                .loadCurrentVariant(ReactivationOneCtaExperiment::class)
                .map { it == ReactivationOneCtaExperiment.Variation.ENABLED }
        } else Single.just(false)
    }
}
