/*
 * Sealed set of Intent inputs for the permanent switch screen, covering user actions, loading with
 * args, results such as success or error, and analytics events; because it is sealed, a when over
 * them can be exhaustive.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models

import com.zendemex.features.legacy.features.demandsteering.permanentswitch.domain.DemandSteeringPermanentSwitchArgs
import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.base.presentation.mvi.Intent

sealed class DemandSteeringPermanentSwitchIntents : Intent {
    object Ignore : DemandSteeringPermanentSwitchIntents()
    data class LoadData(val args: DemandSteeringPermanentSwitchArgs) : DemandSteeringPermanentSwitchIntents()
    object OnCancelClicked : DemandSteeringPermanentSwitchIntents()
    object OnConfirmClicked : DemandSteeringPermanentSwitchIntents()
    /**
     * A plain class rather than a data class, so two SelectOption instances with the same isForAll
     * compare by identity and are not equal.
     */
    class SelectOption(val isForAll: Boolean) : DemandSteeringPermanentSwitchIntents()
    data class NavigateToSuccess(val args: DemandSteeringSuccessArgs) : DemandSteeringPermanentSwitchIntents()
    data class Error(val throwable: Throwable) : DemandSteeringPermanentSwitchIntents()

    /**
     * Analytics events remain subtypes of the screen intents, so they travel the same intent path
     * while still being matchable as one group.
     */
    sealed class Analytics : DemandSteeringPermanentSwitchIntents() {
        object BackButtonClicked : Analytics()
        object ConfirmButtonClicked : Analytics()
    }
}
