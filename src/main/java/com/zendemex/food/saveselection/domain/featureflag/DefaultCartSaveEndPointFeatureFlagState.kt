/*
 * Reads the cartSaveEndpoint flag from the injected FeatureFlagProvider on each isEnabled call.
 */
package com.zendemex.food.saveselection.domain.featureflag

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.saveselection.api.domain.featureflag.CartSaveEndPointFeatureFlagState

class DefaultCartSaveEndPointFeatureFlagState(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
) : CartSaveEndPointFeatureFlagState {

    override fun isEnabled(): Boolean = rcsFeatureFlagProvider.isEnabled(FEATURE_FLAG_KEY)

    private companion object {
        // This key is looked up on every isEnabled call, so renaming it reads a different flag.
        const val FEATURE_FLAG_KEY = "cartSaveEndpoint"
    }
}
