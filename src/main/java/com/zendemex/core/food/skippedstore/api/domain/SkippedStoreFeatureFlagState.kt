package com.zendemex.core.food.skippedstore.api.domain

/**
 * Whether the skipped store is switched on for the customer.
 */
interface SkippedStoreFeatureFlagState {
    fun isEnabled(): Boolean
}
