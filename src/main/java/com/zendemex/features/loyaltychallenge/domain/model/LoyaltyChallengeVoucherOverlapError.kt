/*
 * Single shared exception instance that carries no message or cause.
 */
package com.zendemex.features.loyaltychallenge.domain.model

internal data object LoyaltyChallengeVoucherOverlapError : Exception()
