/*
 * Referral configuration model decoded by kotlinx.serialization, which maps snake_case serialized
 * keys onto camelCase properties through SerialName.
 */
package com.zendemex.core.hellofriends.data.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields accept explicit nulls, while initiative and discountCode must decode as
 * non-null strings.
 */
@Serializable
data class ReferralConfigurationRaw(
    val id: Int,
    @SerialName("reward_value") val rewardValue: Int,
    val initiative: String,
    @SerialName("initiative_group") val initiativeGroup: String?,
    @SerialName("discount_campaign") val discountCampaign: String?,
    @SerialName("discount_code") val discountCode: String,
    val metadata: ReferralMetadataRaw?,
)
