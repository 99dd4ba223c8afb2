package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.unpause

/**
 * Used to show the unpause confirmation dialog
 */
data class UnpauseConfirmationDialogUiModel(
    val title: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String
)
