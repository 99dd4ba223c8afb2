/*
 * Represents a delivery option either as a Valid slot or as the EMPTY object when no option
 * applies; a Valid slot holds its time window, cutoff, price, weekday, checkout availability and
 * utilization.
 */
package com.zendemex.androidapp.domain.deliveryoptions.models

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor

sealed class DeliveryOptionInfo {
    data class Valid(
        val handle: String,
        val deliveryFrom: String,
        val deliveryTo: String,
        val cutoff: String,
        val priceInCents: Int,
        val deliveryDay: Int,
        val availableOnCheckout: Boolean,
        val utilizationFactor: UtilizationFactor
    ) : DeliveryOptionInfo()

    object EMPTY : DeliveryOptionInfo()
}
