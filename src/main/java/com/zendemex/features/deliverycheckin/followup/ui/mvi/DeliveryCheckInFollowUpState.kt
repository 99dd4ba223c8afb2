/*
 * Holds the single UI model that the follow-up screen renders. EMPTY is the starting state and
 * carries the Initial model.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi

import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel

data class DeliveryCheckInFollowUpState(
    val uiModel: DeliveryCheckInFollowUpUiModel
) {
    companion object {
        val EMPTY = DeliveryCheckInFollowUpState(
            uiModel = DeliveryCheckInFollowUpUiModel.Initial
        )
    }
}
