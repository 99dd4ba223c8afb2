/*
 * Referral credit tied to a country. The country's money formatting turns the integer credit into
 * a display string.
 */
package com.zendemex.core.hellofriends.domain.model

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country

data class ReferralCredit(
    val discountCredit: Int,
    val country: Country
) {

    fun getFormattedAmount(trimTrailingZeros: Boolean = true): String {
        return country.formatMoney(discountCredit.toFloat(), trimTrailingZeros)
    }

    companion object {
        /**
         * Zero credit with a blank country, used as a placeholder.
         */
        val EMPTY = ReferralCredit(0, Country("", "", ""))
    }
}
