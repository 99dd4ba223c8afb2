/*
 * Bundles the voucher code and SKU that one discount-communication request needs.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource

data class DiscountCommunicationParams(
    val voucherCode: String,
    val sku: String,
)
