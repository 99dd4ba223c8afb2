/*
 * Converts the configuration's API home segments into domain segments, producing one output per
 * input in the same order. A missing header becomes Header.EMPTY. Banner segments are reduced to a
 * single top banner by createBannerHeader. The mapped list is returned as a mutable copy.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.data.configuration.model.feature.ApiSegment
import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.data.configuration.model.feature.Header
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel

class HomeDomainSegmentMapper {

    fun apply(item: List<ApiSegment>): MutableList<DomainSegment> {
        return item.map { segment ->
            when (segment) {
                is ApiSegment.GreetingSegment -> DomainSegment.GreetingSegment(
                    headline = segment.headline,
                    message = segment.message
                )
                is ApiSegment.BannerSegment -> createBannerHeader(segment)
                is ApiSegment.DeliveriesSegment -> DomainSegment.DeliveriesSegment(
                    headerApiModel = segment.header ?: Header.EMPTY,
                    weeks = segment.weeks
                )
                is ApiSegment.ReactivationSegment -> DomainSegment.ReactivationSegment
                is ApiSegment.PromotionalSegment -> DomainSegment.PromotionalSegment(
                    headerApiModel = segment.header ?: Header.EMPTY,
                    bannersApiModel = segment.banners
                )
            }
        }.toMutableList()
    }

    private fun createBannerHeader(segment: ApiSegment.BannerSegment): DomainSegment.BannerSegment {
        // An empty priorities list has lastIndex -1, so takeIf yields null and the banner falls
        // back to HomeBannerApiModel.EMPTY. For any non-empty list, the entry at index 0 is taken.
        // HomeTopBannerMapper checks for this EMPTY value and returns an empty banner when it
        // finds it.
        val topHomeBannerApiModel =
            segment.priorities.lastIndex.takeIf { it >= 0 }?.let { index -> segment.priorities[0] }
                ?: HomeBannerApiModel.EMPTY

        return DomainSegment.BannerSegment(
            headerApiModel = segment.header ?: Header.EMPTY,
            topHomeBannerApiModel = topHomeBannerApiModel
        )
    }
}
