/*
 * Models a delivery option as either a fully described slot or the data-less EMPTY object.
 */
package com.zendemex.androidapp.domain.deliveryoptions.models

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor

sealed class DeliveryOptionDomainModel {
    data class Valid(
        val handle: String,
        val deliveryFrom: String,
        val deliveryTo: String,
        val cutoff: String,
        val priceInCents: Int,
        val deliveryDay: Int,
        val availableOnCheckout: Boolean,
        val utilizationFactor: UtilizationFactor,
    ) : DeliveryOptionDomainModel()

    /**
     * A single shared instance, so callers can compare with == or match it in when branches.
     */
    object EMPTY : DeliveryOptionDomainModel()
}
