/*
 * Builds a Discount from reward details, keeping the value and resolving the type with the
 * country's help.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Reward
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.model.Discount

class DiscountMapper(private val discountTypeMapper: DiscountTypeMapper) {

    /**
     * The value passes through unchanged, and only the type lookup needs the country.
     */
    fun apply(item: Reward.Details, country: Country): Discount = Discount(
        value = item.value,
        type = discountTypeMapper.apply(item.type, country)
    )
}
