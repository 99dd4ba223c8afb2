/*
 * Delivery date, cutoff date (empty once passed) and chosen menu details for one summary.
 */
package com.zendemex.features.ordersummary.domain.model

data class OrderSummaryInfo(
    val deliveryDate: String,
    val cutOffDate: String,
    val menuInfo: OrderSummaryMenuInfo
)
