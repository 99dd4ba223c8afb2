package com.zendemex.core.hellofriends.domain.model

/**
 * The short referral link made by the in-house link service; EMPTY when none could be made.
 */
data class InHouseShortReferralLink(
    val activationUrl: String,
) {
    companion object {
        val EMPTY = InHouseShortReferralLink("")
    }
}
