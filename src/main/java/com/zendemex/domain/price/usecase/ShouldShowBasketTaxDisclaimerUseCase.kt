/*
 * Decides whether the basket shows a tax disclaimer. The feature toggle is checked synchronously
 * first, and only when it is on is the subscription's shipping region code compared against the
 * configured list of states.
 */
package com.zendemex.domain.price.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowBasketTaxDisclaimerUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : UseCase<ShouldShowBasketTaxDisclaimerUseCase.Params, Boolean> {

    /**
     * Configuration and toggle are read when get is called, not when the returned Single is
     * subscribed.
     */
    override fun get(params: Params): Single<Boolean> {
        val taxDisclaimerModel = configurationRepository.configuration.features.taxDisclaimer
        if (!universalToggle.isFeatureEnabled(taxDisclaimerModel)) {
            // Skips the subscription lookup entirely when the feature is off.
            return Single.just(false)
        }

        // Takes only the current subscription, and fails with an error if the stream completes
        // without emitting one.
        return getSubscriptionUseCase
            .observe(GetSubscriptionUseCase.Params(subscriptionId = params.subscriptionId))
            .firstOrError()
            .map { subscription ->
                val stateCode = subscription.shippingAddress.region.code
                // A null includedStates list is treated as empty, which gives false.
                stateCode in taxDisclaimerModel.includedStates.orEmpty()
            }
    }

    data class Params(val subscriptionId: String)
}
