/*
 * Models a voucher as read by Gson. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor. With it, fields absent from the JSON keep an empty code,
 * inactive state, a FIXED zero discount, PERMANENT type and DiscountSettings.EMPTY. Equality,
 * hashing and toString span all ten fields.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

class Voucher(
    @SerializedName("code") val voucherCode: String = "",
    @SerializedName("is_active") val isValid: Boolean = false,
    @SerializedName("discount_type") val discountType: DiscountType = DiscountType.FIXED,
    @SerializedName("discount_value") val discountValue: Float = 0f,
    @SerializedName("voucher_type") val voucherType: VoucherType = VoucherType.PERMANENT,
    @SerializedName("repetition_limit") val repetitionLimit: Int = 0,
    @SerializedName("limit_per_subscription") val limitPerSubscription: Int = 0,
    @SerializedName("discount_settings") val discountSettings: DiscountSettings = DiscountSettings.EMPTY,
    @SerializedName("valid_to") private val validTo: String = "",
    @SerializedName("valid_from") private val validFrom: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Voucher) return false

        // Equality includes the private dates and the nested DiscountSettings. The settings
        // compare their rule list in order, so vouchers whose rules differ only in sequence are
        // unequal.
        return voucherCode == other.voucherCode &&
                isValid == other.isValid &&
                discountType == other.discountType &&
                discountValue.compareTo(other.discountValue) == 0 &&
                voucherType == other.voucherType &&
                repetitionLimit == other.repetitionLimit &&
                limitPerSubscription == other.limitPerSubscription &&
                discountSettings == other.discountSettings &&
                validTo == other.validTo &&
                validFrom == other.validFrom
    }

    override fun hashCode(): Int {
        var result = voucherCode.hashCode()
        // isValid adds 1 or 0 here, so the hash agrees with the direct Boolean comparison in
        // equals.
        result = 31 * result + (if (isValid) 1 else 0)
        result = 31 * result + discountType.hashCode()
        result = 31 * result + discountValue.hashCode()
        result = 31 * result + voucherType.hashCode()
        result = 31 * result + repetitionLimit.hashCode()
        result = 31 * result + limitPerSubscription.hashCode()
        result = 31 * result + discountSettings.hashCode()
        result = 31 * result + validTo.hashCode()
        result = 31 * result + validFrom.hashCode()
        return result
    }

    override fun toString(): String {
        return "Voucher(voucherCode=$voucherCode, isValid=$isValid, discountType=$discountType, discountValue=$discountValue, voucherType=$voucherType, repetitionLimit=$repetitionLimit, limitPerSubscription=$limitPerSubscription, discountSettings=$discountSettings, validTo=$validTo, validFrom=$validFrom)"
    }
}
