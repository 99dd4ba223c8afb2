package com.zendemex.features.customerwallet.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case to determine if the customer wallet home feature is enabled
 */
class IsCustomerWalletHomeEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * Get the status of customer wallet home feature
     * @param params Unit - no parameters needed
     * @return Single<Boolean> - true if feature is enabled, false otherwise
     */
    override fun get(params: Unit): Single<Boolean> = Single.fromCallable {
        // Read inside fromCallable, so the configuration and toggle are evaluated on each
        // subscription, not when the Single is built; an exception thrown here reaches the
        // subscriber as onError.
        configurationRepository.configuration.features.customerWalletHome.let {
            universalToggle.isFeatureEnabled(it)
        }
    }
}
