/*
 * Describes one product line inside an ecommerce event.
 */
package com.zendemex.features.onboarding.domain.model

/**
 * Price and quantity are strings here; only brand and variant may be null.
 */
data class PreferenceEcommerceProduct(
    val sku: String,
    val productFamily: String,
    val price: String,
    val currency: String,
    val quantity: String,
    val brand: String?,
    val variant: String?,
    val name: String
)
