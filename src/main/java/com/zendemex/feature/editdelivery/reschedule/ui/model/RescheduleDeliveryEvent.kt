/*
 * Defines the closed set of events for rescheduling a delivery, split into two sealed branches:
 * Ui, carrying user input and the screen's start parameters, and Internal, carrying loaded models,
 * selected date-times and error messages. Because both levels are sealed, a when over an event can
 * cover every case without an else branch.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.model

import com.zendemex.design.component.dropdown.DropdownItem
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.feature.editdelivery.reschedule.domain.model.SelectedDeliveryDateTime
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

sealed class RescheduleDeliveryEvent {
    sealed class Ui : RescheduleDeliveryEvent() {

        data class Init(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId,
            val title: String,
            val allowConfirmation: Boolean,
            val utilizationFilter: DeliveryOneOffOptionsMapper.Filter
        ) : Ui()

        data class OnDaySelected(val day: Long) : Ui()
        /**
         * oneOffState is public, so handlers can read the chosen state back from the event.
         */
        data class OnOneOffOptionSelected(val oneOffState: RescheduleDeliveryConfirmationUiModel.State) : Ui()
        data class OnTimeSelected(val selectedItem: DropdownItem) : Ui()
        /**
         * Actions with no arguments are singleton objects, so each has one shared instance and no
         * fields to copy or compare.
         */
        object OnNextClicked : Ui()
        object OnBackClicked : Ui()
        object OnConfirmClicked : Ui()
        object OnMessageSeen : Ui()
    }

    sealed class Internal : RescheduleDeliveryEvent() {

        data class InitialDataLoaded(val rescheduleDeliveryUiModel: RescheduleDeliveryUiModel) : Internal()
        data class ConfirmationDataLoaded(
            val rescheduleDeliveryConfirmationUiModel: RescheduleDeliveryConfirmationUiModel
        ) : Internal()
        /**
         * NoConfirmationRequired and OnConfirmationRequired carry the same
         * SelectedDeliveryDateTime, so which type is sent, not any field, decides the branch
         * taken.
         */
        data class NoConfirmationRequired(
            val selectedDeliveryDateTime: SelectedDeliveryDateTime
        ) : Internal()

        data class OnConfirmationRequired(
            val selectedDeliveryDateTime: SelectedDeliveryDateTime
        ) : Internal()

        /**
         * Errors from selecting, confirming and initial loading are separate types, each holding
         * one message string, so a handler can tell them apart by type alone.
         */
        data class OnSelectDateTimeError(val message: String) : Internal()
        data class OnConfirmSucceed(
            val deliveryRescheduled: EditDeliveryRoute.EditDeliveryResult.DeliveryRescheduled
        ) : Internal()

        data class OnConfirmError(val message: String) : Internal()
        data class LoadInitialDataError(val message: String) : Internal()
        data class OnDayUpdated(val uiModel: RescheduleDeliveryUiModel) : Internal()
        data class OnDeliveryPriceMessageUpdated(val message: String) : Internal()
    }
}
