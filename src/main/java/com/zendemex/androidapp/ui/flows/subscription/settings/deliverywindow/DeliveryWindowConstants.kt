/*
 * Turns a surcharge in minor units into a " (+amount)" suffix formatted for the country, or
 * returns null when the surcharge is not positive.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country

object DeliveryWindowConstants {
    @JvmStatic
    fun getFormattedPriceByLocale(country: Country, surcharge: Int): String? {
        if (surcharge > 0) {
            // Float division by 100 gives whole units, so 250 becomes 2.5.
            val formattedExtraCharge = country.formatMoney(surcharge / 100f)
            return java.lang.String.format(" (+%s)", formattedExtraCharge)
        }
        return null
    }
}
