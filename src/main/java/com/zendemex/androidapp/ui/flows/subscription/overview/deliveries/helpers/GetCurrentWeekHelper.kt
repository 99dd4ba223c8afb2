/*
 * Chooses the delivery week id that the deliveries screen opens on. getWeekToShow tries its rules
 * in a fixed order and returns at the first match. It uses getFirstEditableWeek and cutoff checks
 * through dateTimeUtils.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.helpers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.DeliveriesInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryPageType
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

class GetCurrentWeekHelper(private val dateTimeUtils: DateTimeUtils) {
    fun getWeekToShow(params: GetCurrentWeekHelperParams): String? {
        val deliveries = params.deliveriesInfo.deliveries
        val deliveryDates = deliveries.map { it.deliveryDateRaw }

        // This rule wins over forceWeek; if no week is editable, control falls through to the
        // later rules.
        if (params.showFirstEditableWeek) {
            getFirstEditableWeek(params.deliveriesInfo.deliveries)?.let {
                return it.id
            }
        }

        // A forced week is ignored unless some delivery has that id.
        if (params.forceWeek != null) {
            deliveryDates.find { it.id == params.forceWeek }?.let {
                return it.id
            }
        }
        // This week is returned without checking that it appears in the deliveries.
        params.currentDelivery?.deliveryDateRaw?.let { return it.id }
        YearWeek.now().toString().also { weekNow ->
            deliveryDates.find { it.id == weekNow }?.let {
                return it.id
            }
        }

        // With three deliveries this checks the weeks now, now+1 and now+2, and keeps only dates
        // whose cutoff has not passed.
        deliveryDates.indices.forEach { i ->
            YearWeek.now().plusWeeks(i).toString().also { weekId ->
                deliveryDates.find { it.id == weekId && !it.didCutOffPass(dateTimeUtils) }?.let {
                    return it.id
                }
            }
        }
        // Needs at least one delivery, since first() throws on an empty list.
        return deliveryDates.first().id
    }

    /**
     * List order decides; an ULTIMATE_UNPAUSE page qualifies even after its cutoff.
     */
    fun getFirstEditableWeek(deliveries: List<Delivery>): DeliveryDate? {
        return deliveries.firstOrNull {
            it.pageType == DeliveryPageType.ULTIMATE_UNPAUSE || !it.deliveryDateRaw.didCutOffPass(dateTimeUtils)
        }?.deliveryDateRaw
    }

    data class GetCurrentWeekHelperParams(
        val showFirstEditableWeek: Boolean,
        val forceWeek: String?,
        val currentDelivery: Delivery?,
        val deliveriesInfo: DeliveriesInfo
    )
}
