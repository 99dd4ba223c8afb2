/*
 * Holds a basket's country, box cost figures, a tax-disclaimer flag, a refund-availability flag
 * and which pricing-details mode applies.
 */
package com.zendemex.menu.editableordersummary.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.BoxCostsInfo

data class BasketInfo(
    val country: Country,
    val boxCosts: BoxCostsInfo,
    val showTaxDisclaimer: Boolean,
    val isRefundAvailable: Boolean,
    val pricingDetailsMode: PricingDetailsMode,
)
