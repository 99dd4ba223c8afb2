/*
 * Routes an account settings value to the one injected mapper that matches its concrete type and
 * returns that mapper's model unchanged. The class keeps no state of its own and only dispatches
 * to its three collaborators.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettings
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.features.legacy.ui.flows.main.settings.AuthorizedNoSubs
import com.zendemex.features.legacy.ui.flows.main.settings.AuthorizedWithSubs
import com.zendemex.features.legacy.ui.flows.main.settings.Guest

internal  class AccountSettingsUiModelMapper(
    private val accountSettingsAuthorizedUiModelMapper: AccountSettingsAuthorizedUiModelMapper,
    private val accountSettingsWithSubscriptionUiModelMapper: AccountSettingsWithSubscriptionUiModelMapper,
    private val accountSettingsGuestUiModelMapper: AccountSettingsGuestUiModelMapper,
) {

    /**
     * There is no else branch, so this when expression compiles only while the three branches
     * cover every AccountSettings case. Adding a new case to that type requires a new branch here.
     */
    fun apply(item: AccountSettings): AccountSettingsUIModel =
        when (item) {
            is AuthorizedWithSubs -> accountSettingsWithSubscriptionUiModelMapper.apply(item)
            is AuthorizedNoSubs -> accountSettingsAuthorizedUiModelMapper.apply(item)
            is Guest -> accountSettingsGuestUiModelMapper.apply(item)
        }
}
