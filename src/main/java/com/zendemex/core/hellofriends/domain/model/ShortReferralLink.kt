package com.zendemex.core.hellofriends.domain.model

/**
 * Object that contains short referral link for a user
 *
 * @property shortUrl - short referral link of the user
 */
data class ShortReferralLink(
    val shortUrl: String,
)
