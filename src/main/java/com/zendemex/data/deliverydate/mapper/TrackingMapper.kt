/*
 * Maps nullable raw tracking data to a domain TrackDelivery, never returning null.
 */
package com.zendemex.data.deliverydate.mapper

import com.zendemex.data.deliverydate.datasource.model.TrackingRaw
import com.zendemex.domain.delivery.deliverydate.model.TrackDelivery

class TrackingMapper {

    /**
     * Id, link and code are copied as they are, while both dates default to "". A null input
     * yields five empty strings.
     */
    fun toDomain(trackingRawModel: TrackingRaw?) =
        trackingRawModel?.run {
            TrackDelivery(
                id = trackingId,
                link = trackingLink,
                code = trackingCode,
                date = deliveryDate ?: "",
                estimatedTime = estimatedDeliveryTime ?: ""
            )
        } ?: TrackDelivery("", "", "", "", "")
}
