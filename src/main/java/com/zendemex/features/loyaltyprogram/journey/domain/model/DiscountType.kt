/*
 * Sets how a discount applies; only a fixed amount carries a country.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

import com.zendemex.data.configuration.model.Country

sealed interface DiscountType {
    data class FixedAmount(val country: Country) : DiscountType
    data object Percentage :DiscountType
}
