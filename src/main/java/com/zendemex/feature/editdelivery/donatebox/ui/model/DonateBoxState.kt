/*
 * Holds the donate-box screen state: the week, its texts, flags for dismissing, loading and flow
 * end, an optional message, and the donation result once one exists.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.model

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

data class DonateBoxState(
    val weekId: WeekId,
    val donateBoxUiModel: DonateBoxUiModel,
    val isDismissible: Boolean,
    val isLoading: Boolean,
    val message: String?,
    val result: EditDeliveryRoute.EditDeliveryResult.DeliveryDonated?,
    val isFlowFinished: Boolean
) {

    companion object {

        /**
         * Starting state that takes its texts from DonateBoxUiModel.EMPTY, with every flag false
         * and neither message nor result set.
         */
        val EMPTY = DonateBoxState(
            weekId = WeekId("", ""),
            donateBoxUiModel = DonateBoxUiModel.EMPTY,
            isDismissible = false,
            isLoading = false,
            message = null,
            result = null,
            isFlowFinished = false
        )
    }
}
