/*
 * Formats a time string in lowercase, with an hour-and-marker pattern for AU, US and CA and a
 * 24-hour pattern elsewhere.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.model.Country

object UltimateUnpauseSuccessUiTimeFormatter {

    private val EN_COUNTRY_CODES = arrayOf("AU", "US", "CA")

    fun formatTime(time: String, country: Country, dateTimeUtils: DateTimeUtils): String {
        val format = getFormat(country)
        // A null result from the converter becomes an empty string.
        return dateTimeUtils.getTimeStringIn12Hours(time, format)?.lowercase().orEmpty()
    }

    private fun getFormat(country: Country) = if (isEnCountry(country)) "h a" else "HH:mm"

    /**
     * Uppercasing the code first means "us" matches as well.
     */
    private fun isEnCountry(country: Country) = country.code.uppercase() in EN_COUNTRY_CODES
}
