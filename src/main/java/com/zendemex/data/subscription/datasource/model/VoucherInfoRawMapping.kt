/*
 * Maps each DiscountTypeRaw constant to the DiscountTypeVoucher constant of the same name.
 */
@file:JvmName("VoucherInfoRawKt")

package com.zendemex.data.subscription.datasource.model

import com.zendemex.data.voucher.model.DiscountTypeRaw

fun DiscountTypeRaw.toVoucher(): DiscountTypeVoucher {
    // This when has no else branch, so a new DiscountTypeRaw constant fails compilation until it
    // is mapped here.
    return when (this) {
        DiscountTypeRaw.PERCENT -> DiscountTypeVoucher.PERCENT
        DiscountTypeRaw.PERCENTAGE -> DiscountTypeVoucher.PERCENTAGE
        DiscountTypeRaw.FIXED -> DiscountTypeVoucher.FIXED
    }
}
