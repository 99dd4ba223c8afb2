/*
 * Serializable pairing of a referral link and its integer discount.
 */
package com.zendemex.core.hellofriends.data.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralLinkConfigurationRaw(val referralLink: String, val referralDiscount: Int)
