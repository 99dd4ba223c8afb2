/*
 * Image and description text shown for a seasonal product, both stored as plain strings.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalProductContents(
    val image: String,
    val description: String
)
