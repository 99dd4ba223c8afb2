/*
 * Holds a meal count and a size as plain integers.
 */
package com.zendemex.features.hellofriends.domain.model

data class Specs(
    val meals: Int,
    val size: Int,
)
