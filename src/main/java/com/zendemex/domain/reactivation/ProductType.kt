package com.zendemex.domain.reactivation

/**
 * Pairs a product handle with its specs.
 */
data class ProductType(
    val specs: Specs,
    val handle: String
)
