/*
 * Holds the current screen model together with the access flow and check-in id it was opened for.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.model

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel
import com.zendemex.route.DeliveryCheckInRoute.DeliveryCheckInAccessFlow

data class PositiveReinforcementState(
    val screenModel: PositiveReinforcementUiModel,
    val accessFlow: DeliveryCheckInAccessFlow,
    val deliveryCheckInId: String?
) {
    companion object {

        /**
         * Starting value: an empty feedback screen, the HOME flow and a blank, non-null id.
         */
        val EMPTY = PositiveReinforcementState(
            screenModel = FeedbackScreenUiModel.EMPTY,
            accessFlow = DeliveryCheckInAccessFlow.HOME,
            deliveryCheckInId = ""
        )
    }
}
