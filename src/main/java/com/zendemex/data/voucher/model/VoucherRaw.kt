/*
 * Holds one voucher as read from serialized data, with each property bound by @SerialName to a
 * snake_case key; since every property has a default, a payload missing any key still decodes.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin names can differ from the keys, as with is_active read into isValid. The valid_from and
 * valid_to dates stay plain strings and are never parsed here.
 */
@Serializable
data class VoucherRaw(

    @SerialName("code")
    val voucherCode: String = "",

    @SerialName("is_active")
    val isValid: Boolean = false,

    @SerialName("discount_type")
    val discountType: DiscountTypeRaw = DiscountTypeRaw.FIXED,

    @SerialName("discount_value")
    val discountValue: Float = 0f,

    @SerialName("voucher_type")
    val voucherType: VoucherTypeRaw = VoucherTypeRaw.PERMANENT,

    @SerialName("repetition_limit")
    val repetitionLimit: Int = 0,

    @SerialName("limit_per_subscription")
    val limitPerSubscription: Int = 0,

    @SerialName("discount_settings")
    val discountSettings: DiscountSettingsRaw = DiscountSettingsRaw.EMPTY,

    @SerialName("valid_to")
    val validTo: String = "",

    @SerialName("valid_from")
    val validFrom: String = "",

    @SerialName("channel")
    val channel: String = ""
)
