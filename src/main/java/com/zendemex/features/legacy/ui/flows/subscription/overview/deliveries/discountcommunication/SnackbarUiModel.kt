/*
 * Represents snackbar state as either hidden or shown with message and action text, tagged by one
 * of three sources.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication

sealed class SnackbarUiModel {
    object None : SnackbarUiModel()

    data class Visible(
        val messageText: String,
        val actionText: String,
        val source: Source
    ) : SnackbarUiModel()

    enum class Source {
        DONATION,
        MEAL_CHOICE,
        DISCOUNT_COMMUNICATION
    }
}
