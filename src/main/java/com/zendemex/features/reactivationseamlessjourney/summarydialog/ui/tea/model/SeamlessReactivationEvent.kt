/*
 * Defines every event the seamless reactivation bottom sheet reacts to, split into Ui events
 * raised by user actions or screen start and Internal events that report loaded data, reactivation
 * outcomes, finished tracking, refresh and ignored results.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model

import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.ReactivationBottomSheetUiModel

/**
 * Sealed, so a when over these events can be checked for exhaustiveness by the compiler.
 */
sealed class SeamlessReactivationEvent {

    // UI Events
    sealed class Ui : SeamlessReactivationEvent() {
        data class Init(val screenName: String) : Ui()
        object Close : Ui()
        object OnReactivateNowClick : Ui()
        object OnUpdateDetailsClick : Ui()
    }

    // Internal Events
    sealed class Internal : SeamlessReactivationEvent() {
        /**
         * The only Internal event with a payload, delivering the bottom sheet's UI model.
         */
        data class InitialDataLoaded(
            val uiModel: ReactivationBottomSheetUiModel,
        ) : Internal()

        object SuccessfulReactivation : Internal()
        object SuccessfulReactivationTracked : Internal()
        object FailedReactivation : Internal()
        object FailedReactivationTracked : Internal()
        object FailedDataFetching : Internal()
        object UpdateDetailsTracked : Internal()
        object RefreshSubscription : Internal()
        object Ignored : Internal()
    }
}
