/*
 * Holds a product's identity, family, numeric price and name.
 */
package com.zendemex.features.onboarding.domain.model

data class Product(
    val sku: String,
    val productFamily: String,
    val price: Double,
    val name: String
)
