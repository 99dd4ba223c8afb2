/*
 * Holds one box rule's discount, read from the JSON field "value".
 */
package com.zendemex.androidapp.data.discountcampaign.datasource.model

import com.google.gson.annotations.SerializedName

data class DiscountCampaignBoxRuleRaw(@SerializedName(value = "value") val discountValue: Float)
