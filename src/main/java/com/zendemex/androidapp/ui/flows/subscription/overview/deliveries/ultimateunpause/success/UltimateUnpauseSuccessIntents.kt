/*
 * Defines the success screen's intents. LoadData carries the values the reducer copies into state.
 * Error and Ignore leave state unchanged, and the two Analytics objects are the only intents the
 * tracking middleware handles.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success

import com.zendemex.base.presentation.Intent
import org.threeten.bp.ZonedDateTime

sealed class UltimateUnpauseSuccessIntents : Intent {
    data class LoadData(
        val amountAvailableOptions: Int,
        val date: String,
        val subscriptionId: String,
        val deliveryDateId: String,
        val oldDeliveryDate: String,
        val newDeliveryDate: ZonedDateTime,
    ) : UltimateUnpauseSuccessIntents()

    data class Error(val throwable: Throwable) : UltimateUnpauseSuccessIntents()
    object Ignore : UltimateUnpauseSuccessIntents()

    /**
     * Being sealed lets the middleware and reducer match every analytics case exhaustively.
     */
    sealed class Analytics : UltimateUnpauseSuccessIntents() {
        object LogSuccessMessageSeen : Analytics()
        object LogGotItButtonClicked : Analytics()
    }
}
