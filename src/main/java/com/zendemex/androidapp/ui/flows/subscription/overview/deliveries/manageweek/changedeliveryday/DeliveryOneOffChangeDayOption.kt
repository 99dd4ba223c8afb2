/*
 * Describes one candidate delivery day: its day number, date and the time windows offered on it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import java.util.Date

data class DeliveryOneOffChangeDayOption(
    val deliveryDay: Int,
    val date: Date,
    val windows: List<DeliveryOneOffChangeWindowOption>
) {

    companion object {
        /**
         * Date() is evaluated once, when the companion object initialises.
         */
        val empty = DeliveryOneOffChangeDayOption(deliveryDay = -1, date = Date(), windows = listOf())
    }
}
