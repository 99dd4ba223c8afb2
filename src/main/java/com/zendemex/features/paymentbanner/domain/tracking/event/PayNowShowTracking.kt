/*
 * Specializes BannerTrackingProcessor for PayNow banner shows by mapping a tracking model to
 * PayNowBannerTrackingEvent.Show.
 */
package com.zendemex.features.paymentbanner.domain.tracking.event

import com.zendemex.features.paymentbanner.domain.tracking.model.AnalyticsDataModel
import com.zendemex.features.paymentbanner.domain.tracking.model.PayNowBannerTrackingEvent
import com.zendemex.features.paymentbanner.domain.tracking.processor.BannerTrackingProcessor
import com.zendemex.tracking.events.processor.TrackingEventProcessor

class PayNowShowTracking(trackingEventProcessor: TrackingEventProcessor) :
    BannerTrackingProcessor(trackingEventProcessor) {

    /**
     * Passes the model through unchanged. Show fixes the screen, event name, action and label
     * itself, so only the model's data varies.
     */
    override fun createBannerEvent(trackingModel: AnalyticsDataModel.TrackingModel): PayNowBannerTrackingEvent {
        return PayNowBannerTrackingEvent.Show(trackingModel)
    }
}
