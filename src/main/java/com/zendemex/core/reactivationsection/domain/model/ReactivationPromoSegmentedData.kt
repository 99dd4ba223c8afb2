/*
 * Segmented promo with weeks since cancellation; the private title still counts in equals and
 * toString.
 */
package com.zendemex.core.reactivationsection.domain.model

data class ReactivationPromoSegmentedData(
    private val title: String,
    val coupon: String,
    val numberOfWeeksSinceCancellation: Int
)
