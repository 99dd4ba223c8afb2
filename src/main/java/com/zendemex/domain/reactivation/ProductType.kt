/*
 * Pairs a product's specs with a string handle for its type.
 */
package com.zendemex.domain.reactivation

import com.zendemex.domain.reactivation.models.Specs

data class ProductType(
    val specs: Specs,
    val handle: String
)
