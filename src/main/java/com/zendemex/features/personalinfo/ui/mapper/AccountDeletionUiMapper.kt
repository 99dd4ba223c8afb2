/*
 * Turns the account-deletion flag into the delete-account UI model, looking up its label only when
 * the entry is enabled.
 */
package com.zendemex.features.personalinfo.ui.mapper

import com.zendemex.features.personalinfo.ui.model.DeleteAccountUiModel
import com.zendemex.localisation.StringProvider

class AccountDeletionUiMapper(private val stringProvider: StringProvider) {
    fun apply(isAccountDeletionEnabled: Boolean) = if (isAccountDeletionEnabled) {
        DeleteAccountUiModel.Enabled(deleteAccountText = stringProvider.getString("settings.delete_account"))
    } else {
        DeleteAccountUiModel.Disabled
    }
}
