/*
 * Holds the text and flags for showing one feedback message.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

class ShowFeedbackModel(
    val message: String,
    val showCloseButton: Boolean,
    val closeButtonAccessibility: String,
    val autoHide: Boolean
)
