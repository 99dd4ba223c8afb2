/*
 * Specs of a product variant: meals held as text and size held as an integer.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalProductSpecs(
    val meals: String,
    val size: Int
)
