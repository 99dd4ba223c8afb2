/*
 * Reports whether the hide-voucher-code feature is on by passing the configured hideVoucherCode
 * entry to the universal toggle and wrapping its answer.
 */
package com.zendemex.domain.settings.vouchervisibility

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsHideVoucherCodeFeatureEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        // Single.just evaluates its argument right away, so the toggle is read once when get runs,
        // not on each subscription.
        return Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.hideVoucherCode
            )
        )
    }
}
