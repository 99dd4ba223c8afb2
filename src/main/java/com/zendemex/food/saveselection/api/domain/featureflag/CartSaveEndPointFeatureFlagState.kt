/*
 * Single synchronous check of whether the cart save endpoint flag is enabled.
 */
package com.zendemex.food.saveselection.api.domain.featureflag

interface CartSaveEndPointFeatureFlagState {
    fun isEnabled(): Boolean
}
