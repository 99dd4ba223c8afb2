package com.zendemex.features.paymentbanner.domain.tracking.processor

import com.zendemex.features.paymentbanner.domain.tracking.event.PayNowClickTracking
import com.zendemex.features.paymentbanner.domain.tracking.event.PayNowCloseTracking
import com.zendemex.features.paymentbanner.domain.tracking.event.PayNowShowTracking
import com.zendemex.features.paymentbanner.domain.tracking.model.BaseBannerEvent
import com.zendemex.features.paymentbanner.ui.model.BannerType

/**
 * Maps a banner type and event to the tracker that reports it.
 */
class BannerTrackingFactory(
    private val payNowClickTracking: PayNowClickTracking,
    private val payNowCloseTracking: PayNowCloseTracking,
    private val payNowShowTracking: PayNowShowTracking
) {

    /**
     * Only PayNow banners have entries, so any other banner type makes createBannerTracking throw.
     * Built lazily on first lookup; keys are type-event pairs, so adding a banner needs one entry
     * per event.
     */
    private val trackingMap: Map<Pair<BannerType, BaseBannerEvent>, BannerTracking> by lazy {
        mapOf(
            (BannerType.PayNow to BaseBannerEvent.Show) to payNowShowTracking,
            (BannerType.PayNow to BaseBannerEvent.Close) to payNowCloseTracking,
            (BannerType.PayNow to BaseBannerEvent.Click) to payNowClickTracking
        )
    }

    /**
     * Creates and returns the appropriate [BannerTracking] instance based on the provided [bannerType] and [baseEvent].
     *
     * @param bannerType The type of banner for which tracking is needed.
     * @param baseEvent The base event for which tracking is needed.
     * @return The appropriate [BannerTracking] instance.
     * @throws IllegalArgumentException if no appropriate tracking instance is found for the provided [bannerType] and [baseEvent].
     */
    fun createBannerTracking(
        bannerType: BannerType,
        baseEvent: BaseBannerEvent
    ): BannerTracking = trackingMap[bannerType to baseEvent]
        ?: throw IllegalArgumentException("Unsupported banner type or event: $bannerType, $baseEvent")
}
