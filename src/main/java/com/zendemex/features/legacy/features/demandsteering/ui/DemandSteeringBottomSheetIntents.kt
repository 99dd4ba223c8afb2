/*
 * Every intent the sheet's view model accepts: data loading with week and subscription ids, step
 * changes to change date, permanent switch or success, an error wrapper, a no-op, and an Analytics
 * branch that leaves the state unchanged. The class is sealed, so the reducer must handle each
 * one.
 */
package com.zendemex.features.legacy.features.demandsteering.ui

import com.zendemex.base.presentation.mvi.Intent

sealed class DemandSteeringBottomSheetIntents : Intent {
    object Ignore : DemandSteeringBottomSheetIntents()
    data class InitDataLoading(val weekId: String, val subscriptionId: String) : DemandSteeringBottomSheetIntents()
    data class Error(val throwable: Throwable) : DemandSteeringBottomSheetIntents()
    object ShowChangeDateDialog : DemandSteeringBottomSheetIntents()
    object ShowPermanentSwitchDialog : DemandSteeringBottomSheetIntents()
    object ShowSuccessDialog : DemandSteeringBottomSheetIntents()

    sealed class Analytics : DemandSteeringBottomSheetIntents() {
        class ShowDemandSteeringDrawer(val weekId: String, val subscriptionId: String) : Analytics()
    }
}
