/*
 * Defines the closed set of commands for rescheduling a delivery; each is an immutable data class
 * carrying the week plus whatever handle, day, selection or filter that step needs. Being sealed,
 * with Analytics as a nested sealed branch, lets a `when` over a command cover every case without
 * an else branch.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.model

import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.feature.editdelivery.reschedule.domain.model.SelectedDeliveryDateTime
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

sealed class RescheduleDeliveryCommand {

    data class LoadInitialData(
        val weekId: WeekId,
        val title: String,
        val utilizationFilter: DeliveryOneOffOptionsMapper.Filter
    ) : RescheduleDeliveryCommand()

    data class LoadConfirmationInitialData(
        val weekId: WeekId,
        val selectedDeliveryDateTime: SelectedDeliveryDateTime
    ) : RescheduleDeliveryCommand()

    data class UpdateDeliveryPriceMessage(
        val weekId: WeekId,
        val handle: String,
        val utilizationFilter: DeliveryOneOffOptionsMapper.Filter
    ) : RescheduleDeliveryCommand()

    /**
     * Unlike LoadConfirmationInitialData, the selected date and time is nullable here, so this
     * command can be built before any choice exists.
     */
    data class ConfirmRescheduleDelivery(
        val weekId: WeekId,
        val selectedDeliveryDateTime: SelectedDeliveryDateTime?,
        val oneOffState: RescheduleDeliveryConfirmationUiModel.State
    ) : RescheduleDeliveryCommand()

    data class SelectDeliveryDay(
        val weekId: WeekId,
        val day: Long,
        val utilizationFilter: DeliveryOneOffOptionsMapper.Filter,
        val title: String
    ) : RescheduleDeliveryCommand()

    data class ProcessRescheduleDeliveryConfirmation(
        val weekId: WeekId,
        val handle: String,
        val allowConfirmation: Boolean,
        val utilizationFilter: DeliveryOneOffOptionsMapper.Filter
    ) : RescheduleDeliveryCommand()

    /**
     * Tracking commands form their own sealed branch, so they can be matched as one group apart
     * from the screen commands.
     */
    sealed class Analytics : RescheduleDeliveryCommand() {
        data class SendChangeDeliveryDayNextClicked(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId
        ) : Analytics()

        /**
         * The option index is a plain Int, and nothing here checks its range.
         */
        data class SendRescheduleConfirmButtonClicked(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId,
            val oneOffOptionIndex: Int
        ) : Analytics()
    }
}
