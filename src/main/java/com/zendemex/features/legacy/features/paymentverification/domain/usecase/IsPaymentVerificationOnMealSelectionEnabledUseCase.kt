/*
 * Reports whether payment verification on meal selection is on by handing that feature's
 * configuration entry to the universal toggle.
 */
package com.zendemex.features.legacy.features.paymentverification.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsPaymentVerificationOnMealSelectionEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    /**
     * fromCallable defers the read until subscription, so each subscriber sees the configuration
     * current then.
     */
    override fun get(params: Unit): Single<Boolean> = Single.fromCallable {
        val configuration = configurationRepository.configuration.features.paymentVerificationOnMealSelection
        universalToggle.isFeatureEnabled(configuration)
    }
}
