/*
 * Pairs optional price calculation details with promotion data for display.
 */
package com.zendemex.domain.reactivation.domain.promo.model

import com.zendemex.domain.price.model.CalculationInfo

data class DiscountCommunication(
    val calculationInfo: CalculationInfo?,
    val promoData: PromoData,
)
