/*
 * Turns each intent of the permanent-switch screen into a new immutable state. LoadData is
 * delegated to PermanentSwitchUiModelReducer. SelectOption recomputes the selection flags.
 * Confirm, error and success intents only toggle the progress flag on the UI model. Analytics,
 * cancel and ignore return the old state unchanged.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.reducers

import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchState
import com.zendemex.base.presentation.mvi.Reducer

class DemandSteeringPermanentSwitchReducer(
    private val permanentSwitchUiModelReducer: PermanentSwitchUiModelReducer
) : Reducer<DemandSteeringPermanentSwitchState, DemandSteeringPermanentSwitchIntents> {

    /**
     * The progress flag set by OnConfirmClicked is cleared by either Error or NavigateToSuccess,
     * so it drops on both outcomes of a confirm.
     */
    override fun invoke(
        old: DemandSteeringPermanentSwitchState,
        intent: DemandSteeringPermanentSwitchIntents
    ): DemandSteeringPermanentSwitchState = when (intent) {
        is DemandSteeringPermanentSwitchIntents.LoadData -> permanentSwitchUiModelReducer(old, intent)
        is DemandSteeringPermanentSwitchIntents.SelectOption -> reduce(old, intent)
        is DemandSteeringPermanentSwitchIntents.OnConfirmClicked -> old.setProgress(true)
        is DemandSteeringPermanentSwitchIntents.Error,
        is DemandSteeringPermanentSwitchIntents.NavigateToSuccess -> old.setProgress(false)
        is DemandSteeringPermanentSwitchIntents.Analytics,
        is DemandSteeringPermanentSwitchIntents.OnCancelClicked,
        is DemandSteeringPermanentSwitchIntents.Ignore -> old
    }

    private fun reduce(
        old: DemandSteeringPermanentSwitchState,
        intent: DemandSteeringPermanentSwitchIntents.SelectOption
    ): DemandSteeringPermanentSwitchState = old.copy(
        permanentSwitchUiModel = old.permanentSwitchUiModel.copy(
            options = old.permanentSwitchUiModel.options.map {
                // Selects exactly the options whose forAll equals the intent's flag and deselects
                // the rest. For example, isForAll = true over the two loaded options (one-week,
                // all-weeks) gives isSelected [false, true]. If several options shared the same
                // forAll, all of them would be selected together.
                it.copy(isSelected = it.forAll == intent.isForAll)
            }
        )
    )

    private fun DemandSteeringPermanentSwitchState.setProgress(
        visible: Boolean
    ): DemandSteeringPermanentSwitchState = copy(
        permanentSwitchUiModel = permanentSwitchUiModel.copy(showProgress = visible)
    )
}
