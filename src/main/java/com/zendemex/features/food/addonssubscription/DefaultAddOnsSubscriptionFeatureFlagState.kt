/*
 * Reports the add-ons subscription as enabled only when both flag providers agree, one on a fixed
 * key and the other on a per-country key.
 */
package com.zendemex.features.food.addonssubscription

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.addonssubscription.domain.provider.AddOnsSubscriptionFeatureFlagState

internal class DefaultAddOnsSubscriptionFeatureFlagState(
    private val countryCodeProvider: () -> String,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider
) :
    AddOnsSubscriptionFeatureFlagState {

    /**
     * Example: country code "DE" gives "subscription_addons_de_android"; the second provider is
     * skipped when the first says false.
     */
    override val isEnabled: Boolean
        get() = rcsFeatureFlagProvider.isEnabled("addOnsSubscription") &&
            optimizelyFeatureFlagProvider.isEnabled(
                String.format(
                    "subscription_addons_%s_android",
                    countryCodeProvider.invoke().lowercase()
                )
            )
}
