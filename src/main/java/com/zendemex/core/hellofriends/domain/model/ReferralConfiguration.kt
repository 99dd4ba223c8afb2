/*
 * Referral setup from configuration; initiative and discountCampaign stay private and cannot be
 * read outside.
 */
package com.zendemex.core.hellofriends.domain.model

data class ReferralConfiguration(
    val id: Int,
    val rewardValue: Int,
    private val initiative: String,
    val initiativeGroup: String?,
    private val discountCampaign: String?,
    val discountCode: String,
    val metadata: ReferralMetadata?,
)
