/*
 * Decoded payment box status, grouping eligibility, price, token, balance and box state.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key, including "balance", is missing.
 */
@Serializable
data class PaymentBoxStatusRaw(
    val eligibility: Boolean,
    val price: PaymentBoxPriceRaw,
    val paymentsToken: PaymentRaw,
    @SerialName("balance") val paymentBalance: PaymentBalanceRaw,
    val boxStatus: BoxStatusRaw
)
