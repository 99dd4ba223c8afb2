/*
 * Defines the products a campaign can apply to and maps each one one-to-one onto the domain
 * ApplicableProduct.
 */
package com.zendemex.data.discountcampaign.datasource.model

import com.zendemex.domain.voucher.repository.model.ApplicableProduct
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApplicableProductRaw {
    @SerialName("addons") ADDONS,
    BOX,
    @SerialName("premium") PREMIUM;

    fun toDomain(): ApplicableProduct {
        return when (this) {
            ADDONS -> ApplicableProduct.ADDONS
            BOX -> ApplicableProduct.BOX
            PREMIUM -> ApplicableProduct.PREMIUM
        }
    }

    companion object {
        /**
         * This matches on enum constant names, ignoring case, not on serial names. For example,
         * "premium" gives PREMIUM, "Box" gives BOX, and any unmatched text falls back to ADDONS.
         */
        fun from(str: String): ApplicableProductRaw {
            return ApplicableProductRaw.values()
                .firstOrNull {
                    it.toString().equals(str, ignoreCase = true)
                } ?: ADDONS
        }
    }
}
