/*
 * Decides whether the tip list relocation is on: an active subscription or a disabled
 * configuration toggle answers false at once, otherwise the relocation experiment's current
 * variant decides, with ENABLED meaning true.
 */
package com.zendemex.core.reactivationtipcarousel.domain.usecase

import com.zendemex.core.reactivationtipcarousel.domain.experiment.ReactivationTipListRelocationExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsReactivationTipListRelocationEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<IsReactivationTipListRelocationEnabledUseCase.Params, IsReactivationTipListRelocationEnabledUseCase.Result> {
    data class Params(
        val isSubscriptionActive: Boolean,
    )
    data class Result(
        val isFeatureEnabled: Boolean
    )

    override fun get(
        params: Params
    ): Single<Result> {
        /**
         * The subscription is checked first, so the toggle is not read for subscribers; for
         * example, isSubscriptionActive true gives Result(false) whatever the toggle or the
         * experiment says.
         */
        return if (params.isSubscriptionActive || !universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationTipListRelocationToggle))
            Single.just(Result(false))
        else
            universalToggle
                .loadCurrentVariant(ReactivationTipListRelocationExperiment::class)
                .map { it == ReactivationTipListRelocationExperiment.Variation.ENABLED }
                .map {
                    // For a non-subscriber with the toggle on, Result(true) comes only from
                    // ENABLED, and DISABLED gives Result(false).
                    Result(it)
                }
    }
}
