/*
 * Holds one page of past deliveries and a nullable next-week id.
 */
package com.zendemex.features.pastdeliveries.domain.model

data class PastDeliveriesPage(
    val deliveries: List<PastDeliveryGraphQl>,
    val nextWeekId: String?
)
