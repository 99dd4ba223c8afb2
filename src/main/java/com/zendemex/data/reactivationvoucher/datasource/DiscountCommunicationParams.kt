/*
 * Carries the voucher code and SKU sent together when requesting discount communication.
 */
package com.zendemex.data.reactivationvoucher.datasource

data class DiscountCommunicationParams(
    val voucherCode: String,
    val sku: String,
)
