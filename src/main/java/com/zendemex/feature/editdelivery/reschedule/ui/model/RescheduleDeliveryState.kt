/*
 * Holds in one immutable value everything the reschedule-delivery screen state carries: the week,
 * the entry point, the two UI models, the chosen date and time, the loading and dismiss flags, a
 * message, a flow result and a utilization filter.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.model

import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.feature.editdelivery.reschedule.domain.model.SelectedDeliveryDateTime
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

/**
 * As a data class, its equality and copy cover all fourteen constructor fields, so a change to any
 * one field gives a new, unequal state.
 */
data class RescheduleDeliveryState(
    val weekId: WeekId,
    val entryPoint: EditDeliveryRoute.EntryPoint,
    val rescheduleDeliveryUiModel: RescheduleDeliveryUiModel,
    val rescheduleDeliveryConfirmationUiModel: RescheduleDeliveryConfirmationUiModel,
    val selectedDeliveryDateTime: SelectedDeliveryDateTime?,
    val confirmationRequired: Boolean,
    val isDismissible: Boolean,
    val isLoading: Boolean,
    val message: String?,
    val result: EditDeliveryRoute.EditDeliveryResult?,
    val isFlowFinished: Boolean,
    val allowConfirmation: Boolean,
    val utilizationFilter: DeliveryOneOffOptionsMapper.Filter,
    val title: String
) {

    companion object {
        /**
         * Starting value: the selection, message and result are null, every flag is false except
         * allowConfirmation, and the filter is ALL.
         */
        val EMPTY = RescheduleDeliveryState(
            weekId = WeekId("", ""),
            entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
            rescheduleDeliveryUiModel = RescheduleDeliveryUiModel.EMPTY,
            rescheduleDeliveryConfirmationUiModel = RescheduleDeliveryConfirmationUiModel.EMPTY,
            selectedDeliveryDateTime = null,
            confirmationRequired = false,
            isDismissible = false,
            isLoading = false,
            message = null,
            result = null,
            isFlowFinished = false,
            allowConfirmation = true,
            utilizationFilter = DeliveryOneOffOptionsMapper.Filter.ALL,
            title = ""
        )
    }
}
