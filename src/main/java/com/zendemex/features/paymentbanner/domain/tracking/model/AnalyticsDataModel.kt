/*
 * Sealed hierarchy of analytics payloads. PayNow carries the loyalty and week strings.
 */
package com.zendemex.features.paymentbanner.domain.tracking.model

sealed class AnalyticsDataModel {

    sealed class TrackingModel : AnalyticsDataModel() {

        data class PayNow(val loyalty: String, val hfWeek: String) : TrackingModel()
    }
}
