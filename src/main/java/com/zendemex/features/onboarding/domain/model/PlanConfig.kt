/*
 * Pairs a preference configuration with a single product.
 */
package com.zendemex.features.onboarding.domain.model

/**
 * Equality compares both the config and the product by value.
 */
data class PlanConfig(
    val config: Config,
    val product: Product
)
