/*
 * Holds everything the unpause success screen shows as one immutable value. EMPTY is the starting
 * value, with blank texts and a zero option count.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success

import com.zendemex.base.presentation.State

import org.threeten.bp.ZonedDateTime

data class UltimateUnpauseSuccessState(
    val amountAvailableOptions: Int,
    val title: String,
    val description: String,
    val date: String,
    val buttonText: String,
    private val subscriptionId: String,
    val weekId: String,
    val oldDeliveryDate: String,
    val newDeliveryZonedDateTime: ZonedDateTime
) : State {
    companion object {
        /**
         * newDeliveryZonedDateTime is fixed at the moment EMPTY is first built and does not follow
         * the clock afterwards.
         */
        val EMPTY = UltimateUnpauseSuccessState(
            amountAvailableOptions = 0,
            title = "",
            description = "",
            date = "",
            buttonText = "",
            subscriptionId = "",
            weekId = "",
            oldDeliveryDate = "",
            newDeliveryZonedDateTime = ZonedDateTime.now()
        )
    }
}
