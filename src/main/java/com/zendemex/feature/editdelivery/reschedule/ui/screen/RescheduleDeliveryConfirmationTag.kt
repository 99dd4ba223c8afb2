/*
 * Supplies test tag strings for the reschedule confirmation controls. Each tag object implements a
 * function type, so it is read by calling it, as in ConfirmationButton.Confirm().
 */
package com.zendemex.feature.editdelivery.reschedule.ui.screen

import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel

object RescheduleDeliveryConfirmationTag {
    object ConfirmationButton {
        object Cancel : () -> String {
            override fun invoke(): String = "reschedule-delivery-confirmation-button-cancel"
        }

        object Confirm : () -> String {
            override fun invoke(): String = "reschedule-delivery-confirmation-button-confirm"
        }
    }

    object ChangeDeliveryDayOptionRadioButton : (RescheduleDeliveryConfirmationUiModel.State) -> String {
        /**
         * The when has no else branch, so a new State constant fails compilation until it gets a
         * suffix; ONE_OFF yields reschedule-delivery-confirmation-radio-button-for-one.
         */
        override fun invoke(state: RescheduleDeliveryConfirmationUiModel.State): String = "reschedule-delivery-confirmation-radio-button-" + when (state) {
            RescheduleDeliveryConfirmationUiModel.State.ONE_OFF -> "for-one"
            RescheduleDeliveryConfirmationUiModel.State.FOR_ALL -> "for-all"
        }
    }
}
