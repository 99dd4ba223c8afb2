/*
 * Pairs an addon with its country as the single input that AddonsSubscriptionSurchargeMapper
 * prices.
 */
package com.zendemex.features.food.addonssubscription.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon

data class AddonsSubscriptionPricingInput(
    val addon: Addon,
    val country: Country,
)
