/*
 * Either the EMPTY singleton, holding nothing, or Valid, carrying the logout text.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class LogoutUiModel {
    object EMPTY : LogoutUiModel()

    class Valid(
        val logoutText: String,
    ) : LogoutUiModel()
}
