/*
 * Pairs a paid price with a voucher code; code is private, so only this class can read it, though
 * it still counts in equality.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalVoucher(
    val paidPrice: Float,
    private val code: String
)
