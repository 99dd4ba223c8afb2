/*
 * Sealed hierarchy of UI models for the app settings section.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class AppSettingsUiModel {

    /**
     * A plain class rather than a data class, so instances compare by identity.
     */
    class Valid(
        val headerText: String,
        val appInfoText: String,
        val dataTrackingText: String,
        val selectCountryUiModel: SettingsOptionUiModel,
        val selectLanguageUiModel: SettingsOptionUiModel,
        val debugSettings: Boolean
    ) : AppSettingsUiModel()
}
