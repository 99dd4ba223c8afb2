/*
 * Holds one decoded share history entry, with @SerialName mapping the snake_case JSON keys onto
 * these Kotlin property names.
 */
package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails when any key is missing or null.
 */
@Serializable
data class HelloShareHistoryItemRaw(
    val id: Int,
    @SerialName("customer_uuid") val customerId: String,
    @SerialName("referee_email") val refereeEmail: String,
    @SerialName("referee_name") val refereeName: String,
    @SerialName("resendable") val isEligibleForResend: Boolean,
    @SerialName("converted") val isRedeemed: Boolean,
    @SerialName("issued_credit") val issuedCredit: Int,
    @SerialName("created_at") val createdAt: String,
    @SerialName("last_sent_at") val lastSentAt: Int,
    @SerialName("voucher_code") val voucherCode: String,
)
