/*
 * Carries voucher details parsed from JSON, where Gson's SerializedName binds each property to its
 * snake_case key.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.voucher.model.DiscountTypeRaw
import com.zendemex.androidapp.data.voucher.model.VoucherTypeRaw
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the payload leaves null; Parcelize generates the
 * Parcelable implementation.
 */
@Parcelize
data class VoucherInfoRaw(
    @SerializedName("discount_value") val discountValue: Float?,
    @SerializedName("discount_type") val discountType: DiscountTypeRaw?,
    @SerializedName("shipped_discounted_boxes") val shippedDiscountedBoxes: Int?,
    @SerializedName("valid_to") val validTo: String?,
    @SerializedName("voucher_type") val voucherType: VoucherTypeRaw?,
    @SerializedName("limit_per_subscription") val limitPerSubscription: Int?
) : Parcelable
