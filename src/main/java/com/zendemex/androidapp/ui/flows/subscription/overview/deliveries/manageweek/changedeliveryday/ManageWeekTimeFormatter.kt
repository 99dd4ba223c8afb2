/*
 * Turns a time string into a display string for a given country through DateTimeUtils, choosing
 * the pattern by country code.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.model.Country

internal object ManageWeekTimeFormatter {

    private val EN_COUNTRY_CODES = arrayOf("AU", "US", "CA")

    fun formatTime(time: String, country: Country, dateTimeUtils: DateTimeUtils): String {
        val timeStringIn12Hours: String? =
            dateTimeUtils.getTimeStringIn12Hours(time, getFormat(country))
        // A null conversion result becomes an empty string, so callers get a non-null value.
        return if (timeStringIn12Hours != null) timeStringIn12Hours else ""
    }
    /**
     * Countries in the list get a 12-hour pattern such as "ha"; the rest get 24-hour "HH:mm".
     */
    private fun getFormat(country: Country) = (if (isEnCountry(country)) "ha" else "HH:mm")
    /**
     * The code is upper-cased first, so "us" matches "US".
     */
    private fun isEnCountry(country: Country) =
        EN_COUNTRY_CODES.contains(country.code.toUpperCase())

}
