/*
 * Picks the settings screen mapper from the concrete kind of AccountSettings, so callers can get a
 * screen model for any user state through this one class.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.AccountSettings
import com.zendemex.androidapp.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.androidapp.ui.flows.main.settings.AuthorizedNoSubs
import com.zendemex.androidapp.ui.flows.main.settings.AuthorizedWithSubs
import com.zendemex.androidapp.ui.flows.main.settings.Guest

class AccountSettingsUiModelMapper(
    private val accountSettingsAuthorizedUiModelMapper: AccountSettingsAuthorizedUiModelMapper,
    private val accountSettingsWithSubscriptionUiModelMapper: AccountSettingsWithSubscriptionUiModelMapper,
    private val accountSettingsGuestUiModelMapper: AccountSettingsGuestUiModelMapper,
) {
    /**
     * A when expression with no else compiles only when these three branches cover every subtype.
     * Adding a new AccountSettings kind therefore fails to build until a branch is added here.
     */
    fun apply(item: AccountSettings): AccountSettingsUIModel = when (item) {
        is AuthorizedWithSubs -> accountSettingsWithSubscriptionUiModelMapper.apply(item)
        is AuthorizedNoSubs -> accountSettingsAuthorizedUiModelMapper.apply(item)
        is Guest -> accountSettingsGuestUiModelMapper.apply(item)
    }
}
