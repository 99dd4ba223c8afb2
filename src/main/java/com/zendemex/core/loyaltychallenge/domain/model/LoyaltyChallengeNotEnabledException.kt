package com.zendemex.core.loyaltychallenge.domain.model

/**
 * Raised when the loyalty challenge flag is off.
 */
object LoyaltyChallengeNotEnabledException : Exception("Loyalty challenge is not enabled")
