package com.zendemex.domain.customerwallet.model

/**
 * Data class that represents a delivery with a unique ID and a list of related units.
 *
 * @param id The unique identifier of the delivery.
 * @param units A list of units associated with the delivery.
 */
data class Delivery(
    val id: String,
    val units: List<Unit>,
)
