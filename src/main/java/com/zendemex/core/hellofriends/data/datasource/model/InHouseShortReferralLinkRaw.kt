/*
 * Serializable response holding the native link, which the mapper exposes as activationUrl.
 */
package com.zendemex.core.hellofriends.data.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class InHouseShortReferralLinkRaw(
    val native: String
)
