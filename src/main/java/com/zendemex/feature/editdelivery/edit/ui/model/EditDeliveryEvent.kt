package com.zendemex.feature.editdelivery.edit.ui.model

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

sealed class EditDeliveryEvent {

    sealed class Ui : EditDeliveryEvent() {
        object OnRescheduleDeliveryClicked : Ui()
        object OnResizeDeliveryClicked : Ui()
        object OnDonateBoxClicked : Ui()
        object OnMessageSeen : Ui()
        data class Init(val weekId: WeekId, val entryPoint: EditDeliveryRoute.EntryPoint, val forceShowOnboarding: Boolean) : Ui()
        object OnSkipClicked : Ui()
    }

    sealed class Internal : EditDeliveryEvent() {
        data class EditDeliveryInitialDataLoaded(val editDeliveryUiModel: EditDeliveryUiModel) : Internal()
        data class LoadInitialDataError(val message: String) : Internal()
        object ShowOnboarding : Internal()

        sealed class SkipDelivery : Internal() {
            object OnDeliverySkipped : SkipDelivery()
            object ProceedWithSkipDelivery : SkipDelivery()
            data class OnSkipDeliveryApiError(val message: String) : SkipDelivery()
            class OnSkipDeliveryError protected constructor() : SkipDelivery() {
                lateinit var message: String
                    private set

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is OnSkipDeliveryError) return false
                    return message == other.message
                }

                override fun hashCode(): Int = message.hashCode()

                override fun toString(): String = "OnSkipDeliveryError(message=$message)"
            }
        }

    }
}
