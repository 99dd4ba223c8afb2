/*
 * Delivery details for the overview: either a Valid date with menu and tracking flags, or Empty.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw

sealed class DeliveryInfo {

    data class Valid(
        val hasMenu: Boolean,
        val deliveryDate: DeliveryDateRaw,
        val hasTracking: Boolean
    ) : DeliveryInfo()

    object Empty : DeliveryInfo()
}
