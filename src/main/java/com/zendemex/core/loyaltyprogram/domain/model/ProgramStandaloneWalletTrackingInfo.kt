/*
 * Pairs a subscription id string with an integer loyalty value for tracking.
 */
package com.zendemex.core.loyaltyprogram.domain.model

data class ProgramStandaloneWalletTrackingInfo(
    val subscriptionId: String,
    val loyalty: Int
)
