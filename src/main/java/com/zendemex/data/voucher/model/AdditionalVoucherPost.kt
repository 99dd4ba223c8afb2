/*
 * Request body that sends one voucher code, serialized under the JSON key voucher_code.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AdditionalVoucherPost (
    @SerialName("voucher_code")
    private val voucher : String,
)
