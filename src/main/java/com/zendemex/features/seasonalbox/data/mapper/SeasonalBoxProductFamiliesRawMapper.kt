/*
 * Converts raw product families into domain models, dropping entries without a handle and taking
 * sold-out status and footer key from an info map keyed by handle.
 */
package com.zendemex.features.seasonalbox.data.mapper

import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.features.seasonalbox.data.datasource.model.SeasonalBoxProductFamilyRaw
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamily
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamilyInfo

class SeasonalBoxProductFamiliesRawMapper {

    fun apply(
        seasonalBoxProductFamiliesRaw: List<SeasonalBoxProductFamilyRaw>,
        productsFamiliesInfo: Map<String, SeasonalProductFamilyInfo>,
    ): List<SeasonalProductFamily> =
        seasonalBoxProductFamiliesRaw.filter { !it.handle.isNullOrEmpty() }.map {
            SeasonalProductFamily(
                familyHandle = it.handle ?: "",
                imageUrl = it.contents?.image ?: "",
                landingFooterKey = productsFamiliesInfo[it.handle]?.landingFooterKey ?: "",
                isSoldOut = productsFamiliesInfo[it.handle]?.status == ProductFamily.Status.SOLD_OUT,
        )
    }
}
