/*
 * Domain view of one product family, as built by the raw mapper.
 */
package com.zendemex.features.seasonalbox.domain.model

data class SeasonalProductFamily(
        val familyHandle: String,
        val imageUrl: String,
        val landingFooterKey: String,
        val isSoldOut: Boolean
)
