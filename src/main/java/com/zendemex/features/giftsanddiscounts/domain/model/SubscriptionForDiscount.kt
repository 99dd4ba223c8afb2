/*
 * Identifies a subscription by id, product type and coupon code for discount handling.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.VoucherInfo

data class SubscriptionForDiscount(
    val id: String,
    val productType: ProductType,
    val couponCode: String,
    private val voucherInfo: VoucherInfo,
)
