/*
 * Decodes a payment status whose JSON key "status" is read into currentStatus, which may be null.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusRaw(
    @SerialName("status")
    val currentStatus: String?
)
