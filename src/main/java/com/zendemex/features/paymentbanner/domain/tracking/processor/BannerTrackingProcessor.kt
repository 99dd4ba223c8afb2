/*
 * Banner tracker template: track builds an event through the subclass's createBannerEvent and
 * sends it to the shared TrackingEventProcessor.
 */
package com.zendemex.features.paymentbanner.domain.tracking.processor

import com.zendemex.features.paymentbanner.domain.tracking.model.AnalyticsDataModel
import com.zendemex.features.paymentbanner.domain.tracking.model.PayNowBannerTrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor

abstract class BannerTrackingProcessor(
    private val trackingEventProcessor: TrackingEventProcessor
) : BannerTracking {

    override fun track(trackingModel: AnalyticsDataModel.TrackingModel) {
        val event = createBannerEvent(trackingModel)
        trackingEventProcessor.track(event)
    }

    /**
     * Called once per track call to build the event that is sent.
     */
    abstract fun createBannerEvent(trackingModel: AnalyticsDataModel.TrackingModel): PayNowBannerTrackingEvent
}
