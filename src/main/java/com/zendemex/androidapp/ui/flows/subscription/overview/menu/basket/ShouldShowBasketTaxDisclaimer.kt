/*
 * Decides whether the basket shows a tax disclaimer. The configured feature must pass the
 * universal toggle, and the subscription's shipping region code must be in that feature's included
 * states.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class ShouldShowBasketTaxDisclaimer(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) {

    data class Params(val subscriptionId: String)

    fun build(params: Params): Single<Boolean> {
        /**
         * Configuration is read once when build is called, not again for each subscription
         * emission.
         */
        val taxDisclaimer = configurationRepository.configuration.features.taxDisclaimer
        return getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId))
            .firstOrError()
            .map { subscription ->
                val isStateIncluded =
                    taxDisclaimer?.includedStates.orEmpty().contains(subscription.shippingAddress.region.code)
                universalToggle.isFeatureEnabled(taxDisclaimer) && isStateIncluded
            }
    }
}
