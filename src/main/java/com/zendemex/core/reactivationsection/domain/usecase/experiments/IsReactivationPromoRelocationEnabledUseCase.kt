/*
 * Reports in a Result wrapper whether the reactivation promo relocation experiment is on. A
 * disabled configuration toggle gives Result(false) directly, while an enabled one loads the
 * current ReactivationPromoRelocationExperiment variant and maps it to a Boolean.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.core.reactivationsection.experiments.ReactivationPromoRelocationExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsReactivationPromoRelocationEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, IsReactivationPromoRelocationEnabledUseCase.Result> {

    override fun get(params: Unit): Single<Result> {
        return if (!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationPromoRelocationToggle)) {
            Single.just(Result(false))
        } else {
            // Only ENABLED maps to true; any other variation gives false. A failing variant load
            // has no fallback here and reaches the subscriber as an error.
            universalToggle.loadCurrentVariant(ReactivationPromoRelocationExperiment::class)
                .map { it == ReactivationPromoRelocationExperiment.Variation.ENABLED }
                .map { variation -> Result(variation) }
        }
    }

    /**
     * Holds the computed Boolean rather than the variant itself.
     */
    data class Result(
        val isFeatureEnabled: Boolean,
    )
}
