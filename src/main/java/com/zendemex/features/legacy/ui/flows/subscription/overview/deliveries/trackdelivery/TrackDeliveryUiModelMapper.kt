/*
 * Builds a TrackDeliveryUiModel from a delivery date's tracking data and adds a localised title
 * taken from the string provider.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.localisation.StringProvider

class TrackDeliveryUiModelMapper(private val stringProvider: StringProvider) {
    fun toUiModel(deliveryDate: DeliveryDate) = deliveryDate.trackDelivery.run {
        // showTrackingCode is false when the code is empty, but trackingCode still passes the code
        // through unchanged.
        TrackDeliveryUiModel(
            trackingTitle = stringProvider.getString("subscriptionDelivery.trackingInfo.title"),
            trackingCode = code,
            trackingId = id,
            trackingLink = link,
            showTrackingCode = this.code.isNotEmpty()
        )
    }

    companion object
}
