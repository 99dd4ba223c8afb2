/*
 * Wraps the error that stopped a challenge from loading, keeping it as cause.
 */
package com.zendemex.core.loyaltychallenge.domain.model

class LoyaltyChallengeNotAvailableException(cause: Throwable) : Exception(cause)
