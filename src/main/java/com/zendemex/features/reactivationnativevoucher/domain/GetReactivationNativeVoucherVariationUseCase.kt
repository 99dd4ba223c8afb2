/*
 * Decides which voucher variation the screen should use. A remote configuration toggle gates the
 * experiment: only when it is on is the experiment's current variant loaded, otherwise the result
 * is fixed to CONTROL.
 */
package com.zendemex.features.reactivationnativevoucher.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.reactivationnativevoucher.experiment.ReactivationNativeVoucherExperiment
import com.zendemex.features.reactivationnativevoucher.experiment.ReactivationNativeVoucherExperiment.Variation
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReactivationNativeVoucherVariationUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, GetReactivationNativeVoucherVariationUseCase.Result> {

    override fun get(params: Unit): Single<Result> {
        // The configuration is read as soon as get is called, not on subscription, so a disabled
        // toggle returns CONTROL without consulting the experiment at all.
        return if (!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationNativeVoucherToggle)) {
            Single.just(Result(Variation.CONTROL))
        } else {
            universalToggle.loadCurrentVariant(ReactivationNativeVoucherExperiment::class)
                .map { Result(it) }
        }
    }

    data class Result(val variation: Variation)
}
