/*
 * Answers the cart discount breakdown flag by asking the injected FeatureFlagProvider for one
 * fixed key each time isEnabled is read, rather than storing a value.
 */
package com.zendemex.food.editableordersummary.featureflag

import com.zendemex.featureflagapi.FeatureFlagProvider

class DefaultCartDiscountBreakDownFeatureFlagState(
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : CartDiscountBreakDownFeatureFlagState {

    override val isEnabled: Boolean
        get() = rcsFeatureFlagProvider.isEnabled(
            key = CART_DISCOUNT_BREAKDOWN_RCS_KEY
        )

    private companion object {
        private const val CART_DISCOUNT_BREAKDOWN_RCS_KEY = "cartDiscountBreakdown"
    }
}
