/*
 * Screen state for the initial options: the entry point and week it was opened for, the UI model
 * to render, the click flags, and a pending navigation destination, which is null when there is
 * none.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.model

import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.navigation.compose.Destination

data class InitialOptionsScreenState(
    val entryPoint: String,
    val weekId: String,
    val screenUiModel: ImpossibleToMissUiModel,
    val isPositiveFlowClicked: Boolean,
    val isDismissClicked: Boolean,
    val destination: Destination<*, *>?
) {
    companion object {
        /**
         * Blank starting state, with an empty UI model and no destination.
         */
        val EMPTY = InitialOptionsScreenState(
            entryPoint = "",
            weekId = "",
            screenUiModel = ImpossibleToMissUiModel.Empty,
            isPositiveFlowClicked = false,
            isDismissClicked = false,
            destination = null
        )
    }
}
