/*
 * Pairs a list of past delivery weeks with an optional nextWeek string.
 */
package com.zendemex.food.pastdeliveries.api.domain.model

data class PastDeliveries(
    val weeks: List<PastDelivery>,
    val nextWeek: String?,
)
