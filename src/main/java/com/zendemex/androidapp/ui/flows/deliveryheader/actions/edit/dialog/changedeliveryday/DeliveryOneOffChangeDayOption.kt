/*
 * One delivery day with its date and its delivery windows.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import java.util.Date

data class DeliveryOneOffChangeDayOption(
    val deliveryDay: Int,
    val date: Date,
    val windows: List<DeliveryOneOffChangeWindowOption>
) {
    companion object {
        /**
         * Placeholder with day -1 and no windows, dated when the companion first loads.
         */
        val EMPTY = DeliveryOneOffChangeDayOption(-1, Date(), emptyList())
    }
}
