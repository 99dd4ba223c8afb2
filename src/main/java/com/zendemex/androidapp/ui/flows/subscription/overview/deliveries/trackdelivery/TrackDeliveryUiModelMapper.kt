/*
 * Builds the tracking section's UI model from a DeliveryDate's trackDelivery data and adds a
 * localized title from StringProvider.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.i18n.StringProvider

class TrackDeliveryUiModelMapper(private val stringProvider: StringProvider) {

    fun toUiModel(deliveryDate: DeliveryDate) = deliveryDate.trackDelivery
        .run {
            TrackDeliveryUiModel(
                trackingTitle = stringProvider.getString("subscriptionDelivery.trackingInfo.title"),
                trackingCode = code,
                trackingId = id,
                trackingLink = link,
                showTrackingCode = code.isNotEmpty()
            )
        }

    companion object
}
