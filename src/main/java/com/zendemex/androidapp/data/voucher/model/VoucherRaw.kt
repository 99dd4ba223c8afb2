/*
 * Response model for one voucher, with each property bound to a snake_case JSON key by
 * SerializedName.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the JVM class gets a no-argument constructor, so Gson
 * starts from these defaults and keeps them for keys absent from the JSON.
 */
data class VoucherRaw(
    @SerializedName("code") val voucherCode: String = "",
    @SerializedName("is_active") val isValid: Boolean = false,
    @SerializedName("discount_type") val discountType: DiscountTypeRaw = DiscountTypeRaw.FIXED,
    @SerializedName("discount_value") val discountValue: Float = 0f,
    @SerializedName("voucher_type") val voucherType: VoucherTypeRaw = VoucherTypeRaw.PERMANENT,
    @SerializedName("repetition_limit") val repetitionLimit: Int = 0,
    @SerializedName("limit_per_subscription") val limitPerSubscription: Int = 0,
    @SerializedName("discount_settings") val discountSettings: DiscountSettingsRaw = DiscountSettingsRaw.EMPTY,
    @SerializedName("valid_to") val validTo: String = "",
    @SerializedName("valid_from") val validFrom: String = "",
    @SerializedName("channel") val channel: String = ""
)
