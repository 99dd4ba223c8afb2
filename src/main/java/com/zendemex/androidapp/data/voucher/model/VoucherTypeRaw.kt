/*
 * Voucher duration kinds whose JSON strings equal the constant names.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

enum class VoucherTypeRaw {
    @SerializedName("PERMANENT")
    PERMANENT,
    @SerializedName("ONE_TIME")
    ONE_TIME,
    @SerializedName("SEMI_PERMANENT")
    SEMI_PERMANENT;

    companion object {
        fun from(str:String): VoucherTypeRaw {
            // Matches names ignoring case, so "one_time" gives ONE_TIME and anything unknown falls
            // back to PERMANENT.
            return values().firstOrNull { it.toString().equals(str, ignoreCase = true) } ?: PERMANENT
        }
    }
}
