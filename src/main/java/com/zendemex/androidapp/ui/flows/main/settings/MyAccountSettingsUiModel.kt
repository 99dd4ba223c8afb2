/*
 * Account section state: Valid bundles a header with one model per entry, or the whole section is
 * EMPTY. Nested option and payment models have EMPTY cases of their own, so a Valid section may
 * still hold EMPTY entries.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class MyAccountSettingsUiModel {
    class Valid(
        val headerText: String,
        val personalInfo: SettingsOptionUiModel,
        val myRecipes: SettingsOptionUiModel,
        val achievements: Achievements,
        val giftsAndDiscounts: SettingsOptionUiModel,
        val paymentMethod: PaymentOptionUiModel,
        val orderHistory: SettingsOptionUiModel,
    ) : MyAccountSettingsUiModel()

    object EMPTY : MyAccountSettingsUiModel()

    /**
     * Achievements has no EMPTY case; its isVisible flag carries that choice, next to an Int icon
     * and a plain URL string.
     */
    data class Achievements(
        val isVisible: Boolean,
        val labelText: String,
        val icon: Int,
        val url: String
    )
}
