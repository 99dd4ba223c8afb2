/*
 * Immutable holder of the five strings for the dialog's title, description, buttons and image
 * description.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation

data class AfterMealSelectionConfirmationUIModel(
    val title: String,
    val description: String,
    val primaryButton: String,
    val secondaryButton: String,
    val imageAccessibility: String
)
