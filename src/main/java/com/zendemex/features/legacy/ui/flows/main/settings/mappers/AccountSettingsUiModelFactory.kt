/*
 * Builds the fixed logout and login-form UI models, each filled with localized text fetched from
 * the string provider by key. Neither method takes input or keeps state, so every call returns an
 * equal model.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.LoginFormUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.LogoutUiModel
import com.zendemex.localisation.StringProvider

internal class AccountSettingsUiModelFactory(
    private val stringProvider: StringProvider
) {

    fun getLogOutUiModel(): LogoutUiModel =
        LogoutUiModel.Valid(stringProvider.getString("menu_logout"))

    fun getLoginUiModel(): LoginFormUiModel = LoginFormUiModel.Valid(
        description = stringProvider.getString("settings.label.signup.encouragement"),
        loginButtonText = stringProvider.getString("settings.button.combined.loginsignup")
    )
}
