/*
 * Holds the product handle, delivery date and cutoff date used to unpause a delivery.
 */
package com.zendemex.domain.subscription.model

data class DeliveryUnpausePatchInfo(val productTypeHandle: String, val deliveryDate: String, val cutoffDate: String)
