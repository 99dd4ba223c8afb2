/*
 * Validation result whose discount type and value stay raw strings, leaving any parsing to the
 * caller.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

class VoucherValidationResultRaw(
    @SerializedName("discount_type")
    val discountType: String,
    @SerializedName("discount_value")
    val discountValue: String
)
