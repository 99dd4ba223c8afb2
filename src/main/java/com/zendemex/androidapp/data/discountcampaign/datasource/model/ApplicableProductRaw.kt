/*
 * Product category read from JSON through the SerializedName values and converted one-to-one to
 * the domain enum; BOX is matched in upper case while the other two are lower case.
 */
package com.zendemex.androidapp.data.discountcampaign.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.voucher.repository.model.ApplicableProduct

enum class ApplicableProductRaw {
    @SerializedName(value = "addons")
    ADDONS,

    @SerializedName(value = "BOX")
    BOX,

    @SerializedName(value = "premium")
    PREMIUM;

    fun toDomain(): ApplicableProduct {
        return when (this) {
            ADDONS -> ApplicableProduct.ADDONS
            BOX -> ApplicableProduct.BOX
            PREMIUM -> ApplicableProduct.PREMIUM
        }
    }

    companion object {
        fun from(str: String): ApplicableProductRaw {
            // Compares enum names case-insensitively, so "box" gives BOX and "Premium" gives
            // PREMIUM; any unmatched string, such as "gift", falls back to ADDONS.
            return values().firstOrNull { value -> value.toString().equals(str, ignoreCase = true) }
                ?: ADDONS
        }
    }
}
