/*
 * Pairs a provider string and payment type with availability flags; active is private to the
 * class.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentOption(
    val provider: String,
    val type: PaymentType,
    private val active: Boolean,
    val enabledOnMobile: Boolean,
)
