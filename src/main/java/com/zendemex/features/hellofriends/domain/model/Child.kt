/*
 * Pairs a price with its Specs as one immutable value.
 */
package com.zendemex.features.hellofriends.domain.model

data class Child(
    val price: Float,
    val specs: Specs
)
