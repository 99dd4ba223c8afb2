/*
 * Holds voucher terms from a subscription payload, such as the discount amount and type, the boxes
 * it covers, the expiry and the per-subscription limit. Each field binds the same snake_case key
 * for both Gson and kotlinx.serialization, and @Parcelize lets instances travel in Bundles.
 */
package com.zendemex.data.subscription.datasource.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zendemex.data.voucher.model.VoucherTypeRaw
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null is accepted for any key; validTo stays an unparsed
 * string.
 */
@Serializable
@Parcelize
data class VoucherInfoRaw(
    @SerializedName("discount_value")
    @SerialName("discount_value")
    val discountValue: Float?,
    @SerializedName("discount_type")
    @SerialName("discount_type")
    val discountType: DiscountTypeVoucher?,
    @SerializedName("shipped_discounted_boxes")
    @SerialName("shipped_discounted_boxes")
    val shippedDiscountedBoxes: Int?,
    @SerializedName("valid_to")
    @SerialName("valid_to")
    val validTo: String?,
    @SerializedName("voucher_type")
    @SerialName("voucher_type")
    val voucherType: VoucherTypeRaw?,
    @SerializedName("limit_per_subscription")
    @SerialName("limit_per_subscription")
    val limitPerSubscription: Int?
) : Parcelable
