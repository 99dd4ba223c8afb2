/*
 * Defines the closed set of resize-delivery events, split into a Ui branch for initialisation,
 * option choices, confirmation and message acknowledgement, and an Internal branch for loaded
 * data, price updates, errors and size outcomes.
 */
package com.zendemex.feature.editdelivery.resize.ui.model

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute

sealed class ResizeDeliveryEvent {

    sealed class Ui : ResizeDeliveryEvent() {
        data class Init(
            val entryPoint: EditDeliveryRoute.EntryPoint,
            val weekId: WeekId
        ) : Ui()

        data class OnPeopleOptionSelected(val selectedOption: String) : Ui()

        data class OnMealsOptionSelected(val selectedOption: String) : Ui()

        /**
         * Data-free events are singleton objects, so every use is the same instance.
         */
        object OnConfirmed : Ui()

        object OnMessageSeen : Ui()
    }

    sealed class Internal : ResizeDeliveryEvent() {
        data class InitialDataLoaded(
            val resizeDeliveryUiModel: ResizeDeliveryUiModel
        ) : Internal()

        data class LoadInitialDataError(val message: String) : Internal()

        data class OnPriceUpdated(val price: ResizeDeliveryUiModel.Price) : Internal()

        data class OnResizeDeliveryError(val message: String) : Internal()

        data class OnCalculationError(val message: String) : Internal()

        /**
         * Carries the new SKU as a string; OnSizeUnchanged is its data-free counterpart.
         */
        data class OnSizeChanged(val newSku: String) : Internal()

        object OnSizeUnchanged : Internal()
    }
}
