/*
 * Runs the voucher discoverability check and the baseline experiment check together through
 * Single.zip and wraps the outcome in a small data class that the section model use case consumes.
 */
package com.zendemex.core.reactivationsection.domain.usecase

import com.zendemex.core.reactivationsection.domain.usecase.experiments.IsReactivationBaselineExperimentEnabledUseCase
import com.zendemex.core.reactivationsection.domain.usecase.experiments.ReactivationVoucherDiscoverabilityEnabledUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Zip emits only after both Singles emit; if either one errors, the combined Single errors and no
 * availability value is produced.
 */
class GetReactivationFeatureAvailabilityUseCase(
    private val reactivationVoucherDiscoverabilityEnabledUseCase: ReactivationVoucherDiscoverabilityEnabledUseCase,
    private val isReactivationBaselineExperimentEnabledUseCase: IsReactivationBaselineExperimentEnabledUseCase
) : UseCase<Unit, GetReactivationFeatureAvailabilityUseCase.ReactivationFeatureAvailability> {

    // The baseline experiment is evaluated alongside, but only the voucher result is exposed
    override fun get(params: Unit): Single<ReactivationFeatureAvailability> = Single.zip(
        reactivationVoucherDiscoverabilityEnabledUseCase.get(Unit),
        isReactivationBaselineExperimentEnabledUseCase.get(Unit)
    ) { voucherDiscoverabilityResult, isBaselineEnabled ->
        ReactivationFeatureAvailability(voucherDiscoverabilityResult)
    }

    /**
     * Keeps the voucher result in its nested Result wrapper rather than unwrapping it to a bare
     * Boolean.
     */
    data class ReactivationFeatureAvailability(
        val voucherDiscoverabilityResult: ReactivationVoucherDiscoverabilityEnabledUseCase.Result
    )
}
