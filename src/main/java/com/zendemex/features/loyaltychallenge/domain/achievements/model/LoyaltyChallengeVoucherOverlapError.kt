package com.zendemex.features.loyaltychallenge.domain.achievements.model

/**
 * Signals that a voucher overlaps with another voucher
 */
object LoyaltyChallengeVoucherOverlapError : Exception()
