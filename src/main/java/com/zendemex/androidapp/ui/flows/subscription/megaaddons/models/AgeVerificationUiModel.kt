/*
 * Plain class with identity equality, holding four dialog text fields.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

class AgeVerificationUiModel(
    val title: String,
    val message: String,
    val confirmationButtonText: String,
    val cancelButtonText: String,
)
