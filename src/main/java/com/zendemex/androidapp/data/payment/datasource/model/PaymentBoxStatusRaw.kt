/*
 * Bundles eligibility with price, payment token and balance; Gson fills paymentBalance from the
 * JSON key balance.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

data class PaymentBoxStatusRaw(
    val eligibility: Boolean,
    val price: PaymentBoxPriceRaw,
    val paymentsToken: PaymentRaw,
    @SerializedName("balance") val paymentBalance: PaymentBalanceRaw
)
