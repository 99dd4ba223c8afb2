/*
 * Pairs the referral discount amount with the matching credit amount.
 */
package com.zendemex.core.hellofriends.domain.model

data class HelloShareDiscountCredit(
    val discount: ReferralAmount,
    val credit: ReferralAmount
)
