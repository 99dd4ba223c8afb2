/*
 * Pairs delivery and cutoff date strings with the chosen menu summary.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.model

data class OrderSummaryInfo(
    val deliveryDate: String,
    val cutOffDate: String,
    val menuInfo: OrderSummaryMenuInfo
)
