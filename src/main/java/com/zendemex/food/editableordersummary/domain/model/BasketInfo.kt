/*
 * Bundles country, box costs, tax and refund flags and the pricing-details mode into one immutable
 * value for the basket summary.
 */
package com.zendemex.food.editableordersummary.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.BoxCostsInfo

data class BasketInfo(
    val country: Country,
    val boxCosts: BoxCostsInfo,
    val showTaxDisclaimer: Boolean,
    val isRefundAvailable: Boolean,
    val pricingDetailsMode: PricingDetailsMode,
)
