/*
 * Kotlinx-serializable holder for balance, paid and refunded amounts, each a nullable Float.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentBalanceRaw(
    val balance: Float?,
    val paid: Float?,
    val refunded: Float?
)
