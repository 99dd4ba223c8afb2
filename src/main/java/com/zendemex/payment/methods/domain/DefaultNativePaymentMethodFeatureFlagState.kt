/*
 * Answers whether the native payment method screen is on by asking the given flag provider for one
 * fixed key.
 */
package com.zendemex.payment.methods.domain

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.payment.methods.api.domain.NativePaymentMethodScreenFeatureFlagState

class DefaultNativePaymentMethodFeatureFlagState(
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : NativePaymentMethodScreenFeatureFlagState {

    /**
     * Each read asks the provider again; nothing is cached.
     */
    override val isEnabled: Boolean
        get() = rcsFeatureFlagProvider.isEnabled(
            key = NATIVE_PAYMENT_METHOD_SCREEN_RCS_KEY
        )

    private companion object {
        private const val NATIVE_PAYMENT_METHOD_SCREEN_RCS_KEY = "nativePaymentMethodScreen"
    }
}
