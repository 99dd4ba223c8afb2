package com.zendemex.domain.reactivation.models

/**
 * Every field is nullable.
 */
data class PaymentToken(
    val type: String?,
    val method: String?,
    val provider: String?,
    val link: String?,
    val id: String?,
    val createdAt: String?
)
