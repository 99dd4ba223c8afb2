/*
 * Immutable screen state combining the support phone number, screen and webpage models, the chosen
 * option and two flags; copy derives changed states.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption

data class ImpossibleToMissState(
    val customerCarePhoneNumber: String,
    val screenUiModel: ImpossibleToMissUiModel,
    val isPositiveFlowSelected: Boolean,
    val selectedOption: DeliveryCheckInOption?,
    val showCert: Boolean,
    val webPageUiModel: ImpossibleToMissWebpageUiModel
) {

    companion object {
        /**
         * Starting value: blank phone number, no option selected, both flags false and empty
         * models.
         */
        val EMPTY = ImpossibleToMissState(
            customerCarePhoneNumber = "",
            isPositiveFlowSelected = false,
            screenUiModel = ImpossibleToMissUiModel.Empty,
            selectedOption = null,
            showCert = false,
            webPageUiModel = ImpossibleToMissWebpageUiModel.EMPTY,
        )
    }
}
