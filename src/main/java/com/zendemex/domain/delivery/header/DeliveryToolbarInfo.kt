/*
 * Immutable data class that carries the delivery header toolbar's visibility together with the
 * date, subscription id, delivery status and discount category.
 */
package com.zendemex.domain.delivery.header

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.discount.model.DiscountCategory

data class DeliveryToolbarInfo(
    val isVisible: Boolean,
    val deliveryDate: DeliveryDate,
    val subscriptionId: String,
    val deliveryStatus: DeliveryStatus,
    val discountCategory: DiscountCategory
)
