/*
 * Converts a raw configuration banner into the domain banner by copying each field as is. It
 * renames headline to title, message to subtitle, linkURL to linkUrl and campaignID to campaignId.
 */
package com.zendemex.core.cookbookcta.domain.mapper

import com.zendemex.core.cookbookcta.domain.model.CookbookHomeBanner
import com.zendemex.data.configuration.model.feature.HomeBannerRaw

class CookbookHomeBannerMapper {

    fun apply(homeBannerRaw: HomeBannerRaw): CookbookHomeBanner {
        return CookbookHomeBanner(
            title = homeBannerRaw.headline,
            subtitle = homeBannerRaw.message,
            linkUrl = homeBannerRaw.linkURL,
            campaignCategory = homeBannerRaw.campaignCategory,
            campaignId = homeBannerRaw.campaignID,
            campaignName = homeBannerRaw.campaignName,
            type = homeBannerRaw.type
        )
    }
}
