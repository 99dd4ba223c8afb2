/*
 * Describes one delivery slot offered on reactivation and copies it field for field into the older
 * model's delivery option, which SubscriptionBFF.toSubscription uses.
 */
package com.zendemex.domain.reactivation.models

/**
 * deliveryFrom and deliveryTo may be null and pass through as null, while the formatted frame is
 * always required.
 */
data class ReactivationDeliveryOption(
    val handle: String,
    val deliveryDate: String,
    val cutoffDate: String,
    private val deliveryFrom: String?,
    private val deliveryTo: String?,
    private val formattedDeliveryFrame: String
) {
    /**
     * The same delivery option in the older subscription model.
     */
    fun toSubscriptionDeliveryOption(): com.zendemex.domain.reactivation.ReactivationDeliveryOption =
        com.zendemex.domain.reactivation.ReactivationDeliveryOption(
            handle, deliveryDate, cutoffDate, deliveryFrom, deliveryTo, formattedDeliveryFrame
        )
}
