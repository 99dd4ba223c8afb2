/*
 * Immutable snapshot of the error-flow screen: the loaded screen and webpage models, the chosen
 * option, click flags and a pending navigation destination. Because it is a data class, changes
 * are made by copying it.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.model

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.navigation.compose.Destination

data class ErrorFlowScreenState(
    val entryPoint: String,
    val weekId: String,
    val screenUiModel: ImpossibleToMissUiModel,
    val selectedOption: NegativeOption?,
    val webPageUiModel: ImpossibleToMissWebpageUiModel,
    val isBackPressed: Boolean,
    val isDismissClicked: Boolean,
    val isGotItButtonClicked: Boolean,
    val destination: Destination<out Any, out Any>?,
) {
    companion object {
        /**
         * Starting value: blank strings, both Empty models, no option, every flag false and no
         * destination.
         */
        val EMPTY = ErrorFlowScreenState(
            entryPoint = "",
            weekId = "",
            screenUiModel = ImpossibleToMissUiModel.Empty,
            selectedOption = null,
            webPageUiModel = ImpossibleToMissWebpageUiModel.EMPTY,
            isBackPressed = false,
            isDismissClicked = false,
            isGotItButtonClicked = false,
            destination = null
        )
    }
}
