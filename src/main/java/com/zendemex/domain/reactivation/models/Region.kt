/*
 * Wraps a region code as a value type, so regions with equal codes are equal.
 */
package com.zendemex.domain.reactivation.models

data class Region(
    val code: String
)
