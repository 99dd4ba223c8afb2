/*
 * HomeIntents case carrying a Segment.Promotional banner segment plus two flags, isActive and
 * isReactivationBannerEnabled.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.domain.models.Segment

data class LoadHomeRafPromoBanner(
    val bannerSegment: Segment.Promotional,
    val isActive: Boolean,
    val isReactivationBannerEnabled: Boolean,
) : HomeIntents()
