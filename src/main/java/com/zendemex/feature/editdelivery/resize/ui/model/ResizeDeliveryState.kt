/*
 * Holds one immutable snapshot of the resize-delivery flow: the week and entry point, the UI
 * model, the loading and dismissible flags, an optional message and result, and a finished flag.
 */
package com.zendemex.feature.editdelivery.resize.ui.model

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

data class ResizeDeliveryState(
    val weekId: WeekId,
    val entryPoint: EditDeliveryRoute.EntryPoint,
    val resizeDeliveryUiModel: ResizeDeliveryUiModel,
    val isDismissible: Boolean,
    val isLoading: Boolean,
    val message: String?,
    val result: EditDeliveryRoute.EditDeliveryResult?,
    val isFlowFinished: Boolean,
) {
    companion object {
        /**
         * A starting placeholder with a blank week id, the MY_DELIVERIES entry point, no message
         * or result, and every flag false.
         */
        val EMPTY = ResizeDeliveryState(
            weekId = WeekId("", ""),
            entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
            resizeDeliveryUiModel = ResizeDeliveryUiModel.EMPTY,
            isDismissible = false,
            isLoading = false,
            message = null,
            result = null,
            isFlowFinished = false
        )
    }
}
