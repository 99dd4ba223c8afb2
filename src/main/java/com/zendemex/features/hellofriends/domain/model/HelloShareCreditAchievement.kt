/*
 * Credit totals as ReferralAmount values, plus a resend flag and a CreditWorth classification.
 */
package com.zendemex.features.hellofriends.domain.model

import com.zendemex.core.hellofriends.domain.model.ReferralAmount

data class HelloShareCreditAchievement(
    val pendingCredit: ReferralAmount,
    val achievedCredit: ReferralAmount,
    val isResendInvite: Boolean,
    val creditWorth: CreditWorth
)
