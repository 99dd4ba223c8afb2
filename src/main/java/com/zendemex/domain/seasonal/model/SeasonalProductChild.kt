/*
 * One variant of a seasonal product, identified by a handle; its price is kept as text, not as a
 * number.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalProductChild(
    val handle: String,
    val price: String,
    val specs: SeasonalProductSpecs
)
