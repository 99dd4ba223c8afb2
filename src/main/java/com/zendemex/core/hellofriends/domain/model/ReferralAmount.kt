package com.zendemex.core.hellofriends.domain.model

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country

/**
 * ReferralAmount class is a representation of a monetary value in an [amount] and [country]
 */
data class ReferralAmount(
    val amount: Int,
    private val country: Country
) {
    /**
     * Formatting follows the country's money rules; trailing zeros are dropped by default.
     */
    fun getFormattedAmount(trimTrailingZeros: Boolean = true): String {
        return country.formatMoney(amount.toFloat(), trimTrailingZeros)
    }
}
