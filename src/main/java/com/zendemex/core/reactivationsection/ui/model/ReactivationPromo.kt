package com.zendemex.core.reactivationsection.ui.model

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
         * Disabled placeholder; country is built from two empty strings and calculationInfo is
         * null, so readers must handle a missing calculation.
         */
        val EMPTY = ReactivationPromo(
            isEnabled = false,
            title = "",
            coupon = "",
            country = Country("", ""),
            calculationInfo = null
        )
    }
}
