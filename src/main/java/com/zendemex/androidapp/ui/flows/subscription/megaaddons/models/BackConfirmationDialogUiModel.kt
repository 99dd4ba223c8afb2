/*
 * Value-compared holder of a dialog's title, message and two button labels.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

data class BackConfirmationDialogUiModel(
    val title: String,
    val message: String,
    val cancelButtonText: String,
    val confirmationButtonText: String,
)
