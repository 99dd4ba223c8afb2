/*
 * Holds the date, day number, delivery window bounds, cut-off text and handle of one chosen
 * delivery slot.
 */
package com.zendemex.feature.editdelivery.reschedule.domain.model

import java.util.Date

data class SelectedDeliveryDateTime(
    val deliveryDate: Date,
    val deliveryDay: Int,
    val deliveryWindowFrom: String,
    val deliveryWindowTo: String,
    val deliveryCutOffDate: String,
    val handle: String
)
