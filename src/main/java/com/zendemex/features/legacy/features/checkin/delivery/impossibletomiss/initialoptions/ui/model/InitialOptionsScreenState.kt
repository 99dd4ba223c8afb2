/*
 * Holds the screen state: the week id, the content model, whether the positive flow was clicked
 * and an optional pending destination.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model

import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.navigation.compose.Destination

data class InitialOptionsScreenState(
    val weekId: String,
    val screenUiModel: ImpossibleToMissUiModel,
    val isPositiveFlowClicked: Boolean,
    val destination: Destination<*, *>?
) {

    companion object {

        /**
         * Starting value before loading: a blank week id, the empty model, no flow clicked and a
         * null destination.
         */
        val EMPTY = InitialOptionsScreenState(
            weekId = "",
            screenUiModel = ImpossibleToMissUiModel.Empty,
            isPositiveFlowClicked = false,
            destination = null
        )
    }
}
