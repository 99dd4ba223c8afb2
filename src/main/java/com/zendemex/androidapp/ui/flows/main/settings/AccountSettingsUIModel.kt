/*
 * Gathers the toolbar title and one UI model for each section of the settings screen, from the
 * account header down to logout.
 */
package com.zendemex.androidapp.ui.flows.main.settings

internal class AccountSettingsUIModel(
    val toolbarTitle: String,
    val accountHeaderUiModel: AccountHeaderUiModel,
    val loginFormUiModel: LoginFormUiModel,
    val planSettingsUiModel: PlanSettingsUiModel,
    val accountSettingsUiModel: MyAccountSettingsUiModel,
    val supportUiModel: SupportUiModel,
    val feedbackUiModel: FeedbackUiModel,
    val moreShopUiModel: MoreShopUiModel,
    val appSettingsUiModel: AppSettingsUiModel,
    val logoutUiModel: LogoutUiModel
)
