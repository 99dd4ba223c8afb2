/*
 * Singleton exception with no message; every reference shares one instance and its stack trace.
 */
package com.zendemex.features.loyaltychallenge.data.model

object LoyaltyChallengeVoucherOverlapException : Exception()
