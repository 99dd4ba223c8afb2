/*
 * Formats a time string using a pattern chosen by country and passes the work to DateTimeUtils. A
 * null result becomes an empty string.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.model.Country
import java.util.Locale

object ManageWeekTimeFormatter {

    private val EN_COUNTRY_CODES = arrayOf("AU", "US", "CA")

    fun formatTime(time: String, country: Country, dateTimeUtils: DateTimeUtils): String {
        return dateTimeUtils.getTimeStringIn12Hours(time, getFormat(country)) ?: ""
    }

    private fun getFormat(country: Country): String {
        // Only AU, US and CA get the 12-hour "ha" pattern. Any other code gets 24-hour "HH:mm".
        return if (isEnCountry(country)) "ha" else "HH:mm"
    }

    private fun isEnCountry(country: Country): Boolean {
        // Uppercasing with Locale.ROOT lets "us" match too, without locale-specific case rules.
        return country.code.toUpperCase(Locale.ROOT) in EN_COUNTRY_CODES
    }
}
