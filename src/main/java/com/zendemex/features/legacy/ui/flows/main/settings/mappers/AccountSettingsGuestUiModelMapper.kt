/*
 * Builds the settings screen model for a Guest item. The support, feedback, more shop and app
 * settings sections are built the same way as in the authorized mapper. Every account-specific
 * section (header, account settings, logout, plan settings and wallet entry point) is left EMPTY.
 * The item's shouldShowGuestHomeRevamp flag alone chooses both the toolbar title and whether the
 * factory's login form is shown.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.AccountHeaderUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.features.legacy.ui.flows.main.settings.Guest
import com.zendemex.features.legacy.ui.flows.main.settings.LoginFormUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.LogoutUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.MyAccountSettingsUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.PlanSettingsUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.WalletAppNavigationEntryPointUiModel
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageUiModel
import com.zendemex.localisation.StringProvider

internal class AccountSettingsGuestUiModelMapper(
    private val stringProvider: StringProvider,
    private val appSettingsUiModelMapper: AppSettingsUiModelMapper,
    private val moreShopUiModelMapper: MoreShopUiModelMapper,
    private val supportUiModelMapper: SupportUiModelMapper,
    private val accountSettingsFactory: AccountSettingsUiModelFactory,
    private val feedbackUiModelProvider: FeedbackUiModelProvider
) {
    fun apply(item: Guest): AccountSettingsUIModel {
        val contactCustomerCare = supportUiModelMapper.apply(item.contactCustomerCare)
        val feedback = feedbackUiModelProvider.get()
        val moreShop = moreShopUiModelMapper.apply(item.moreInfo)
        val appSettingsUiModel = appSettingsUiModelMapper.apply(item.appSettings)
        // The same flag drives both the title and the login form, so they always change together.
        val toolbarTitle = getToolbarTitle(item.shouldShowGuestHomeRevamp)
        val loginFormUiModel = getLoginUiModel(item.shouldShowGuestHomeRevamp)
        val blockedMessageUiModel = BlockedMessageUiModel.None

        // Header, account settings and logout are always EMPTY for a guest, so only the shared
        // sections and possibly the login form carry content.
        return AccountSettingsUIModel(
            toolbarTitle = toolbarTitle,
            accountHeaderUiModel = AccountHeaderUiModel.EMPTY,
            loginFormUiModel = loginFormUiModel,
            walletAppNavigationEntryPointUiModel = WalletAppNavigationEntryPointUiModel.EMPTY,
            planSettingsUiModel = PlanSettingsUiModel.EMPTY,
            accountSettingsUiModel = MyAccountSettingsUiModel.EMPTY,
            supportUiModel = contactCustomerCare,
            feedbackUiModel = feedback,
            moreShopUiModel = moreShop,
            appSettingsUiModel = appSettingsUiModel,
            logoutUiModel = LogoutUiModel.EMPTY,
            blockedMessageUiModel = blockedMessageUiModel
        )
    }

    /**
     * With the flag true the title is mainScreen.title.settings; with it false it falls back to
     * my_profile, the title the authorized mapper always uses.
     */
    private fun getToolbarTitle(isGuestHomeRevampEnabled: Boolean) =
        if (isGuestHomeRevampEnabled) {
            stringProvider.getString("mainScreen.title.settings")
        } else {
            stringProvider.getString("my_profile")
        }

    /**
     * The login form follows the flag in reverse: true leaves it EMPTY, while false asks the
     * factory for its login model, so the old layout shows the form.
     */
    private fun getLoginUiModel(isGuestHomeRevampEnabled: Boolean) =
        if (isGuestHomeRevampEnabled) {
            LoginFormUiModel.EMPTY
        } else {
            accountSettingsFactory.getLoginUiModel()
        }
}
