/*
 * Carries the title, description and two button texts of the unpause confirmation dialog.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.unpause

data class UnpauseConfirmationDialogUiModel(
    val title: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String
)
