package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.domain.models.Segment

/**
 * Intent representing the banners to be displayed.
 *
 * @property bannerSegments object containing information to display banners
 */
data class ShowBanners(val bannerSegments: Segment.Banner) : HomeIntents.TopBanner()
