/*
 * Holds one box rule's discount amount, read from the JSON "value" field.
 */
package com.zendemex.data.discountcampaign.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCampaignBoxRuleRaw(
    @SerialName("value") val discountValue: Float
)
