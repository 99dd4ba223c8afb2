/*
 * Picks the subtitle for an early or delayed delivery: a fixed message when the delivery date is
 * today, otherwise one that carries the short formatted date. Each has a tracking variant chosen
 * by showTrackingMessage.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

import org.threeten.bp.LocalDate

class EarlyOrDelayedDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun get(
        deliveryDateAsString: String,
        showTrackingMessage: Boolean
    ): String {
        return when {
            // Only the date part is compared with LocalDate.now(), the device's date, so a
            // delivery due tomorrow takes the dated branch.
            dateTimeUtils.getDateTime(deliveryDateAsString).toLocalDate().isEqual(LocalDate.now()) ->
                getTodayDeliveryMessage(showTrackingMessage)
            else -> getSomedayDeliveryMessage(deliveryDateAsString, showTrackingMessage)
        }
    }

    private fun getTodayDeliveryMessage(showTrackingMessage: Boolean): String {
        return when (showTrackingMessage) {
            true ->
                stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle.today.withTracking")
            false ->
                stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle.today")
        }
    }

    private fun getSomedayDeliveryMessage(deliveryDateAsString: String, showTrackingMessage: Boolean): String =
        deliveryFormatter.formatDateShort(deliveryDateAsString).run {
            when (showTrackingMessage) {
                true ->
                    stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle.withTracking", this)
                false ->
                    stringProvider.getString("deliveryStatus.earlyOrDelayed.subtitle", this)
            }
        }
}
