/*
 * Holds subtotal, shipping and grand total amounts, each a nullable Float.
 */
package com.zendemex.androidapp.data.payment.datasource.model

data class PaymentBoxPriceRaw(
    val subTotal: Float?,
    val shippingAmount: Float?,
    val grandTotal: Float?
)
