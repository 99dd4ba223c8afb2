/*
 * Bundles the values for a delivery toolbar into one data class, so instances with equal fields
 * compare equal and copy() can change a single field.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.domain.delivery.status.model.DeliveryStatus

data class DeliveryToolbarInfo(
    val isVisible: Boolean,
    val deliveryDate: DeliveryDateRaw,
    val subscriptionId: String,
    val deliveryStatus: DeliveryStatus,
    val discountCategory: DiscountCategory
)
