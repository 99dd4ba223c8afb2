/*
 * Raw delivery date with cutoff; only holidayDelivery may be null.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.model

data class DeliveryDateForOptionRaw(
    val id: String,
    val deliveryDate: String,
    val cutoffDate: String,
    val holidayDelivery: String?
)
