/*
 * Gson model of an additional voucher response, where each property reads the snake_case key named
 * in its annotation.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

data class AdditionalVoucherRaw(
    @SerializedName("code") val code: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("campaign") val campaign: CampaignRaw,
    @SerializedName("discount_settings") val discountSettings: DiscountSettingsRaw
)
