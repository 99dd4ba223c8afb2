/*
 * Lists the two discount kinds, which Gson maps from lowercase JSON names.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

enum class DiscountType {

    @SerializedName("percent")
    PERCENT,

    @SerializedName("fixed")
    FIXED;

    companion object {
        /**
         * Matches constant names, ignoring case. Any unknown input returns FIXED.
         */
        fun from(str: String): DiscountType =
            values().find { it.toString().equals(str, true) } ?: DiscountType.FIXED
    }
}
