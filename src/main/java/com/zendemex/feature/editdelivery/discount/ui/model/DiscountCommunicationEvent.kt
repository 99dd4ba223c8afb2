/*
 * Events for the discount dialog's state loop. Ui events come from the screen, starting with Init
 * for a week. Internal events carry the results of loading the dialog data and of skipping the
 * delivery, with any failure reported as a message to show.
 */
package com.zendemex.feature.editdelivery.discount.ui.model

import com.zendemex.domain.delivery.model.WeekId

sealed class DiscountCommunicationEvent {

    sealed class Ui : DiscountCommunicationEvent() {
        data class Init(val weekId: WeekId) : Ui()
        data object OnSkipAnywayClicked : Ui()
        data object OnChooseMealsClicked : Ui()
        data object OnMessageSeen : Ui()
    }

    sealed class Internal : DiscountCommunicationEvent() {
        data class InitialDataLoaded(val discountCommunicationUiModel: DiscountCommunicationUiModel) : Internal()
        data class LoadInitialDataError(val message: String) : Internal()
        data class OnSkipDeliveryError(val message: String) : Internal()
        data object OnDeliverySkipped : Internal()
    }
}
