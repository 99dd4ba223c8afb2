/*
 * Holds the app settings section's content: its texts, the country and language options, and four
 * Boolean flags for the endpoint, impersonation, feature and experiment toggle entries.
 */
package com.zendemex.androidapp.ui.flows.main.settings

internal sealed class AppSettingsUiModel {

    class Valid(
        val headerText: String,
        val appInfoText: String,
        val dataTrackingText: String,
        val selectCountryUiModel: SettingsOptionUiModel,
        val selectLanguageUiModel: SettingsOptionUiModel,
        val selectEndpoint: Boolean,
        val impersonate: Boolean,
        val featureToggles: Boolean,
        val experimentToggles: Boolean
    ) : AppSettingsUiModel()
}
