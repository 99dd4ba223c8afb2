/*
 * Pairs one subscription's discount details with the voucher item that applies to it.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

data class ActiveDiscount(
    val discountItem: DiscountItem,
    val voucherItem: VoucherItem,
)
