/*
 * Value-compared toolbar state: text fields, a close-button flag, and an isSkippedWeek flag
 * alongside an unSkipButtonText label.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

data class ToolbarUiModel(
    val actionButtonTitle: String,
    val title: String,
    val subtitle: String,
    val showCloseButton: Boolean,
    val isSkippedWeek: Boolean,
    val unSkipButtonText: String,
)
