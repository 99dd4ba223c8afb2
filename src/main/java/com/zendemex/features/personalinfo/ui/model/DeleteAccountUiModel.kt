/*
 * Account deletion is either disabled or enabled, and only the enabled form carries its text.
 */
package com.zendemex.features.personalinfo.ui.model

sealed class DeleteAccountUiModel {
    data object Disabled : DeleteAccountUiModel()
    data class Enabled(
        val deleteAccountText: String,
    ) : DeleteAccountUiModel()
}
