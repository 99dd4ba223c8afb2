/*
 * Serializable top-up request; BusinessDivisionRaw and BrowserInfo need serializers of their own
 * for this class to compile.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class TopUpRequestRaw(
    val idempotencyKey: String,
    val optionId: String,
    val businessDivision: BusinessDivisionRaw,
    val browserInfo: BrowserInfo,
)
