/*
 * Contract that reports, as a plain Boolean, whether the Amazon Prime free shipping flag is on.
 */
package com.zendemex.core.customerwallet.api.domain

interface AmazonPrimeFreeShippingFeatureFlagState {

    fun isEnabled(): Boolean
}
