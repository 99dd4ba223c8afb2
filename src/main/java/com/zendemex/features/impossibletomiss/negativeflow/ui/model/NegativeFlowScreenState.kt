/*
 * Holds the negative-flow screen's state as one immutable data class, so each change produces a
 * new instance, such as through the generated copy. EMPTY provides the starting value.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.model

import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.navigation.compose.Destination

data class NegativeFlowScreenState(
    val entryPoint: String,
    val weekId: String,
    val screenUiModel: ImpossibleToMissUiModel,
    val selectedOption: NegativeOption?,
    val webPageUiModel: ImpossibleToMissWebpageUiModel,
    val customerCarePhoneNumber: String,
    val showCert: Boolean,
    val isBackClicked :Boolean,
    val isDismissClicked :Boolean,
    val destination: Destination<*, *>?
) {
    companion object {
        /**
         * Every String is empty, each Boolean is false, both nullable fields are null, and both UI
         * models use their own empty constants.
         */
        val EMPTY = NegativeFlowScreenState(
            entryPoint = "",
            weekId = "",
            screenUiModel = ImpossibleToMissUiModel.Empty,
            selectedOption = null,
            webPageUiModel = ImpossibleToMissWebpageUiModel.EMPTY,
            customerCarePhoneNumber = "",
            showCert = false,
            isBackClicked = false,
            isDismissClicked = false,
            destination = null
        )
    }

}
