/*
 * Links a coupon code to one subscription product type.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

import com.zendemex.domain.subscription.repository.model.ProductType

data class DiscountItem(
    val subscriptionProduct: ProductType,
    val couponCode: String,
)
