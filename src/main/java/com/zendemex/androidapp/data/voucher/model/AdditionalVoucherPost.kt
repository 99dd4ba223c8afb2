/*
 * Request body that sends one voucher code, serialized under voucher_code.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

class AdditionalVoucherPost(
    @SerializedName("voucher_code") private val voucher: String
)
