/*
 * Produces the two fixed action models used by the settings mappers: the log out entry for the
 * signed-in screens and the login or sign up prompt for the guest screen. Each is built only from
 * localized strings.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.LoginFormUiModel
import com.zendemex.androidapp.ui.flows.main.settings.LogoutUiModel
import com.zendemex.i18n.StringProvider

class AccountSettingsUiModelFactory(
    private val stringProvider: StringProvider
) {

    fun getLogOutUiModel(): LogoutUiModel {
        return LogoutUiModel.Valid(
            title = stringProvider.getString("menu_logout")
        )
    }

    fun getLoginUiModel(): LoginFormUiModel {
        return LoginFormUiModel.Valid(
            title = stringProvider.getString("settings.label.signup.encouragement"),
            buttonTitle = stringProvider.getString("settings.button.combined.loginsignup")
        )
    }
}
