/*
 * One delivery choice for reactivation; deliveryFrom and deliveryTo may be null, but the formatted
 * frame may not.
 */
package com.zendemex.domain.reactivation

data class ReactivationDeliveryOption(
    val handle: String,
    val deliveryDate: String,
    val cutoffDate: String,
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val formattedDeliveryFrame: String
)
