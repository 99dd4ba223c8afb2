/*
 * Holds a provider name paired with its client key.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless both fields are present and non-null.
 */
@Serializable
data class PaymentClientKeyRaw(
    val provider: String,
    val key: String,
)
