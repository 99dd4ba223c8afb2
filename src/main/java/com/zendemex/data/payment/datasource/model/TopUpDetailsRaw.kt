/*
 * Holds one top-up record as raw serialized data, pairing its prices and bonus with the
 * transaction and idempotency identifiers.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

/**
 * The four nullable fields default to null, so input without them still decodes; input missing any
 * other field fails to decode.
 */
@Serializable
data class TopUpDetailsRaw(
    val topUpId: String,
    val systemCountry: String,
    val originalPrice: Float,
    val offerPrice: Float,
    val bonus: Float,
    val transactionId: String,
    val idempotencyKey: String? = null,
    val customerId: String? = null,
    val optionId: String? = null,
    val createdAt: String? = null
)
