/*
 * Builds the customer-benefits tracking event for a home banner click, filling the builder from
 * the stored screen and campaign fields.
 */
package com.zendemex.features.legacy.features.home.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addBannerCampaignId
import com.zendemex.tracking.utils.addBannerType

data class RafHomePromoBannerClickEvent(
    private val screenName: String,
    private val campaignCategory: String,
    private val campaignId: String,
    private val campaignName: String,
    private val type: String
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The sixth argument joins campaign id and type with a pipe, so "c42" and "promo" give
        // "c42|promo". Both values are also attached separately as banner properties.
        return AnalyticsEventBuilder(
            Tribe.CUSTOMER_BENEFITS,
            screenName,
            "RAF_HelloshareBannerHomeScreenClick",
            campaignCategory,
            campaignName,
            "$campaignId|$type"
        ).addBannerCampaignId(campaignId)
            .addBannerType(type)
            .build()
    }
}
