/*
 * The states a snackbar can be in. None means no snackbar is shown, and every other state carries
 * its text, in some cases with an action label.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication

sealed class SnackbarUiModel {
    object None : SnackbarUiModel()
    data class MyMenuMessage(val messageText: String) : SnackbarUiModel()
    data class DonateMessage(val messageText: String, val actionText: String) : SnackbarUiModel()
    data class DiscountCommunication(
        val titleText: String,
        val messageText: String,
        val actionText: String
    ) : SnackbarUiModel()
}
