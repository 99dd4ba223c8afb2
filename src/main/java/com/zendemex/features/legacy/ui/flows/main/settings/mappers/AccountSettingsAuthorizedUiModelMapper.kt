/*
 * Builds the whole settings screen model for an AuthorizedNoSubs item by handing each section to
 * its own mapper, factory or provider and combining the results into one AccountSettingsUIModel.
 * Header, account settings, support, more shop and app settings come from the item's fields, while
 * feedback and logout come from providers that take no input. Login form, wallet entry point and
 * plan settings are filled with their EMPTY values, and the blocked message is always None.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.features.legacy.ui.flows.main.settings.AuthorizedNoSubs
import com.zendemex.features.legacy.ui.flows.main.settings.LoginFormUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.PlanSettingsUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.WalletAppNavigationEntryPointUiModel
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageUiModel
import com.zendemex.localisation.StringProvider

internal class AccountSettingsAuthorizedUiModelMapper(
    private val stringProvider: StringProvider,
    private val myAccountSettingsUiModelMapper: MyAccountSettingsUiModelMapper,
    private val appSettingsUiModelMapper: AppSettingsUiModelMapper,
    private val moreShopUiModelMapper: MoreShopUiModelMapper,
    private val supportUiModelMapper: SupportUiModelMapper,
    private val accountSettingsFactory: AccountSettingsUiModelFactory,
    private val accountHeaderUiModelMapper: AccountHeaderUiModelMapper,
    private val feedbackUiModelProvider: FeedbackUiModelProvider
) {
    fun apply(item: AuthorizedNoSubs): AccountSettingsUIModel {
        // The toolbar title here is always the my_profile string, whereas the guest mapper picks
        // its title from a flag.
        val toolbarTitle = stringProvider.getString("my_profile")
        val accountSettings = myAccountSettingsUiModelMapper.apply(item.accountInfo)
        val accountHeader = accountHeaderUiModelMapper.apply(item.customerInfo)
        val contactCustomerCare = supportUiModelMapper.apply(item.contactCustomerCare)
        // Feedback does not depend on the item, so both this mapper and the guest mapper get the
        // same model from the provider.
        val feedback = feedbackUiModelProvider.get()
        val moreShop = moreShopUiModelMapper.apply(item.moreInfo)
        val appSettingsUiModel = appSettingsUiModelMapper.apply(item.appSettings)
        val logoutUiModel = accountSettingsFactory.getLogOutUiModel()
        // This mapper never builds a blocked message; None is fixed for this state.
        val blockedMessageUiModel = BlockedMessageUiModel.None

        // Every section gets a value: those with no data for this state are set to their EMPTY
        // constants instead of being left out.
        return AccountSettingsUIModel(
            toolbarTitle = toolbarTitle,
            accountHeaderUiModel = accountHeader,
            loginFormUiModel = LoginFormUiModel.EMPTY,
            walletAppNavigationEntryPointUiModel = WalletAppNavigationEntryPointUiModel.EMPTY,
            planSettingsUiModel = PlanSettingsUiModel.EMPTY,
            accountSettingsUiModel = accountSettings,
            supportUiModel = contactCustomerCare,
            feedbackUiModel = feedback,
            moreShopUiModel = moreShop,
            appSettingsUiModel = appSettingsUiModel,
            logoutUiModel = logoutUiModel,
            blockedMessageUiModel = blockedMessageUiModel
        )
    }
}
