/*
 * Lists the integer sizes that a seasonal product's template offers; the list may hold any number
 * of sizes.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalProductTemplate(
    val size: List<Int>
)
