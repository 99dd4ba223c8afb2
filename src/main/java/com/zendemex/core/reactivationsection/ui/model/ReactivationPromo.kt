package com.zendemex.core.reactivationsection.ui.model

import com.zendemex.core.reactivationsection.domain.model.PromoData
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo

data class ReactivationPromo(
    val isEnabled: Boolean,
    val title: String,
    val coupon: String,
    val country: Country,
    val calculationInfo: CalculationInfo?
) {
    companion object {
        /**
         * An enabled promo shows the promo title and coupon priced with the given calculation.
         */
        fun from(country: Country, promoData: PromoData, calculationInfo: CalculationInfo) = ReactivationPromo(
            isEnabled = promoData.promoEnabled,
            title = promoData.promoTitle,
            coupon = promoData.couponCode,
            country = country,
            calculationInfo = calculationInfo
        )

        /**
         * Disabled placeholder; country is built from empty strings and calculationInfo is
         * null, so readers must handle a missing calculation.
         */
        val EMPTY = ReactivationPromo(
            isEnabled = false,
            title = "",
            coupon = "",
            country = Country("", "", ""),
            calculationInfo = null
        )
    }
}
