/*
 * Per-family status and footer key, looked up by handle during mapping.
 */
package com.zendemex.features.seasonalbox.domain.model

import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily

data class SeasonalProductFamilyInfo(
    val status: ProductFamily.Status,
    val landingFooterKey: String
)
