package com.zendemex.androidapp.ui.flows.home

import com.zendemex.data.configuration.model.feature.DomainSegment

/**
 * Carries a single banner segment, not the full segment list.
 */
data class ShowTopBanner(val bannerSegment: DomainSegment.BannerSegment) : HomeIntents()
