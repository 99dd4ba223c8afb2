package com.zendemex.food.editableordersummary.featureflag

/**
 * Provides access to the feature flag that determines whether the cart discount should be shown broken down
 */
interface CartDiscountBreakDownFeatureFlagState {

    /**
     * It returns the current state of the cart discount breakdown feature.
     */
    val isEnabled: Boolean
}
