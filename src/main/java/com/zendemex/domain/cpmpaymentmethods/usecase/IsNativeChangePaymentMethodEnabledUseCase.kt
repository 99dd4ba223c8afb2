package com.zendemex.domain.cpmpaymentmethods.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * True when the native change-payment-method toggle is on for this app version.
 */
class IsNativeChangePaymentMethodEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * Because of fromCallable, the configuration read and the toggle check run on each
     * subscription, not at construction. An exception from either reaches the subscriber as
     * onError.
     */
    override fun get(params: Unit): Single<Boolean> = Single.fromCallable {
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.nativeChangePaymentMethod)
    }
}
