/*
 * Holds one subscription that a discount code could apply to, with its product type, current
 * coupon code and voucher details.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.VoucherInfo

data class SubscriptionForDiscount(
    val id: String,
    val productType: ProductType,
    val couponCode: String,
    val voucherInfo: VoucherInfo
)
