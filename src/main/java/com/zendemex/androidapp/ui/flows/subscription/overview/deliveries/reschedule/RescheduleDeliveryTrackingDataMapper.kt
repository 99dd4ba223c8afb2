/*
 * Turns reschedule data into the strings used for tracking: a lowercase time range, a price, a
 * weekday name, and the pipe-separated labels for the confirm, great thanks and go back events.
 * Each label combines the original slot from RescheduleDeliveryDayInfo with values from the
 * presenter's StateParams. The country is read once and used for time formatting.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository

import java.util.Locale

import org.threeten.bp.DayOfWeek

class RescheduleDeliveryTrackingDataMapper(
    configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * The country is read once when the mapper is created. Later configuration changes are not
     * seen by this instance.
     */
    private val country = configurationRepository.country

    /**
     * Formats each end of the range with the country-aware formatter and joins them with "-".
     * Lowercasing with Locale.ROOT makes the letter case independent of the device locale.
     */
    fun toTimeIntervalString(deliveryFrom: String, deliveryTo: String) = "${ManageWeekTimeFormatter.formatTime(
        deliveryFrom,
        country,
        dateTimeUtils
    )
    }-${ManageWeekTimeFormatter.formatTime(
        deliveryTo,
        country,
        dateTimeUtils
    )
    }".lowercase(Locale.ROOT)

    /**
     * The fee is divided by 100, and Float.toString sets the digits. For example, 499 gives "4.99"
     * and 500 gives "5.0". Both null and 0 give the literal string "null".
     */
    fun toFormattedPrice(shippingFee: Int?): String = if (shippingFee != null && shippingFee != 0) (shippingFee.toFloat() / 100).toString() else "null"

    /**
     * Expects an ISO weekday number from 1 to 7, with Monday as 1; for example, 3 gives
     * "WEDNESDAY". Null throws IllegalArgumentException with "No valid weekday". Values outside 1
     * to 7 make DayOfWeek.of throw.
     */
    fun toDeliveryDay(eventSelectedDay: Int?): String = requireNotNull(eventSelectedDay) {
        "No valid weekday"
    }.let { weekDay -> DayOfWeek.of(weekDay).name }

    /**
     * Has ten fields: the six original slot fields, the original fee, the number of enabled
     * delivery days, then the new day and the new fee.
     */
    fun toConfirmEventLabel(rescheduleInfo: RescheduleDeliveryDayInfo, dataStateParams: RescheduleDeliveryDayPresenter.StateParams) =
        "${rescheduleInfo.customerId}|${rescheduleInfo.subscriptionId}|${rescheduleInfo.loyalty}|" +
            "${rescheduleInfo.currentDeliveryDateId}|${rescheduleInfo.deliveryDate.id}|" +
            "${rescheduleInfo.weekDay}|${rescheduleInfo.shippingFee}|${dataStateParams.enabledDeliveryDaysAmount}|" +
            "${dataStateParams.newDeliveryDay}|${dataStateParams.newShippingFee}"

    /**
     * Unlike the confirm label, it leaves out the original weekday, the original fee and the
     * enabled day count, and adds the new delivery time.
     */
    fun toGreatThanksEventLabel(rescheduleInfo: RescheduleDeliveryDayInfo, dataStateParams: RescheduleDeliveryDayPresenter.StateParams) =
        "${rescheduleInfo.customerId}|${rescheduleInfo.subscriptionId}|${rescheduleInfo.loyalty}|" +
            "${rescheduleInfo.currentDeliveryDateId}|${rescheduleInfo.deliveryDate.id}|" +
            "${dataStateParams.newDeliveryDay}|${dataStateParams.newDeliveryTime}|${dataStateParams.newShippingFee}"

    /**
     * Matches the first eight fields of the confirm label and has none of the new-choice fields.
     */
    fun toGoBackEventLabel(rescheduleInfo: RescheduleDeliveryDayInfo, dataStateParams: RescheduleDeliveryDayPresenter.StateParams) =
        "${rescheduleInfo.customerId}|${rescheduleInfo.subscriptionId}|${rescheduleInfo.loyalty}|" +
            "${rescheduleInfo.currentDeliveryDateId}|${rescheduleInfo.deliveryDate.id}|" +
            "${rescheduleInfo.weekDay}|${rescheduleInfo.shippingFee}|${dataStateParams.enabledDeliveryDaysAmount}"
}
