package com.zendemex.domain.reactivation.models

/**
 * Every field is nullable and private, so instances are compared and printed but never read
 * outside.
 */
data class PaymentToken(
    private val type: String?,
    private val method: String?,
    private val provider: String?,
    private val link: String?,
    private val id: String?,
    private val createdAt: String?
)
