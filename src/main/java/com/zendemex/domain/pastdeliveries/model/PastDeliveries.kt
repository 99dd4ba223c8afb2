/*
 * Holds a list of past weekly deliveries plus a nullable next-week value.
 */
package com.zendemex.domain.pastdeliveries.model

data class PastDeliveries(
    val weeks: List<PastDelivery>,
    val nextWeek: String?
)
