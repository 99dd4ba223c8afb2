/*
 * Reads the voucher discoverability toggle from the current configuration, asks the universal
 * toggle whether that feature is enabled, and wraps the Boolean in a Result.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ReactivationVoucherDiscoverabilityEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, ReactivationVoucherDiscoverabilityEnabledUseCase.Result> {

    /**
     * The configuration read and the toggle check run when get is called, so an exception there is
     * thrown from get itself instead of reaching the Single as an error.
     */
    override fun get(params: Unit): Single<Result> =
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.reactivationVoucherDiscoverabilityToggle
            )
        )
            .map { Result(it) }

    data class Result(
        val featureEnabled: Boolean
    )
}
