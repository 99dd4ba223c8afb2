/*
 * Raw discount configuration whose format is defined by DiscountSettingsDeserializer rather than
 * the generated serializer, with EMPTY as a blank instance.
 */
package com.zendemex.data.voucher.model

import com.zendemex.data.voucher.deserializer.DiscountSettingsDeserializer
import kotlinx.serialization.Serializable

/**
 * Adding or renaming fields here needs matching changes in the deserializer.
 */
@Serializable(
    with = DiscountSettingsDeserializer::class
)
data class DiscountSettingsRaw(
    val customerType: String,
    val productTypes: List<String>,
    val lifetime: String,
    val boxCount: Int,
    val discountType: DiscountTypeRaw,
    val discountRules: List<BoxRuleRaw>
) {
    companion object {
        /**
         * Blank placeholder with empty strings and lists and zero boxes; FIXED fills the non-null
         * discount type.
         */
        val EMPTY: DiscountSettingsRaw = DiscountSettingsRaw(
            customerType = "",
            productTypes = emptyList(),
            lifetime = "",
            boxCount = 0,
            discountType = DiscountTypeRaw.FIXED,
            discountRules = emptyList()
        )
    }
}
