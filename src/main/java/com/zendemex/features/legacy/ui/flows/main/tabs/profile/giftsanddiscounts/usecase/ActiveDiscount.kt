/*
 * Pairs a discount with the voucher found for its coupon code.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

data class ActiveDiscount(
    val discountItem: DiscountItem,
    val voucherItem: VoucherItem
)
