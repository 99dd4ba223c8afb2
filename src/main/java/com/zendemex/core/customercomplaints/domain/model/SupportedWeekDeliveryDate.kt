/*
 * Pairs an id with a delivery date, both kept as plain strings.
 */
package com.zendemex.core.customercomplaints.domain.model

data class SupportedWeekDeliveryDate(
    val id: String,
    val deliveryDate: String
)
