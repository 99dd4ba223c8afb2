/*
 * Kotlinx-serializable box price with subtotal, shipping amount and grand total, each a nullable
 * Float.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentBoxPriceRaw(
    val subTotal: Float?,
    val shippingAmount: Float?,
    val grandTotal: Float?
)
