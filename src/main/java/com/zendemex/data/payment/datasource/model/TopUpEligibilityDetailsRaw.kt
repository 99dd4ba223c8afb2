/*
 * Holds a top-up eligibility payload decoded with kotlinx.serialization.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if eligibility or status is missing; other absent fields become null.
 */
@Serializable
data class TopUpEligibilityDetailsRaw(
    val eligibility: Boolean,
    val options: List<TopUpOptionRaw>? = null,
    val primaryToken: PaymentRaw? = null,
    val maxDiscount: String? = null,
    val pendingTopUp: Boolean? = null,
    val status: String
)
