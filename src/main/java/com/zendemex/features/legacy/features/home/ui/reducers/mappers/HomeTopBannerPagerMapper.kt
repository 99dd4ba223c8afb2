/*
 * Wraps each raw banner of a banner segment, mapped by HomeTopBannerMapper, in its own pager page.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPageUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPagerUiModel

class HomeTopBannerPagerMapper(
    private val homeTopBannerMapper: HomeTopBannerMapper,
) {

    /**
     * Keeps input order and count: nothing is filtered, so an EMPTY raw banner becomes a page
     * holding the EMPTY model, and no banners give an empty pager.
     */
    fun apply(item: Segment.Banner) = HomeTopBannerPagerUiModel(
        homeTopBannerUiModels = item.topHomeBannerRaws.map { topperBanner ->
            HomeTopBannerPageUiModel(
                topBannerUiModel = homeTopBannerMapper.apply(item = topperBanner),
            )
        },
    )
}
