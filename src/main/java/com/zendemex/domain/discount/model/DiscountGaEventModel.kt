/*
 * Holds the values for one discount analytics event: box, shipping, add-on and premium spend,
 * voucher details for each category, credit balance, action code and event name.
 */
package com.zendemex.domain.discount.model

/**
 * Presence flags such as hasBoxVoucher are Int rather than Boolean; as a data class it compares by
 * value and supports copy.
 */
data class DiscountGaEventModel(
    val sku: String,
    val fullBoxPrice: Float,
    val finalShippingPrice: Float,
    val totalAddonsSpend: Float,
    val totalPremiumSpend: Float,
    val hasBoxVoucher: Int,
    val boxVoucherType: String,
    val boxVoucherValueType: String,
    val boxVoucherValue: Float,
    val hasShippingVoucher: Int,
    val shippingAmountOff: Float,
    val hasAddonVoucher: Int,
    val addonVoucherType: String,
    val addonVoucherValue: Float,
    val hasPremiumVoucher: Int,
    val premiumVoucherType: String,
    val premiumVoucherValue: Float,
    val hasCredit: Int,
    val creditBalance: Float,
    val gaEventAction: Int,
    val eventName: String
)
