/*
 * Holds the localized texts for the delay dialog; subTitle may contain HTML markup.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay

data class DelayDialogUiModel(
    val title: String,
    val subTitle: String,
    val positiveButtonText: String,
    val closeButtonText: String
)
