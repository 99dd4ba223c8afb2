/*
 * Picks the delivery week id that the deliveries overview opens on. getWeekToShow tries a fixed
 * chain of preferences: the first editable week, a forced week, the current delivery, next week,
 * this week, then a scan that respects the cut-off. It returns the first of these that applies and
 * otherwise falls back to the first delivery. getFirstEditableWeek holds the editability test and
 * can also be called on its own.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.helpers

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.DeliveriesInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryPageType

class GetCurrentWeekHelper(
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * The deliveries list must not be empty. If it is and no earlier step returns, weeks.first()
     * throws NoSuchElementException.
     */
    fun getWeekToShow(params: GetCurrentWeekHelperParams): String {
        val weeks = params.deliveriesInfo.deliveries.map {
            it.deliveryDate
        }

        if (params.showFirstEditableWeek) {
            val firstWeek = getFirstEditableWeek(params.deliveriesInfo.deliveries)

            if (firstWeek != null) {
                return firstWeek.id
            }
        }
        // A forced week is used only when it matches a listed delivery. Otherwise the chain goes
        // on.
        if (params.forceWeek != null) {
            weeks.find { it.id == params.forceWeek }?.let {
                return it.id
            }
        }

        // The current delivery's week wins without any check that it appears in the list.
        params.currentDelivery?.deliveryDate?.let {
            return it.id
        }

        if (params.deliveriesInfo.selectNextUpcomingDelivery) {
            val currentWeek = HFCalendar.YearWeek.now().plusWeeks(1).toString()
            weeks.find { it.id == currentWeek }?.let { return it.id }
        }

        val nowWeek = HFCalendar.YearWeek.now().toString()
        weeks.find { it.id == nowWeek }?.let { return it.id }

        // For each index i, this looks for the week i weeks from now whose cut-off has not passed.
        // With three deliveries it checks now, now+1 and now+2, so weeks further out than the list
        // size are never picked here.
        weeks.forEachIndexed { index, _ ->
            val weekToFind = HFCalendar.YearWeek.now().plusWeeks(index).toString()

            weeks.find { weekToFind == it.id && !it.didCutOffPass(dateTimeUtils) }?.let {
                return it.id
            }
        }

        return weeks.first().id
    }

    fun getFirstEditableWeek(deliveries: List<Delivery>): DeliveryDate? {
        return deliveries.firstOrNull {
            it.pageType == DeliveryPageType.ULTIMATE_UNPAUSE || !it.deliveryDate.didCutOffPass(dateTimeUtils)
        }?.deliveryDate
    }

    data class GetCurrentWeekHelperParams(
        val showFirstEditableWeek: Boolean,
        val forceWeek: String?,
        val currentDelivery: Delivery?,
        val deliveriesInfo: DeliveriesInfo
    )
}
