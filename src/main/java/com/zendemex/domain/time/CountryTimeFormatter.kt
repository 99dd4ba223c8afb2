/*
 * Formats a time string for a country using a pattern chosen by country code: hour with an AM/PM
 * marker for AU, US and CA, and 24-hour hours and minutes elsewhere.
 */
package com.zendemex.domain.time

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.model.Country

object CountryTimeFormatter {
    private val EN_COUNTRY_CODES = arrayOf("AU", "US", "CA")

    fun formatTime(
        time: String,
        country: Country,
        dateTimeUtils: DateTimeUtils
    ): String = dateTimeUtils.getTimeStringIn12Hours(time, getFormat(country)).orEmpty()

    private fun getFormat(country: Country): String =
        if (isEnCountry(country)) "ha" else "HH:mm"

    private fun isEnCountry(country: Country): Boolean =
        country.code.uppercase() in EN_COUNTRY_CODES
}
