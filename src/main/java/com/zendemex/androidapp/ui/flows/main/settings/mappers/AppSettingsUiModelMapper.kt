/*
 * Maps the AppSettings flags into the app settings section. The title, app info and data tracking
 * texts are always present; the country and language rows and the developer toggles are optional.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.AppSettings
import com.zendemex.androidapp.ui.flows.main.settings.AppSettingsUiModel
import com.zendemex.androidapp.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.i18n.StringProvider

class AppSettingsUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * Country and language each become a Valid option when their flag is true and
     * SettingsOptionUiModel.EMPTY otherwise. The single showDevSettings flag drives all four
     * developer toggles together, so false hides camera, force update, deeplinks and app data at
     * once.
     */
    fun apply(item: AppSettings): AppSettingsUiModel = AppSettingsUiModel.Valid(
        title = stringProvider.getString("app_settings"),
        appInfo = stringProvider.getString("settings.appInfo"),
        dataTracking = stringProvider.getString("settings.dataTracking"),
        selectedCountry = if (item.showSelectCountry) {
            SettingsOptionUiModel.Valid(
                title = stringProvider.getString("select_country"),
                icon = 0
            )
        } else {
            SettingsOptionUiModel.EMPTY
        },
        selectedLanguage = if (item.showSelectLanguage) {
            SettingsOptionUiModel.Valid(
                title = stringProvider.getString("change_language"),
                icon = 0
            )
        } else {
            SettingsOptionUiModel.EMPTY
        },
        showCamera = item.showDevSettings,
        showForceUpdate = item.showDevSettings,
        showDeeplinks = item.showDevSettings,
        showAppData = item.showDevSettings
    )
}
