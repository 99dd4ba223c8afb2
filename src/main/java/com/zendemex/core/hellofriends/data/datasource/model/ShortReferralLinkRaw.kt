/*
 * Serializable model holding a shortened referral URL as a non-null string.
 */
package com.zendemex.core.hellofriends.data.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class ShortReferralLinkRaw(
    val shortUrl: String,
)
