/*
 * Holds a referral link together with two integer credit configuration values.
 */
package com.zendemex.features.legacy.features.recipereview.domain.model

data class CombinedReferralConfiguration(
    val creditConfigurationValue: Int,
    val referralLink: String,
    val shareCreditConfigurationValue: Int
)
