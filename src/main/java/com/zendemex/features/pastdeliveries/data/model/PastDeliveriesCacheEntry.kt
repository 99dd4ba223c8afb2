/*
 * Holds a raw past-deliveries payload together with its reference week id.
 */
package com.zendemex.features.pastdeliveries.data.model

import com.zendemex.food.menu.api.WeekId

data class PastDeliveriesCacheEntry(
    val pastDeliveriesRaw: PastDeliveriesRaw,
    val referenceWeekId: WeekId,
)
