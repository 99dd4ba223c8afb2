/*
 * Either the EMPTY singleton or a Valid account section built from a header and option entries.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class MyAccountSettingsUiModel {
    object EMPTY : MyAccountSettingsUiModel()

    /**
     * Six entries share SettingsOptionUiModel, but paymentMethod uses PaymentOptionUiModel, which
     * can itself be EMPTY; as a data class, equality compares all eight fields.
     */
    data class Valid(
        val headerText: String,
        val personalInfo: SettingsOptionUiModel,
        val wallet: SettingsOptionUiModel,
        val loyalty: SettingsOptionUiModel,
        val myRecipes: SettingsOptionUiModel,
        val giftsAndDiscounts: SettingsOptionUiModel,
        val paymentMethod: PaymentOptionUiModel,
        val orderHistory: SettingsOptionUiModel,
    ) : MyAccountSettingsUiModel()
}
