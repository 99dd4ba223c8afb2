/*
 * Exposes whether the native payment method screen is enabled as a read-only flag.
 */
package com.zendemex.payment.methods.api.domain

interface NativePaymentMethodScreenFeatureFlagState {
    val isEnabled: Boolean
}
