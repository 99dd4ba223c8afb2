/*
 * Builds the fixed texts of the after-meal-selection confirmation dialog from localized string
 * keys; it takes no input, so every call produces the same strings for the provider's locale.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation

import com.zendemex.i18n.StringProvider

class AfterMealSelectionConfirmationMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * imageAccessibility is used as the image's content description, which the dialog also
     * announces to screen readers.
     */
    fun apply(): AfterMealSelectionConfirmationUIModel =
        AfterMealSelectionConfirmationUIModel(
            title = stringProvider.getString("dynamicUnderstanding.postSelection.confirmation.title"),
            description = stringProvider.getString("dynamicUnderstanding.postSelection.confirmation.subtitle"),
            primaryButton = stringProvider.getString("dynamicUnderstanding.postSelection.confirmation.cta"),
            secondaryButton = stringProvider.getString("dynamicUnderstanding.postSelection.confirmation.cancel"),
            imageAccessibility = stringProvider.getString("dynamicUnderstanding.postSelection.confirmation.image"),
        )
}
