/*
 * Converts a delivery date from the complaints domain into the display model for one day of a
 * supported week. DateTimeUtils turns the stored date into a zoned date-time. The weekday and the
 * month are then given short names in the app language, and the day of month becomes plain text.
 */
package com.zendemex.features.deliverycheckin.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate
import com.zendemex.features.deliverycheckin.ui.model.SupportedWeekModel
import org.threeten.bp.Month

class SupportedWeekModelMapper(private val dateTimeUtils: DateTimeUtils) {

    fun apply(supportedWeekDeliveryDate: SupportedWeekDeliveryDate): SupportedWeekModel {
        val date = dateTimeUtils.getDateTime(supportedWeekDeliveryDate.deliveryDate)
        // This is the ISO weekday number, from 1 for Monday to 7 for Sunday, and it is passed to
        // getDayNameUsingAppLanguage.
        val weekDay: Int = date.dayOfWeek.value
        // The day is not zero-padded, so the 5th becomes "5".
        val dayOfMonth: String = date.dayOfMonth.toString()
        val month: Month = date.month

        return SupportedWeekModel(
            shortDayWeekString = getShortDayWeek(weekDay),
            dayOfMonth = dayOfMonth,
            month = getMonthName(month),
            deliveryDateId = supportedWeekDeliveryDate.id,
            date = date
        )
    }

    private fun getShortDayWeek(weekDay: Int): String {
        // "EEE" is the abbreviated day-name pattern, such as Mon.
        return dateTimeUtils.getDayNameUsingAppLanguage(weekDay, "EEE")
    }

    private fun getMonthName(month: Month): String {
        // The month is passed as its number from 1 to 12, together with the abbreviated "MMM"
        // pattern, such as Jan.
        return dateTimeUtils.getMonthNameUsingAppLanguage(
            month.value,
            "MMM"
        )
    }
}
