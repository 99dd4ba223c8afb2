/*
 * Lists the discount kinds, which Gson reads from JSON strings through the SerializedName values.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

enum class DiscountTypeRaw {
    @SerializedName("percent")
    PERCENT,
    @SerializedName("percentage")
    PERCENTAGE,
    @SerializedName("fixed")
    FIXED;

    companion object {
        fun from(str:String): DiscountTypeRaw {
            // Compares against constant names ignoring case, so "percent" gives PERCENT and any
            // unknown string gives FIXED.
            return values().firstOrNull { it.toString().equals(str, ignoreCase = true) } ?: FIXED
        }
    }
}
