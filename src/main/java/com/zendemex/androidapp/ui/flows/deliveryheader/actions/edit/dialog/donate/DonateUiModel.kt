/*
 * Immutable texts and the terms-expanded flag that DonateView.bind renders; the presenter changes
 * the flag through copy.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate

data class DonateUiModel(
    val title: String,
    val description: String,
    val donateButtonText: String,
    val cancelButtonText: String,
    val termsAndConditionsTitle: String,
    val termsAndConditionsDescription: String,
    val showTermsAndConditions: Boolean,
)
