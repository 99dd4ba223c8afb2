package com.zendemex.data.voucher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Indicates the type of discount that is applied on the given target.
 * Accepted types: percent, percentage, fixed
 */
@Serializable
enum class DiscountTypeRaw {
    @SerialName("percent")
    PERCENT,

    @SerialName("percentage")
    PERCENTAGE,

    @SerialName("fixed")
    FIXED;

    companion object {
        fun from(str: String): DiscountTypeRaw {
            for (value in values()) {
                // Compares constant names ignoring case, so "Percent" yields PERCENT.
                if (value.toString().equals(str, true)) return value
            }
            // Unknown input defaults to FIXED instead of failing.
            return FIXED
        }
    }
}
