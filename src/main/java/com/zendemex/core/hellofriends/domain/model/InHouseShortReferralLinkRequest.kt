/*
 * Data sent when requesting an in-house short referral link.
 */
package com.zendemex.core.hellofriends.domain.model

data class InHouseShortReferralLinkRequest(
    val firstName: String,
    val country: String,
    val locale: String,
    val configurationID: Int,
)
