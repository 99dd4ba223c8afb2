/*
 * Turns the app settings flags into a Valid app settings model with fixed localized header and
 * label texts. The country and language options appear only when their flags are set; otherwise
 * they are EMPTY.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.AppSettings
import com.zendemex.features.legacy.ui.flows.main.settings.AppSettingsUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.localisation.StringProvider

class AppSettingsUiModelMapper internal constructor(
    private val stringProvider: StringProvider
) {

    fun apply(item: AppSettings): AppSettingsUiModel = AppSettingsUiModel.Valid(
        headerText = stringProvider.getString("app_settings"),
        appInfoText = stringProvider.getString("settings.appInfo"),
        dataTrackingText = stringProvider.getString("settings.dataTracking"),
        selectCountryUiModel = if (item.showSelectCountry) {
            // 0 sits where MyAccountSettingsUiModelMapper passes a drawable id, and Android never
            // assigns 0 as a resource id.
            SettingsOptionUiModel.Valid(stringProvider.getString("select_country"), 0)
        } else {
            SettingsOptionUiModel.EMPTY
        },
        selectLanguageUiModel = if (item.showSelectLanguage) {
            SettingsOptionUiModel.Valid(stringProvider.getString("change_language"), 0)
        } else {
            SettingsOptionUiModel.EMPTY
        },
        debugSettings = item.showDevSettings
    )
}
