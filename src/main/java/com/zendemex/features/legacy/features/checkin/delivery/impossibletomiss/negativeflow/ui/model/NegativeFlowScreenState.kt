/*
 * An immutable snapshot of the negative-flow screen holding the loaded models, the chosen option,
 * the care phone number, a certificate flag and a pending navigation target.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model

import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.navigation.compose.Destination

/**
 * The two nullable fields, selectedOption and destination, are null in EMPTY.
 */
data class NegativeFlowScreenState(
    val weekId: String,
    val screenUiModel: ImpossibleToMissUiModel,
    val selectedOption: NegativeOption?,
    val webPageUiModel: ImpossibleToMissWebpageUiModel,
    val customerCarePhoneNumber: String,
    val showCert: Boolean,
    val destination: Destination<*, *>?,
) {
    companion object {
        /**
         * The starting state, with empty strings, empty models, no option, no destination and
         * showCert off.
         */
        val EMPTY = NegativeFlowScreenState(
            weekId = "",
            screenUiModel = ImpossibleToMissUiModel.Empty,
            selectedOption = null,
            webPageUiModel = ImpossibleToMissWebpageUiModel.EMPTY,
            customerCarePhoneNumber = "",
            showCert = false,
            destination = null,
        )
    }
}
