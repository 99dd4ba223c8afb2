/*
 * Holds one delivery option's handle, time window and day, each nullable.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

data class SubscriptionDeliveryOptionRaw(
    val handle: String?,
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val deliveryDay: Int?
)
