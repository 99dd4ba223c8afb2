/*
 * Plain class with identity equality, holding message text and two flags.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

class FeedbackBarUiModel(
    val message: String,
    val showCloseButton: Boolean,
    val closeButtonAccessibility: String,
    val autoHide: Boolean,
)
