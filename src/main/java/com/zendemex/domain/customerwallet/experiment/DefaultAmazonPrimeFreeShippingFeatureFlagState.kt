/*
 * Exposes one remote feature flag through the AmazonPrimeFreeShippingFeatureFlagState interface,
 * passing each isEnabled call straight to the injected provider under a fixed flag name.
 */
package com.zendemex.domain.customerwallet.experiment

import com.zendemex.core.customerwallet.api.domain.AmazonPrimeFreeShippingFeatureFlagState
import com.zendemex.featureflagapi.FeatureFlagProvider

internal class DefaultAmazonPrimeFreeShippingFeatureFlagState(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
) : AmazonPrimeFreeShippingFeatureFlagState {
    override fun isEnabled(): Boolean = rcsFeatureFlagProvider.isEnabled(AMAZON_PRIME_FREE_SHIPPING_FF_NAME)

    private companion object {
        const val AMAZON_PRIME_FREE_SHIPPING_FF_NAME = "customerWalletAmazonPrimeShipping"
    }
}
