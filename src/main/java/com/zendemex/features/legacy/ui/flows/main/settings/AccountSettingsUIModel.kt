/*
 * Bundles the toolbar title with one UI model per settings section, from the account header
 * through to the blocked message, into a single screen state.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageUiModel

/**
 * Being a data class, two states with equal sections compare equal, and copy() can replace a
 * single section.
 */
data class AccountSettingsUIModel(
    val toolbarTitle: String,
    val accountHeaderUiModel: AccountHeaderUiModel,
    val loginFormUiModel: LoginFormUiModel,
    val walletAppNavigationEntryPointUiModel: WalletAppNavigationEntryPointUiModel,
    val planSettingsUiModel: PlanSettingsUiModel,
    val accountSettingsUiModel: MyAccountSettingsUiModel,
    val supportUiModel: SupportUiModel,
    val feedbackUiModel: FeedbackUiModel,
    val moreShopUiModel: MoreShopUiModel,
    val appSettingsUiModel: AppSettingsUiModel,
    val logoutUiModel: LogoutUiModel,
    val blockedMessageUiModel: BlockedMessageUiModel
)
