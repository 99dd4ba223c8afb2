/*
 * Holds the product type handle and the delivery and cutoff dates as strings.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.models

data class DeliveryUnpausePatchInfo(
    val productTypeHandle: String,
    val deliveryDate: String,
    val cutoffDate: String,
)
