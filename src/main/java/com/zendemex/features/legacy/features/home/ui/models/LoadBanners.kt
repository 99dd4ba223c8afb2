package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.domain.models.Segment

/**
 * Intent to fetch all banners
 * @property bannerSegment the segment responsible for fetching all banners depending on the type
 * @property isSubscriptionActive flag to know if the subscription is active.
 */
data class LoadBanners(val bannerSegment: Segment.Banner, val isSubscriptionActive: Boolean) :
    HomeIntents.TopBanner()
