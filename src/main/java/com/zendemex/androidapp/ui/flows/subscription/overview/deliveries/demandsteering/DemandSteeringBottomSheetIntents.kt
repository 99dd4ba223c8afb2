/*
 * Lists the inputs the demand steering bottom sheet accepts: a data-load request with week and
 * subscription ids, three dialog switches, an error, a no-op and analytics events.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering

import com.zendemex.base.presentation.Intent

sealed class DemandSteeringBottomSheetIntents : Intent {

    data class InitDataLoading(
        val weekId: String,
        val subscriptionId: String
    ) : DemandSteeringBottomSheetIntents()

    data class Error(
        private val throwable: Throwable
    ) : DemandSteeringBottomSheetIntents()

    object ShowChangeDateDialog : DemandSteeringBottomSheetIntents()

    object ShowSuccessDialog : DemandSteeringBottomSheetIntents()

    object ShowPermanentSwitchDialog : DemandSteeringBottomSheetIntents()

    object Ignore : DemandSteeringBottomSheetIntents()

    /**
     * Nested so the reducer can match every analytics event in one branch, which leaves the state
     * unchanged.
     */
    sealed class Analytics : DemandSteeringBottomSheetIntents() {
        class ShowDemandSteeringDrawer(
            val weekId: String,
            val subscriptionId: String
        ) : Analytics()
    }
}
