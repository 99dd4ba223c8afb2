/*
 * Decodes one payment: id must be present, while type, method, provider and details may be null.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentRaw(
    val id: Int,
    val type: String?,
    val method: String?,
    val provider: String?,
    val details: PaymentDetailsRaw?
)
