/*
 * Models the two home-screen promo banner analytics events as a sealed hierarchy. Each data-class
 * variant passes its values and a fixed event name to the base class. The base class alone turns
 * them into an AnalyticsEvent, so both events share one builder layout. The event-name constants
 * are private to this hierarchy.
 */
package com.zendemex.core.hellofriends.domain.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addBannerCampaignId
import com.zendemex.tracking.utils.addBannerType

sealed class RafHomePromoBannerEvent(
    open val screenName: String,
    open val campaignCategory: String,
    open val campaignId: String,
    open val campaignName: String,
    open val type: String,
    private val eventName: String,
) : TrackingEvent {
    /**
     * The last builder argument joins the id and type with a pipe. For example, campaignId "42"
     * and type "carousel" give "42|carousel". The same two values are also attached separately
     * through addBannerCampaignId and addBannerType.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            Tribe.CUSTOMER_BENEFITS,
            screenName,
            eventName,
            campaignCategory,
            campaignName,
            "$campaignId|$type"
        ).addBannerCampaignId(campaignId).addBannerType(type).build()
    }

    /**
     * Has no campaignName parameter. The display event name constant fills both the campaignName
     * and the eventName slots, so each display event carries that string twice.
     */
    data class RafHomePromoBannerDisplayEvent(
        override val screenName: String,
        override val campaignCategory: String,
        override val campaignId: String,
        override val type: String,
    ) : RafHomePromoBannerEvent(
        screenName = screenName,
        campaignCategory = campaignCategory,
        campaignId = campaignId,
        campaignName = BANNER_DISPLAY_EVENT_NAME_ACTION,
        type = type,
        eventName = BANNER_DISPLAY_EVENT_NAME_ACTION
    )

    /**
     * Unlike the display variant, the caller supplies campaignName here; only eventName is fixed,
     * to the click constant.
     */
    data class RafHomePromoBannerClickEvent(
        override val screenName: String,
        override val campaignCategory: String,
        override val campaignId: String,
        override val campaignName: String,
        override val type: String,
    ) : RafHomePromoBannerEvent(
        screenName = screenName,
        campaignCategory = campaignCategory,
        campaignId = campaignId,
        campaignName = campaignName,
        type = type,
        eventName = BANNER_CLICK_EVENT_NAME
    )

    private companion object {
        const val BANNER_DISPLAY_EVENT_NAME_ACTION = "RAF_HelloshareBannerHomeScreenShow"
        const val BANNER_CLICK_EVENT_NAME = "RAF_HelloshareBannerHomeScreenClick"
    }
}
