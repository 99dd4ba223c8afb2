/*
 * Declares voucher discount types and the text each one has in JSON, for both
 * kotlinx.serialization and Gson, and converts each to the voucher layer's DiscountTypeRaw through
 * toRaw.
 */
package com.zendemex.data.subscription.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.data.voucher.model.DiscountTypeRaw
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscountTypeVoucher {
    @SerialName("percent")
    @SerializedName("percent")
    PERCENT,

    @SerialName("percentage")
    @SerializedName("percentage")
    PERCENTAGE,

    @SerialName("fixed")
    @SerializedName("fixed")
    FIXED;

    /**
     * PERCENT and PERCENTAGE map to separate DiscountTypeRaw values, so each spelling keeps its
     * own identity after conversion.
     */
    fun toRaw(): DiscountTypeRaw {
        return when (this) {
            PERCENT -> DiscountTypeRaw.PERCENT
            PERCENTAGE -> DiscountTypeRaw.PERCENTAGE
            FIXED -> DiscountTypeRaw.FIXED
        }
    }
}
