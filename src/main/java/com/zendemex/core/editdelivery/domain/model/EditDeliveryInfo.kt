/*
 * Wraps one week's delivery date, with a nested record whose tracking fields are all strings.
 */
package com.zendemex.core.editdelivery.domain.model

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

data class EditDeliveryInfo(
    val deliveryDate: DeliveryDate
) {
    data class Tracking(
        val customerId: String,
        val boxReceived: String,
        val weekStatus: String,
    )
}
