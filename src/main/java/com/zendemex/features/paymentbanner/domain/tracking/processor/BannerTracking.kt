/*
 * Contract for sending one banner analytics tracking model per call.
 */
package com.zendemex.features.paymentbanner.domain.tracking.processor

import com.zendemex.features.paymentbanner.domain.tracking.model.AnalyticsDataModel

interface BannerTracking {
    fun track(trackingModel: AnalyticsDataModel.TrackingModel)
}
