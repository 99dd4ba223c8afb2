/*
 * Reads the customer-wallet-on-menu toggle from the configuration and returns whether the
 * universal toggle enables it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.toggle

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsCustomerWalletMyMenuEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * fromCallable defers the configuration read until subscription, so thrown errors surface
     * through the Single.
     */
    override fun get(params: Unit): Single<Boolean> = Single.fromCallable {
        val toggle = configurationRepository.configuration.features.customerWalletMyMenu
        universalToggle.isFeatureEnabled(toggle)
    }
}
