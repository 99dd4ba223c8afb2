/*
 * Picks which feedback view to draw from the current screen model held in state, and passes each
 * view only the callback it uses. This screen keeps no state itself, so whatever updates state
 * decides whether the form or the completion view is shown.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.screen

import androidx.compose.runtime.Composable

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementState
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel

@Composable
fun PositiveReinforcementScreen(
    state: PositiveReinforcementState,
    onSendFeedBackClick: (List<PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption>, String?) -> Unit,
    onClose: () -> Unit,
) {

    // Each branch smart-casts state.screenModel to the type it checks, so the child receives its
    // specific model; a model that matches neither branch draws nothing.
    when (state.screenModel) {
        is PositiveReinforcementUiModel.FeedbackCompleteScreenUiModel -> {
            FeedbackCompleteScreen(state.screenModel, onClose)
        }

        is PositiveReinforcementUiModel.FeedbackScreenUiModel -> {
            // Only the form view gets the send callback, which takes the chosen options and an
            // optional text; onClose reaches only the completion view.
            FeedbackScreen(state.screenModel, onSendFeedBackClick)
        }
    }

}
