/*
 * Serializable discount result read from snake_case JSON keys: a type string and an integer value.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VoucherValidationResultRaw(
    @SerialName("discount_type") val discountType: String,
    @SerialName("discount_value") val discountValue: Int
)
