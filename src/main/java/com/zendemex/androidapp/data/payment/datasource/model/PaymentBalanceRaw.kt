/*
 * Holds balance, paid and refunded amounts, each a nullable Float.
 */
package com.zendemex.androidapp.data.payment.datasource.model

data class PaymentBalanceRaw(
    val balance: Float?,
    val paid: Float?,
    val refunded: Float?
)
