/*
 * Holds deliveries and promises as two separate lists; nothing ties their lengths together.
 */
package com.zendemex.domain.customerwallet.model

data class OfferDistribution(
    val deliveries: List<Delivery>,
    val promises: List<Promise>
)
