package com.zendemex.domain.customerwallet.model

/**
 * Data class that represents a promise of the customer wallet and the units it is made of.
 *
 * @param expirationDate The date the promise expires.
 * @param id The unique identifier of the promise.
 * @param units The units of the promise.
 * @param voucherCode The voucher code the promise comes from.
 * @param permanent Whether the promise never runs out.
 * @param source The source of the promise.
 */
data class Promise(
    val expirationDate: String,
    val id: String,
    val units: List<Unit>,
    val voucherCode: String,
    val permanent: Boolean,
    val source: BenefitSource,
)
