/*
 * Bundles the screen model with its rating dialog, error, feedback, blank and check-in sub-states
 * into one immutable data class that callers update through copy.
 */
package com.zendemex.features.pastdeliveries.ui.model

data class PastDeliveriesState(
    val screenModel: PastDeliveriesUiModel,
    val ratingDialogState: RatingDialogState,
    val subscriptionId: String,
    val errorMessageState: ErrorMessageState,
    val feedbackState: FeedbackState?,
    val blankState: PastDeliveriesBlankScreenUiModel?,
    val deliveryCheckInState: DeliveryCheckInState?
) {

    companion object {
        /**
         * Starts with the dialog and error states Hidden, an empty subscription id, and null
         * feedback, blank and check-in states.
         */
        val EMPTY = PastDeliveriesState(
            screenModel = PastDeliveriesUiModel.EMPTY,
            ratingDialogState = RatingDialogState.Hidden,
            subscriptionId = "",
            errorMessageState = ErrorMessageState.Hidden,
            feedbackState = null,
            blankState = null,
            deliveryCheckInState = null
        )
    }
}
