/*
 * Logout entry state: its text when Valid, otherwise the text-free EMPTY singleton.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class LogoutUiModel {
    class Valid(
        val logoutText: String
    ) : LogoutUiModel()

    object EMPTY : LogoutUiModel()
}
