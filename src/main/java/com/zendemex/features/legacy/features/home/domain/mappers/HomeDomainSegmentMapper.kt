/*
 * Converts raw home configuration segments into domain segments, one for one and in the same
 * order, by dispatching on the segment subtype. A missing header is replaced by HeaderRaw.EMPTY,
 * and an empty banner priority list becomes a list holding one empty banner. Reactivation tips are
 * copied into new Tip values, and other fields pass through unchanged.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import com.zendemex.data.configuration.model.feature.HeaderRaw
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.SegmentRaw
import com.zendemex.data.configuration.model.feature.SegmentRaw.Banner
import com.zendemex.data.configuration.model.feature.SegmentRaw.Deliveries
import com.zendemex.data.configuration.model.feature.SegmentRaw.Greeting
import com.zendemex.data.configuration.model.feature.SegmentRaw.Promotional
import com.zendemex.data.configuration.model.feature.SegmentRaw.Reactivation
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.data.configuration.model.feature.Tip

class HomeDomainSegmentMapper {

    fun apply(item: List<SegmentRaw>): List<Segment> = item.map(::toDomainModel)

    /**
     * This when has no else branch, so a new SegmentRaw subtype needs a branch here before the
     * code compiles.
     */
    private fun toDomainModel(segmentRaw: SegmentRaw): Segment = when (segmentRaw) {
        is Greeting -> toGreeting(segmentRaw)
        is Banner -> toBanner(segmentRaw)
        is Deliveries -> toDeliveries(segmentRaw)
        is Promotional -> toPromotional(segmentRaw)
        is Reactivation -> toReactivation(segmentRaw)
    }

    private fun toGreeting(greeting: Greeting) = Segment.Greeting(greeting.headline, greeting.message)

    private fun toBanner(banner: Banner): Segment.Banner {
        // A Banner segment always holds at least one banner: no priorities gives
        // [HomeBannerRaw.EMPTY], while a list of two stays as those two.
        val priorities = when {
            banner.priorities.isEmpty() -> listOf(HomeBannerRaw.EMPTY)
            else -> banner.priorities
        }

        return Segment.Banner(header = banner.header ?: HeaderRaw.EMPTY, topHomeBannerRaws = priorities)
    }

    private fun toDeliveries(deliveries: Deliveries) = Segment.Deliveries(
        deliveries.header ?: HeaderRaw.EMPTY,
        deliveries.weeks
    )

    private fun toPromotional(promotional: Promotional) = Segment.Promotional(
        header = promotional.header ?: HeaderRaw.EMPTY,
        homeBannerRaws = promotional.banners,
        reactivationBanners = promotional.reactivationBanners
    )

    /**
     * Only icon, title and subtitle are carried into each Tip, and the tips flag is kept as given.
     */
    private fun toReactivation(reactivation: Reactivation) = Segment.Reactivation(
        tipsEnabled = reactivation.tips,
        tipsList = reactivation.tipsList.map { Tip(it.icon, it.title, it.subtitle) }
    )
}
