/*
 * Holds the price and charge date strings for a box; EMPTY has blank strings, no country and hides
 * the price.
 */
package com.zendemex.domain.billingtransparency.model

import com.zendemex.data.configuration.model.Country

data class BoxBillingInfo(
    val price: String,
    val chargeDate: String,
    val country: Country?,
    val shouldShowPriceInfo: Boolean
) {
    companion object {
        val EMPTY = BoxBillingInfo("", "", null, false)
    }
}
