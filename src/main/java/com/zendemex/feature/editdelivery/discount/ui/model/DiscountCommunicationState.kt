/*
 * Screen state of the discount dialog: the week, the texts to show, loading and dismissible flags,
 * an optional message, and the result handed back once isFlowFinished is set.
 */
package com.zendemex.feature.editdelivery.discount.ui.model

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.domain.delivery.model.WeekId

data class DiscountCommunicationState(
    val weekId: WeekId,
    val discountCommunicationUiModel: DiscountCommunicationUiModel,
    val isDismissible: Boolean,
    val isLoading: Boolean,
    val message: String?,
    val result: EditDeliveryRoute.EditDeliveryResult?,
    val isFlowFinished: Boolean,
) {

    companion object {
        /**
         * Starting state before Init: blank week and texts, dismissible, not loading, and no
         * message or result.
         */
        val EMPTY = DiscountCommunicationState(
            weekId = WeekId("", ""),
            discountCommunicationUiModel = DiscountCommunicationUiModel("", "", "", "", "", "", ""),
            isDismissible = true,
            isLoading = false,
            message = null,
            result = null,
            isFlowFinished = false,
        )
    }
}
