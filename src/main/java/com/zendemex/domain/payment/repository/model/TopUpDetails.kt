/*
 * Holds the prices, bonus and transaction id of one top-up.
 */
package com.zendemex.domain.payment.repository.model

data class TopUpDetails(
    val topUpId: String,
    val originalPrice: Float,
    val offerPrice: Float,
    val bonus: Float,
    val transactionId: String
)
