/*
 * Bundles a title, a list of discount lines and a voucher code.
 */
package com.zendemex.features.reactivationdiscountbreakdown.domain.model

data class DiscountCommunication(
    val title: String,
    val discounts: List<String>,
    val voucherCode: String,
)
