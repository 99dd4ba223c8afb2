package com.zendemex.food.addonssubscription.domain.provider

/**
 * Read-only view of whether the AddOnsSubscription flag is on.
 */
interface AddOnsSubscriptionFeatureFlagState {

    /**
     * Check if the AddOnsSubscription flag is enabled.
     */
    val isEnabled: Boolean
}
