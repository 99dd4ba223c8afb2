/*
 * Pairs a raw past-deliveries response with the WeekId it was fetched for, which serves as its
 * cache key.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource.model

import com.zendemex.domain.delivery.model.WeekId

data class PastDeliveriesCacheEntry(
    val pastDeliveriesRaw: PastDeliveriesRaw,
    val referenceWeekId: WeekId
)
