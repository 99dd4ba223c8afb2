/*
 * Serializable voucher record holding its code, an active flag and nested campaign and discount
 * settings, with snake_case JSON keys mapped through SerialName.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalVoucherRaw(
    val code : String,
    @SerialName("is_active")
    val isActive: Boolean,
    val campaign : CampaignRaw,
    @SerialName("discount_settings")
    val discountSettings: DiscountSettingsRaw,
)
