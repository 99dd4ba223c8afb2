/*
 * Picks the discount type for reward details, and only a fixed amount carries the country.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Reward
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.model.DiscountType

class DiscountTypeMapper {

    fun apply(
        item: Reward.Details.DetailsType,
        country: Country
    ): DiscountType =
        when (item) {
            Reward.Details.DetailsType.PERCENTAGE -> DiscountType.Percentage
            // This is the only branch that uses the country argument.
            Reward.Details.DetailsType.ABSOLUTE -> DiscountType.FixedAmount(country)
        }
}
